/*
 * Routes four models into four included bindings of the activity_member_analyse layout and keeps a
 * fifth include, the title, bound alongside them; this binding sets no view properties itself.
 * Each setter stores its model, sets one dirty bit, notifies its id and requests a rebind.
 * executeBindings hands a model to its include only when that model's bit or the invalidate-all
 * bit is set. All five includes are contained children, so invalidation, the lifecycle owner, the
 * pending check and execution fan out to every child.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MemberAnalyseModel;
import com.velvovex.r2.model.MemberCardAnalyseModel;
import com.velvovex.r2.model.MemberCardAnalyseSegmentBarModel;
import com.velvovex.r2.model.MemberPreviewModel;

public class ActivityMemberAnalyseBindingImpl extends ActivityMemberAnalyseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (secondLayout) holds four includes at indexes 3 to 6, and slot 0 (rootLayout)
        // holds the title include at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"member_analyse_preview", "member_cardanalyse_segmentbar", "member_cardanalyse_page", "member_analyse_preview_page"},
                new int[] {3, 4, 5, 6},
                new int[] {R.layout.member_analyse_preview, R.layout.member_cardanalyse_segmentbar, R.layout.member_cardanalyse_page,
                        R.layout.member_analyse_preview_page});
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {2}, new int[] {R.layout.title_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout secondLayout;
    @Nullable
    private final MemberAnalysePreviewBinding analysePreviewBinding;
    @Nullable
    private final MemberCardanalysePageBinding cardanalysePageBinding;
    @Nullable
    private final MemberAnalysePreviewPageBinding analysePreviewPageBinding;
    @Nullable
    private final TitleLayoutBinding titleLayout;

    public ActivityMemberAnalyseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once into a 7-element array whose indexes match sIncludes and the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMemberAnalyseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot, local field 0, which is the segment-bar binding.
        // It is passed up because the base class stores it as a public field.
        super(bindingComponent, root, 1
            , (com.velvovex.r2.databinding.MemberCardanalyseSegmentbarBinding) bindings[4]
            );
        // Registered right after super assigns the field; the other includes are registered as
        // they are read from the array.
        setContainedBinding(this.segmentBarBinding);
        this.titleLayout = (TitleLayoutBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.analysePreviewBinding = (MemberAnalysePreviewBinding) bindings[3];
        setContainedBinding(this.analysePreviewBinding);
        this.cardanalysePageBinding = (MemberCardanalysePageBinding) bindings[5];
        setContainedBinding(this.cardanalysePageBinding);
        this.analysePreviewPageBinding = (MemberAnalysePreviewPageBinding) bindings[6];
        setContainedBinding(this.analysePreviewPageBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Own bits are checked first, then each of the five children; any one pending
                // makes this binding pending.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (analysePreviewBinding.hasPendingBindings()) {
            return true;
        }
        if (segmentBarBinding.hasPendingBindings()) {
            return true;
        }
        if (cardanalysePageBinding.hasPendingBindings()) {
            return true;
        }
        if (analysePreviewPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask executeBindings tests (0x24, 0x22, 0x30, 0x28), so this bit
            // alone re-sends all four models.
            mDirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        analysePreviewBinding.invalidateAll();
        segmentBarBinding.invalidateAll();
        cardanalysePageBinding.invalidateAll();
        analysePreviewPageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        analysePreviewBinding.setLifecycleOwner(lifecycleOwner);
        segmentBarBinding.setLifecycleOwner(lifecycleOwner);
        cardanalysePageBinding.setLifecycleOwner(lifecycleOwner);
        analysePreviewPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the segment-bar binding, is handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSegmentBar((com.velvovex.r2.databinding.MemberCardanalyseSegmentbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSegmentBar(com.velvovex.r2.databinding.MemberCardanalyseSegmentbarBinding SegmentBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the notifyPropertyChanged call in the setter it dispatches to; unknown
        // ids return false.
        if (86 == variableId) {
            setMemberAnalyseModel((MemberAnalyseModel) variable);
        }
        else if (94 == variableId) {
            setSegmentBarModel((MemberCardAnalyseSegmentBarModel) variable);
        }
        else if (98 == variableId) {
            setPreviewModel((MemberPreviewModel) variable);
        }
        else if (92 == variableId) {
            setCardAnalyseModel((MemberCardAnalyseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberAnalyseModel(@Nullable MemberAnalyseModel MemberAnalyseModel) {
        this.mMemberAnalyseModel = MemberAnalyseModel;
        synchronized(this) {
            // Bit 0x2 joins 0x20 only in mask 0x22, so this model reaches only
            // analysePreviewBinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setSegmentBarModel(@Nullable MemberCardAnalyseSegmentBarModel SegmentBarModel) {
        this.mSegmentBarModel = SegmentBarModel;
        synchronized(this) {
            // Bit 0x4 is used only by mask 0x24, which feeds segmentBarBinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setPreviewModel(@Nullable MemberPreviewModel PreviewModel) {
        this.mPreviewModel = PreviewModel;
        synchronized(this) {
            // Bit 0x8 is used only by mask 0x28, which feeds analysePreviewPageBinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setCardAnalyseModel(@Nullable MemberCardAnalyseModel CardAnalyseModel) {
        this.mCardAnalyseModel = CardAnalyseModel;
        synchronized(this) {
            // Bit 0x10 is used only by mask 0x30, which feeds cardanalysePageBinding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and reset under the lock, so setter calls made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.MemberAnalyseModel memberAnalyseModel = mMemberAnalyseModel;
        com.velvovex.r2.model.MemberCardAnalyseSegmentBarModel segmentBarModel = mSegmentBarModel;
        com.velvovex.r2.model.MemberPreviewModel previewModel = mPreviewModel;
        com.velvovex.r2.model.MemberCardAnalyseModel cardAnalyseModel = mCardAnalyseModel;
        // Example: setPreviewModel followed by setCardAnalyseModel before a pass leaves 0x18. 0x18
        // & 0x24 and 0x18 & 0x22 are both 0, but 0x30 and 0x28 both match, so only the
        // card-analyse and preview-page includes get their models.
        if ((dirtyFlags & 0x24L) != 0) {

            this.segmentBarBinding.setModel(segmentBarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.analysePreviewBinding.setAnalyse(memberAnalyseModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.cardanalysePageBinding.setModel(cardAnalyseModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.analysePreviewPageBinding.setModel(previewModel);
        }
        // Children execute after receiving their models, so a model set above takes effect in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
        ViewDataBinding.executeBindingsOn(this.analysePreviewBinding);
        ViewDataBinding.executeBindingsOn(this.segmentBarBinding);
        ViewDataBinding.executeBindingsOn(this.cardanalysePageBinding);
        ViewDataBinding.executeBindingsOn(this.analysePreviewPageBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): segmentBar
        flag 1 (0x2L): memberAnalyseModel
        flag 2 (0x4L): segmentBarModel
        flag 3 (0x8L): previewModel
        flag 4 (0x10L): cardAnalyseModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
