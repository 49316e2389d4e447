/*
 * Drives an order-type row from an OrderTypeItemModel. The observable selected flag checks
 * selectBox, the observable click listener is installed on the root RelativeLayout through
 * DataBindingAdapter.setOnClick, and the observable typeName fills a text view. The setter and
 * field callbacks set dirty bits 0x1, 0x2 and 0x4 for the three fields and 0x8 for a new model,
 * and invalidateAll sets 0x10. executeBindings takes the bits under the lock and updates only the
 * views whose fields were marked.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.model.OrderTypeItemModel;

public class OrdertypeItemBindingImpl extends OrdertypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView typeNameView;

    public OrdertypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrdertypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable the row watches: selected, itemClick and
        // typeName, in the order of the onFieldChange cases.
        super(bindingComponent, root, 3
                , (CheckBox) bindings[2]
        );
        this.selectBox.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeNameView = (TextView) bindings[1];
        this.typeNameView.setTag(null);
        View view = root;
        setRootTag(view);
        // Sets 0x10, which is present in every update mask, so the first pass sets the checked
        // state, the click listener and the text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 71 sets the model; any other id returns false.
        if (71 == variableId) {
            setOrderTypeModel((OrderTypeItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderTypeModel(@Nullable OrderTypeItemModel OrderTypeModel) {
        this.orderTypeModel = OrderTypeModel;
        synchronized (this) {
            // 0x8 is in all three masks, so a new model rereads every field; with a null model the
            // box is unchecked and the listener and text are null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 1 :
                // The cast matches the registration under local id 1 in executeBindings; the
                // listener itself is only read during the next pass, not here.
                return onChangeItemClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        // Field id 0 is the one ObservableBoolean and ObservableField use for a value change;
        // returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemClick(ObservableField<View.OnClickListener> ItemClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeName(ObservableField<String> TypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a change made while the views update
            // sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean modelSelectedGet = false;
        android.view.View.OnClickListener modelItemClickGet = null;
        java.lang.String modelTypeNameGet = null;
        com.velvovex.r2.model.OrderTypeItemModel model = this.orderTypeModel;
        android.databinding.ObservableField<java.lang.String> modelTypeName = null;
        android.databinding.ObservableBoolean modelSelected = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelItemClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10, 0x8 and 0x1. For example, if only typeName changed the flags are
                // 0x4, so 0x19 and 0x1a both miss and only the text is reread and rewritten.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.selected
                        modelSelected = model.selected;
                    }
                    updateRegistration(0, modelSelected);

                    if (modelSelected != null) {
                        // read model.selected.get()
                        modelSelectedGet = modelSelected.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.itemClick
                        modelItemClick = model.itemClick;
                    }
                    // Re-registering on each pass moves the listener to the current model's
                    // itemClick field after a model swap.
                    updateRegistration(1, modelItemClick);

                    if (modelItemClick != null) {
                        // read model.itemClick.get()
                        modelItemClickGet = modelItemClick.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.typeName
                        modelTypeName = model.typeName;
                    }
                    updateRegistration(2, modelTypeName);

                    if (modelTypeName != null) {
                        // read model.typeName.get()
                        modelTypeNameGet = modelTypeName.get();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.selectBox, modelSelectedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null listener, coming from a null model or an empty field, is passed on as is to
            // DataBindingAdapter.setOnClick.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView0, modelItemClickGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.typeNameView, modelTypeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selected
        flag 1 (0x2L): model.itemClick
        flag 2 (0x4L): model.typeName
        flag 3 (0x8L): orderTypeModel
        flag 4 (0x10L): null
    flag mapping end*/
}
