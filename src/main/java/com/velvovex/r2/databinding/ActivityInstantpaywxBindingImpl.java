/*
 * Binds an InstantPayWxViewModel to the views: the model's wxImgUrl field feeds an image loader on
 * iconImage, and its price field sets the text of descriptionText. An included title layout is
 * bound as a child binding. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes only the values whose bits are set. The title child is invalidated, given the lifecycle
 * owner and executed along with this binding, and its pending state counts toward
 * hasPendingBindings.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.InstantPayWxViewModel;

public class ActivityInstantpaywxBindingImpl extends ActivityInstantpaywxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; slot 0, the root, contains the title_layout include, which
        // mapBindings places at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {3}, new int[] {R.layout.title_layout});
        // Views with ids are mapped to binding indexes 4, 5 and 6, which must match the
        // bindings[4], [5] and [6] casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_view_instantpay_wx_rmbsign, 4);
        sViewsWithIds.put(R.id.view_instantpay_wx_id_desc, 5);
        sViewsWithIds.put(R.id.view_instantpay_wx_id_ensure, 6);
    }
    // views
    @Nullable
    private final TitleLayoutBinding titleLayout;

    public ActivityInstantpaywxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 7-element array whose indexes line up with sIncludes and
        // sViewsWithIds, then hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInstantpaywxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots used by updateRegistration and onFieldChange: 0 for
        // wxImgUrl and 1 for price.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared once mapping is done, and setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[3];
        // Registering the include as a contained binding links it to this binding as its parent.
        setContainedBinding(this.titleLayout);
        this.iconImage.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first executeBindings pushes every
        // value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the same lock the setters use, and the title child is
        // then asked too, so a pending title change keeps this binding pending.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because every mask in executeBindings (0xf, 0xd, 0xe)
            // contains bit 0x8.
            mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for wxImgUrl and 1 for price.
        // Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWxImgUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWxImgUrl(ObservableField<String> WxImgUrl, int fieldId) {
        // Only fieldId 0 marks the image URL dirty (bit 0x1); other property ids leave the binding
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrice(ObservableField<String> Price, int fieldId) {
        // Same rule as the image field, but sets bit 0x2 for price.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the same id that setModel notifies; any other id returns false, so the caller
        // knows the variable does not belong to this layout.
        if (48 == variableId) {
            setModel((InstantPayWxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InstantPayWxViewModel Model) {
        // Bit 0x4 is in both the image mask 0xd and the price mask 0xe, so swapping the model
        // re-reads both fields and moves both observers to the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and reset in one locked step, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWxImgUrlGet = null;
        java.lang.String modelPriceGet = null;
        com.velvovex.r2.model.InstantPayWxViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelWxImgUrl = null;
        android.databinding.ObservableField<java.lang.String> modelPrice = null;

        // 0xf covers all four flags; without any of them set, the model is not read at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8: URL changed, model replaced, or invalidate all. Example: after
            // setModel alone, dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so the URL is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                            modelWxImgUrl = model.wxImgUrl;
                    }
                    // Called even when the field is null, so the listener on a previous model's
                    // field is dropped.
                    updateRegistration(0, modelWxImgUrl);


                    if (modelWxImgUrl != null) {
                        modelWxImgUrlGet = modelWxImgUrl.get();
                    }
            }
            // 0xe = 0x2|0x4|0x8: price changed, model replaced, or invalidate all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                            modelPrice = model.price;
                    }
                    updateRegistration(1, modelPrice);


                    if (modelPrice != null) {
                        modelPriceGet = modelPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The URL passed here is null when the model or its field is null.
            com.velvovex.r2.databinding.DataBindingAdapter.loadImage(this.iconImage, modelWxImgUrlGet);
            }
        if ((dirtyFlags & 0xeL) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelPriceGet);
        }
        // The title child runs its pending bindings after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.wxImgUrl
        flag 1 (0x2L): model.price
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
