/*
 * Binds a MemberAnalysePreviewItemModel onto a ShadowView root and three TextViews. The label goes
 * to the first text view and the content to the third, the content colour goes to the second and
 * third, and the rmb flag shows or hides the second. The model's four observable fields are each
 * registered at local slot 0 to 3. When one changes, onFieldChange turns that slot into a dirty
 * bit, and executeBindings re-reads and re-registers only the groups whose own bit, the model bit
 * 0x10 or the invalidate bit 0x20 is set.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.model.MemberAnalysePreviewItemModel;
import com.velvovex.r2.shadow.ShadowView;

public class MemberAnalysePreviewItemBindingImpl extends MemberAnalysePreviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShadowView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public MemberAnalysePreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: index 0 is the root, and 1 to 3 are the text views in
        // layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberAnalysePreviewItemBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // Four local field slots match updateRegistration indexes 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 falls inside every group mask (0x31, 0x32, 0x34, 0x38), so a full invalidate
            // re-reads and rewrites every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Slot numbers must match the indexes passed to updateRegistration; otherwise a change
        // would set the wrong dirty bit and refresh the wrong view.
        switch (localFieldId) {
        case 0 :
            return onChangeModelLabel((ObservableField<String>) variable, variableId);
        case 1 :
            return onChangeModelRmb((ObservableBoolean) variable, variableId);
        case 2 :
            return onChangeModelContent((ObservableField<String>) variable, variableId);
        case 3 :
            return onChangeModelContentColor((ObservableInt) variable, variableId);
        }
        return false;
    }
    private boolean onChangeModelLabel(ObservableField<String> ModelLabel, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField, ObservableBoolean and
        // ObservableInt send from set(); any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRmb(ObservableBoolean ModelRmb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(ObservableField<String> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContentColor(ObservableInt ModelContentColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 87 is accepted; any other id returns false without touching the model.
        if (87 == variableId) {
            setModel((MemberAnalysePreviewItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberAnalysePreviewItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 belongs to all four group masks, so replacing the model re-reads all four
            // observables and moves their listeners to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.label.get()
        String modelLabelGet = null;
        // model
        MemberAnalysePreviewItemModel model = mModel;
        // model.rmb.get()
        boolean modelRmbGet = false;
        // model.content.get()
        String modelContentGet = null;
        // model.label
        ObservableField<String> modelLabel = null;
        // model.rmb
        ObservableBoolean modelRmb = null;
        // model.contentColor.get()
        int modelContentColorGet = 0;
        // model.contentColor
        ObservableInt modelContentColor = null;
        // model.content
        ObservableField<String> modelContent = null;

        // Example: only the label changes, so the bits are 0x1. The 0x31 group runs and the label
        // text is set. The 0x32, 0x34 and 0x38 tests fail, so their locals keep their defaults and
        // their setters below are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.label
                        modelLabel = model.getLabel();
                    }
                    // Passing the current observable, or null, moves the slot 0 listener off any
                    // previous model's label so old models stop triggering rebinds.
                    updateRegistration(0, modelLabel);

                    if (modelLabel != null) {
                        // read model.label.get()
                        modelLabelGet = modelLabel.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.rmb
                        modelRmb = model.isRmb();
                    }
                    // Registration happens in every group before get() is read, so a later set()
                    // on the same observable reaches onFieldChange.
                    updateRegistration(1, modelRmb);

                    if (modelRmb != null) {
                        // read model.rmb.get()
                        modelRmbGet = modelRmb.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelRmbGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    updateRegistration(2, modelContent);

                    if (modelContent != null) {
                        // read model.content.get()
                        modelContentGet = modelContent.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.contentColor
                        modelContentColor = model.getContentColor();
                    }
                    updateRegistration(3, modelContentColor);

                    if (modelContentColor != null) {
                        // read model.contentColor.get()
                        modelContentColorGet = modelContentColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one. A null model or label yields null text.
            TextViewBindingAdapter.setText(this.mboundView1, modelLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // One colour value feeds both views, so they are refreshed together whenever
            // contentColor or the model changes. A null model gives colour 0.
            this.mboundView2.setTextColor(modelContentColorGet);
            this.mboundView3.setTextColor(modelContentColorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A false or missing rmb gives GONE, which removes the view from layout instead of
            // just hiding it.
            this.mboundView2.setVisibility(((modelRmbGet) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.label
        flag 1 (0x2L): model.rmb
        flag 2 (0x4L): model.content
        flag 3 (0x8L): model.contentColor
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.rmb != true
        flag 7 (0x80L): model.rmb
    flag mapping end*/
}
