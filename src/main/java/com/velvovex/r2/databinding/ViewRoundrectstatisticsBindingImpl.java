/*
 * Binds a RoundRectStatisticsModel to a LinearLayout holding a left TextView, a
 * RoundRectStatisticsView and a right TextView. Four model observables (drawing width rate, right
 * label, left label and colors) each own a dirty bit from 0x1 to 0x8, with 0x10 for a new model
 * and 0x20 for invalidateAll. Listeners set those bits, and executeBindings consumes them under
 * the lock and updates only the views they touch. openAnimWhenFirstDraw is read through a plain
 * getter with no listener, so it is re-read only when the model is replaced or everything is
 * invalidated.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ViewRoundrectstatisticsBindingImpl extends ViewRoundrectstatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView leftLabelView;
    @NonNull
    private final com.velvovex.r2.commomview.RoundRectStatisticsView statisticsView;
    @NonNull
    private final android.widget.TextView rightLabelView;

    public ViewRoundrectstatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root LinearLayout, 1 the left label, 2 the
        // statistics view and 3 the right label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRoundrectstatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, used as ids 0 to 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLabelView = (android.widget.TextView) bindings[1];
        this.leftLabelView.setTag(null);
        this.statisticsView = (com.velvovex.r2.commomview.RoundRectStatisticsView) bindings[2];
        this.statisticsView.setTag(null);
        this.rightLabelView = (android.widget.TextView) bindings[3];
        this.rightLabelView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. With no model yet, both labels get null text, colors are
        // null, the rate is 0 and the first-draw animation flag is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every mask used in executeBindings, so all five view properties
                // are refreshed.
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
        // 127 is the same id that setModel reports through notifyPropertyChanged. A non-matching
        // object passed with 127 fails the cast with ClassCastException.
        if (127 == variableId) {
            setModel((com.velvovex.r2.model.RoundRectStatisticsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.RoundRectStatisticsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 marks a replaced model. Every mask in executeBindings includes it, so all
            // observables are re-read and their listeners are moved to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots map to bits as follows: 0 drawingWidthRate to 0x1, 1 rightLabel to 0x2, 2
        // leftLabel to 0x4 and 3 colors to 0x8. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDrawingWidthRate((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeModelRightLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLeftLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelColors((android.databinding.ObservableField<int[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDrawingWidthRate(android.databinding.ObservableFloat drawingWidthRate, int fieldId) {
        // Only fieldId 0, the id that plain observables report from set(), marks the bit, and any
        // other id leaves the binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightLabel(android.databinding.ObservableField<java.lang.String> rightLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftLabel(android.databinding.ObservableField<java.lang.String> leftLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelColors(android.databinding.ObservableField<int[]> colors, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and zeroing the bits together means a change made during this pass is kept
            // for a later pass and not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float modelDrawingWidthRateGet = 0f;
        java.lang.String modelRightLabelGet = null;
        boolean modelOpenAnimWhenFirstDrawGet = false;
        android.databinding.ObservableFloat modelDrawingWidthRate = null;
        com.velvovex.r2.model.RoundRectStatisticsModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelRightLabel = null;
        java.lang.String modelLeftLabelGet = null;
        android.databinding.ObservableField<java.lang.String> modelLeftLabel = null;
        android.databinding.ObservableField<int[]> modelColors = null;
        int[] modelColorsGet = null;

        // 0x3f is the union of all six dirty bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, drawingWidthRate.set sets 0x1. Because 0x1 & 0x31 is non-zero, this
            // block reads the new float and only setDrawingWidthRate runs below, while the labels
            // and colors are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.drawingWidthRate
                        modelDrawingWidthRate = model.getDrawingWidthRate();
                    }
                    // Moves this slot's listener to the current observable, or removes it when the
                    // model or field is null.
                    updateRegistration(0, modelDrawingWidthRate);


                    if (modelDrawingWidthRate != null) {
                        // read model.drawingWidthRate.get()
                        modelDrawingWidthRateGet = modelDrawingWidthRate.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.rightLabel
                        modelRightLabel = model.getRightLabel();
                    }
                    updateRegistration(1, modelRightLabel);


                    if (modelRightLabel != null) {
                        // read model.rightLabel.get()
                        modelRightLabelGet = modelRightLabel.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.leftLabel
                        modelLeftLabel = model.getLeftLabel();
                    }
                    updateRegistration(2, modelLeftLabel);


                    if (modelLeftLabel != null) {
                        // read model.leftLabel.get()
                        modelLeftLabelGet = modelLeftLabel.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.colors
                        modelColors = model.getColors();
                    }
                    updateRegistration(3, modelColors);


                    if (modelColors != null) {
                        // read model.colors.get()
                        modelColorsGet = modelColors.get();
                    }
            }
            // 0x30 means the model was replaced or everything was invalidated. Because this value
            // is not observable, changing it on the same model has no effect until one of those
            // happens.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.openAnimWhenFirstDraw
                        modelOpenAnimWhenFirstDrawGet = model.getOpenAnimWhenFirstDraw();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabelView, modelLeftLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // colors is null when the model or its colors field is null.
            this.statisticsView.setColors(modelColorsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.statisticsView.setDrawingWidthRate(modelDrawingWidthRateGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.statisticsView.setOpenAnimWhenFirstDraw(modelOpenAnimWhenFirstDrawGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabelView, modelRightLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
