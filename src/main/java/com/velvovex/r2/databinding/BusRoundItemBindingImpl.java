/*
 * Keeps a LinearLayout row in step with a BusRoundItemModel: the circle view receives the model's
 * circleColor and the text view its name. Changes arrive through setModel, invalidateAll and the
 * listeners on the two observable fields. Each of these only ORs bits into dirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * fields whose masks match, re-registers listeners on the current field objects, and pushes the
 * values to the views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.commomview.CircleView;

public class BusRoundItemBindingImpl extends BusRoundItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: name, bit 1: circleColor, bit 2: model, bit 3: full rebind
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public BusRoundItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of three views; the private constructor
        // reads indexes 0 to 2 of this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BusRoundItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching the local ids 0 and 1 used by
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8, which both read masks include, so the first pass
        // evaluates both fields; with no model set yet, both views are given null.
        invalidateAll();
    }

    /**
     * Only property id 0 marks the name bit; any other id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeName(ObservableField<String> oldName, int _id) {
        if (_id == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeName, but for bit 1.
     */
    private boolean onChangeCircleColor(ObservableField<String> oldCircleColor, int _id) {
        if (_id == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being wiped.
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        android.databinding.ObservableField<String> _name = null;
        android.databinding.ObservableField<String> _circleColor = null;
        // Read once into a local, so every read in this pass uses the same model reference.
        com.velvovex.r2.model.BusRoundItemModel _model = model;
        java.lang.String _nameName = null;
        java.lang.String _circleColorCircleColor = null;

        if ((_dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3: name changed, model replaced, or everything invalidated. For
            // example, a circleColor change leaves 0x2, and 0x2 & 0xd = 0, so this block is
            // skipped.
            if ((_dirtyFlags & 0xdL) != 0) {

                    // With a null model, _name stays null, updateRegistration receives null for
                    // slot 0, and the text view later gets null.
                    if (_model != null) {
                        // read name
                        _name = _model.name;
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(0, _name);


                    if (_name != null) {
                        // read name.get()
                        _nameName = _name.get();
                    }
            }
            // 0xe is bits 1, 2 and 3, the circleColor counterpart of the mask above.
            if ((_dirtyFlags & 0xeL) != 0) {

                    if (_model != null) {
                        // read circleColor
                        _circleColor = _model.circleColor;
                    }
                    // 更新ObservableField的index信息
                    updateRegistration(1, _circleColor);


                    if (_circleColor != null) {
                        // read circleColor.get()
                        _circleColorCircleColor = _circleColor.get();
                    }
            }
        }
        // batch finished
        if ((_dirtyFlags & 0xeL) != 0) {
            // The apply step uses the same mask as the read step, so a view is written only when
            // its value was recomputed in this pass.
            DataBindingAdapter.setCircleColor(
                    this.mboundView1, _circleColorCircleColor);
        }
        if ((_dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, _nameName);
        }
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.BusRoundItemModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so the next pass re-reads and re-registers both fields
            // of the new model.
            dirtyFlags |= 0x4L;
        }
        // 14: binding id of the model variable
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model untouched.
        if (14 == variableId) {
            setModel((com.velvovex.r2.model.BusRoundItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // The check holds the same lock as every writer of dirtyFlags, so it sees bits set by a
        // field callback on another thread.
        synchronized(this) {

            // 数据model中的ObservableField的变化信息
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so earlier bits are dropped; bit 3 alone already
            // matches both masks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds name and 1 holds
        // circleColor; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCircleColor((ObservableField<String>) object, fieldId);
        }
        return false;
    }
}
