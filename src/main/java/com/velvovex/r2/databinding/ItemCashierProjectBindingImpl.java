/*
 * Binds a cashier project row to its model. It sets the name, quantity, price and original-price
 * text, the text colors, and the visibility of the original price and of the whole row. Each of
 * the model's eight observables has its own slot and dirty bit: onFieldChange sets the bit for the
 * observable that fired, setProjectModel sets the model bit, and invalidateAll sets the
 * full-refresh bit. executeBindings snapshots the bits and re-reads and re-registers only the
 * observables whose own, model or full bit is set. It then pushes each result to the views that
 * depend on it.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

public class ItemCashierProjectBindingImpl extends ItemCashierProjectBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every bound view carries a binding tag, so no view needs an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCashierProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: the root RelativeLayout at 0, the name and quantity text
        // views at 1 and 2, priceView at 3 and originalPriceView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCashierProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, matching cases 0 to 7 in onFieldChange and the updateRegistration
        // indices in executeBindings.
        super(bindingComponent, root, 8
            , (com.velvovex.r2.commomview.CenterLineTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.originalPriceView.setTag(null);
        this.priceView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x80 belong to the eight observables in slot order, 0x100 to a
                // replaced model and 0x200 to a full refresh. The 0x3ff mask covers all ten.
                mDirtyFlags = 0x200L;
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
        if (71 == variableId) {
            setProjectModel((com.velvovex.r2.model.ItemCashierProjectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectModel(@Nullable com.velvovex.r2.model.ItemCashierProjectModel projectModel) {
        // The 0x100 bit is part of every per-field mask below (0x301 to 0x380), so each field is
        // re-read from the new model.
        this.mModel = projectModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that variable 71 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration, so the object is cast to
        // the observable type registered in that slot, and the matching handler sets that slot's
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProjectNameColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelPriceColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelShowOriginalPrice((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelOriginalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelItemvisible((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelQuantity((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProjectNameColor(android.databinding.ObservableInt ModelProjectNameColor, int fieldId) {
        // Only field id 0, the whole-value change that ObservableInt, ObservableBoolean and
        // ObservableField report on set, sets the bit. Returning true tells the binding to
        // schedule a rebind; every handler below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceColor(android.databinding.ObservableInt ModelPriceColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProjectName(android.databinding.ObservableField<java.lang.String> ModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowOriginalPrice(android.databinding.ObservableBoolean ModelShowOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOriginalPrice(android.databinding.ObservableField<java.lang.String> ModelOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemvisible(android.databinding.ObservableBoolean ModelItemvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrice(android.databinding.ObservableField<java.lang.String> ModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuantity(android.databinding.ObservableInt ModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps any change that fires during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.ItemCashierProjectModel model = mModel;
        android.databinding.ObservableInt modelQuantity = null;
        android.databinding.ObservableField<java.lang.String> modelProjectName = null;
        android.databinding.ObservableBoolean modelItemvisible = null;
        boolean modelItemvisibleGet = false;
        int modelQuantityGet = 0;
        java.lang.String modelProjectNameGet = null;
        java.lang.String modelPriceGet = null;
        java.lang.String modelOriginalPriceJavaLangStringModelOriginalPriceGet = null;
        android.databinding.ObservableInt modelProjectNameColorResId = null;
        int modelProjectNameColorResIdGet = 0;
        android.databinding.ObservableBoolean modelShowOriginalPrice = null;
        boolean modelShowOriginalPriceGet = false;
        int modelPriceColorResIdGet = 0;
        android.databinding.ObservableInt modelPriceColorResId = null;
        android.databinding.ObservableField<java.lang.String> modelOriginalPrice = null;
        java.lang.String modelQuantityModelQuantityGetJavaLangString = null;
        int viewVISIBLEViewGONE = 0;
        int itemViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelPrice = null;

        // Example: if only model.price fired, dirtyFlags is 0x40. That passes this 0x3ff test, but
        // of the inner masks only 0x340 matches, so only the price is read and only priceView's
        // text is set below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.projectNameColorResId
                        modelProjectNameColorResId = model.getProjectNameColorResId();
                    }
                    // Registration follows the current model: a new model's observable takes over
                    // slot 0, and a null model or field removes the listener and leaves the color
                    // value at 0.
                    updateRegistration(0, modelProjectNameColorResId);

                    if (modelProjectNameColorResId != null) {
                        // read model.projectNameColorResId.get()
                        modelProjectNameColorResIdGet = modelProjectNameColorResId.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.priceColorResId
                        modelPriceColorResId = model.getPriceColorResId();
                    }
                    updateRegistration(1, modelPriceColorResId);

                    if (modelPriceColorResId != null) {
                        // read model.priceColorResId.get()
                        modelPriceColorResIdGet = modelPriceColorResId.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.projectName
                        modelProjectName = model.getProjectName();
                    }
                    updateRegistration(2, modelProjectName);


                    if (modelProjectName != null) {
                        // read model.projectName.get()
                        modelProjectNameGet = modelProjectName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.showOriginalPrice
                        modelShowOriginalPrice = model.getShowOriginalPrice();
                    }
                    updateRegistration(3, modelShowOriginalPrice);

                    if (modelShowOriginalPrice != null) {
                        // read model.showOriginalPrice.get()
                        modelShowOriginalPriceGet = modelShowOriginalPrice.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(modelShowOriginalPriceGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // A false flag, including one caused by a null model or field, makes the
                    // original price GONE so it takes no layout space.
                    viewVISIBLEViewGONE = modelShowOriginalPriceGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.originalPrice
                        modelOriginalPrice = model.getOriginalPrice();
                    }
                    updateRegistration(4, modelOriginalPrice);


                    if (modelOriginalPrice != null) {
                        // read model.originalPrice.get()
                        modelOriginalPriceJavaLangStringModelOriginalPriceGet = modelOriginalPrice.get();
                    }


                    // read @string/common_price + model.originalPrice.get()
                    modelOriginalPriceJavaLangStringModelOriginalPriceGet = this.originalPriceView.getResources().getString(R.string.common_price) + (modelOriginalPriceJavaLangStringModelOriginalPriceGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.itemvisible
                        modelItemvisible = model.getItemvisible();
                    }
                    updateRegistration(5, modelItemvisible);

                    if (modelItemvisible != null) {
                        // read model.itemvisible.get()
                        modelItemvisibleGet = modelItemvisible.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(modelItemvisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // When itemvisible is false, or the model or field is null, the root view
                    // becomes GONE and the whole row collapses.
                    itemViewVISIBLEViewGONE = modelItemvisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.price
                        modelPrice = model.getPrice();
                    }
                    updateRegistration(6, modelPrice);


                    if (modelPrice != null) {
                        // read model.price.get()
                        modelPriceGet = modelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.quantity
                        modelQuantity = model.getQuantity();
                    }
                    updateRegistration(7, modelQuantity);


                    if (modelQuantity != null) {
                        // read model.quantity.get()
                        modelQuantityGet = modelQuantity.get();
                    }


                    // read @string/common_x + model.quantity.get()
                    modelQuantityModelQuantityGetJavaLangString = this.mboundView2.getResources().getString(R.string.common_x) + (modelQuantityGet);
            }
        }
        // Each view update below reuses the mask of the value it needs, so a view is touched only
        // when its input was recomputed above.
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, modelOriginalPriceJavaLangStringModelOriginalPriceGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.originalPriceView.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, modelPriceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The price color is the int read from the model and passed to setTextIdColor; with a
            // null model or field it is 0.
            DataBindingAdapter.setTextIdColor(this.priceView, modelPriceColorResIdGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView0.setVisibility(itemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelProjectNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The project-name color drives both the name text view and the quantity text view, so
            // both update when that observable changes.
            DataBindingAdapter.setTextIdColor(this.mboundView1, modelProjectNameColorResIdGet);
            DataBindingAdapter.setTextIdColor(this.mboundView2, modelProjectNameColorResIdGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The quantity text is set separately from its color: a quantity change rewrites the
            // text only, and a color change leaves the text as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelQuantityModelQuantityGetJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
