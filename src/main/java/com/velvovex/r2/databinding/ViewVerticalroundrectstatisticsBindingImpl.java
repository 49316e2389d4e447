/*
 * Concrete binding that copies a VerticalRoundRectStatisticsModel into a top TextView, a bottom
 * label and a VerticalRoundRectStatisticsView. mDirtyFlags has one bit per observed model field
 * (0x1 top label, 0x2 colors, 0x4 drawing height rate, 0x8 bottom label), plus 0x10 for the model
 * and 0x20 for a full invalidation. setModel, the field callbacks and invalidateAll only set bits.
 * executeBindings takes the bits under the lock, reads the model through its getters, re-registers
 * the four observable fields and pushes values only to the views whose masks match.
 * openAnimWhenFirstDraw is read with a plain getter and is not observed.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewVerticalroundrectstatisticsBindingImpl extends ViewVerticalroundrectstatisticsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewVerticalroundrectstatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots; two of them go to the superclass constructor, which owns the
        // statisticsView and label fields used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewVerticalroundrectstatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: slots 0 to 3 match the four cases in onFieldChange and the four
        // updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.velvovex.r2.commomview.VerticalRoundRectStatisticsView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared on all four bound views, including the two held by the superclass.
        this.statisticsView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every per-view mask (0x31, 0x32, 0x34, 0x30, 0x38), so one pass
                // refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 144 is accepted; other ids return false and change nothing.
        if (144 == variableId) {
            setModel((com.velvovex.r2.model.VerticalRoundRectStatisticsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.velvovex.r2.model.VerticalRoundRectStatisticsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 also falls in every mask, so replacing the model rebinds all views, including
            // the unobserved openAnimWhenFirstDraw flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the updateRegistration slots: 0 top label, 1 colors, 2 drawing height
        // rate, 3 bottom label.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTopLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelColors((android.databinding.ObservableField<int[]>) object, fieldId);
            case 2 :
                return onChangeModelDrawingHeightRate((android.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeModelBottomLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTopLabel(android.databinding.ObservableField<java.lang.String> ModelTopLabel, int fieldId) {
        // Only BR._all, the id for a whole-field change, marks the bit. The three callbacks below
        // follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelColors(android.databinding.ObservableField<int[]> ModelColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDrawingHeightRate(android.databinding.ObservableFloat ModelDrawingHeightRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBottomLabel(android.databinding.ObservableField<java.lang.String> ModelBottomLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so updates that arrive mid-pass set fresh bits and
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelTopLabel = null;
        java.lang.String modelTopLabelGet = null;
        android.databinding.ObservableField<int[]> modelColors = null;
        int[] modelColorsGet = null;
        android.databinding.ObservableFloat modelDrawingHeightRate = null;
        // Stays 0f when the model or the field is null, so the view then receives a rate of 0.
        float modelDrawingHeightRateGet = 0f;
        android.databinding.ObservableField<java.lang.String> modelBottomLabel = null;
        java.lang.String modelBottomLabelGet = null;
        // Stays false unless a model is set and its getter returns true.
        boolean modelOpenAnimWhenFirstDrawGet = false;
        com.velvovex.r2.model.VerticalRoundRectStatisticsModel model = mModel;

        // 0x3f is all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a top-label change sets 0x1. Here 0x31 matches while 0x32, 0x34, 0x38 and
            // 0x30 do not, so only that field is re-read and only mboundView1 is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.topLabel
                        modelTopLabel = model.getTopLabel();
                    }
                    // Passing null when there is no model drops the listener on the previous
                    // model's field; the other three slots are handled the same way.
                    updateRegistration(0, modelTopLabel);


                    if (modelTopLabel != null) {
                        // read model.topLabel.get()
                        modelTopLabelGet = modelTopLabel.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.colors
                        modelColors = model.getColors();
                    }
                    updateRegistration(1, modelColors);


                    if (modelColors != null) {
                        // read model.colors.get()
                        modelColorsGet = modelColors.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.drawingHeightRate
                        modelDrawingHeightRate = model.getDrawingHeightRate();
                    }
                    updateRegistration(2, modelDrawingHeightRate);


                    if (modelDrawingHeightRate != null) {
                        // read model.drawingHeightRate.get()
                        modelDrawingHeightRateGet = modelDrawingHeightRate.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.bottomLabel
                        modelBottomLabel = model.getBottomLabel();
                    }
                    updateRegistration(3, modelBottomLabel);


                    if (modelBottomLabel != null) {
                        // read model.bottomLabel.get()
                        modelBottomLabelGet = modelBottomLabel.get();
                    }
            }

            // Mask 0x30 has no field bit because openAnimWhenFirstDraw is not observed; a change
            // to it shows only after setModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.openAnimWhenFirstDraw
                        modelOpenAnimWhenFirstDrawGet = model.getOpenAnimWhenFirstDraw();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTopLabelGet);
        }
        // The colors array may be null here when the model or its field is null; it is passed
        // through as it is.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.statisticsView.setColors(modelColorsGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.statisticsView.setDrawingHeightRate(modelDrawingHeightRateGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.statisticsView.setOpenAnimWhenFirstDraw(modelOpenAnimWhenFirstDrawGet);
        }
        // The bottom text goes to the inherited label view, not to a view held in this class.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelBottomLabelGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.topLabel
        flag 1 (0x2L): model.colors
        flag 2 (0x4L): model.drawingHeightRate
        flag 3 (0x8L): model.bottomLabel
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
