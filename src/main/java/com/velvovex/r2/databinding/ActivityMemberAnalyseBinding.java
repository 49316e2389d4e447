/*
 * Abstract base for the activity_member_analyse layout binding. It holds four bindable models and
 * the included segment-bar binding, exposes getters for the models and leaves all four setters to
 * the subclass. Static inflate overloads pass this layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads pass it to ViewDataBinding.bind; both cast the result to this type.
 * Overloads without a component use the default component from DataBindingUtil.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MemberAnalyseModel;
import com.velvovex.r2.model.MemberCardAnalyseModel;
import com.velvovex.r2.model.MemberCardAnalyseSegmentBarModel;
import com.velvovex.r2.model.MemberPreviewModel;

public abstract class ActivityMemberAnalyseBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setters can assign the models; each getter returns the last value
     * set, null until then.
     */
    @Bindable
    protected MemberAnalyseModel mMemberAnalyseModel;
    @Bindable
    protected MemberCardAnalyseSegmentBarModel mSegmentBarModel;
    @Bindable
    protected MemberCardAnalyseModel mCardAnalyseModel;
    @Bindable
    protected MemberPreviewModel mPreviewModel;
    /**
     * Of the includes, only the segment-bar binding is public; the subclass supplies it through
     * the constructor, so the field is final and set once.
     */
    @NonNull
    public final MemberCardanalyseSegmentbarBinding segmentBarBinding;

    protected ActivityMemberAnalyseBinding(Object bindingComponent, View root, int localFieldCount,
            MemberCardanalyseSegmentbarBinding segmentBarBinding) {
        super(bindingComponent, root, localFieldCount);
        // Assigned here before the subclass registers it as a contained binding and runs its first
        // invalidateAll.
        this.segmentBarBinding = segmentBarBinding;
    }

    @NonNull
    public static ActivityMemberAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component-taking overload with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMemberAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMemberAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type.
        return (ActivityMemberAnalyseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_member_analyse, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMemberAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller attaches the returned root
        // itself.
        return (ActivityMemberAnalyseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_member_analyse, null, false, component);
    }

    public static ActivityMemberAnalyseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberAnalyseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree; the view must be the root of an
        // activity_member_analyse layout.
        return (ActivityMemberAnalyseBinding) ViewDataBinding.bind(component, view, R.layout.activity_member_analyse);
    }

    @Nullable
    public MemberCardAnalyseSegmentBarModel getSegmentBarModel() {
        return mSegmentBarModel;
    }

    @Nullable
    public MemberPreviewModel getPreviewModel() {
        return mPreviewModel;
    }

    @Nullable
    public MemberAnalyseModel getMemberAnalyseModel() {
        return mMemberAnalyseModel;
    }

    @Nullable
    public MemberCardAnalyseModel getCardAnalyseModel() {
        return mCardAnalyseModel;
    }

    /**
     * Each setter is abstract so the subclass can set that model's own dirty bit and request a
     * rebind.
     */
    public abstract void setMemberAnalyseModel(@Nullable MemberAnalyseModel memberAnalyseModel);

    public abstract void setCardAnalyseModel(@Nullable MemberCardAnalyseModel cardAnalyseModel);

    public abstract void setSegmentBarModel(@Nullable MemberCardAnalyseSegmentBarModel segmentBarModel);

    public abstract void setPreviewModel(@Nullable MemberPreviewModel previewModel);
}
