/*
 * Binds one ItemBindToExistClerkModel to a row of five views: three text views, a text view that
 * also gets a drawable resource, and a checkbox image. Setting the model, or a change in any of
 * its six observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, re-reads only the fields whose masks match, re-registers
 * listeners on the observables it read, and pushes the values into the views. Each mask pairs one
 * field bit with 0x40 (model replaced) and 0x80 (invalidateAll), so a new model or a full
 * invalidation refreshes every view.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.BR;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemBindtoExistclerkBindingImpl extends ItemBindtoExistclerkBinding  {

    /**
     * Both tables are null, so mapBindings gets neither included layouts nor a list of views
     * looked up by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5View;

    /**
     * mapBindings walks root and collects 6 view slots into an array, which the private
     * constructor then unpacks by index.
     */
    public ItemBindtoExistclerkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super counts the tracked observable fields, matching the six cases in
     * onFieldChange, not the views. Slots 3 and 1 become firstText and secondText in the
     * superclass, and slots 0, 2, 4 and 5 are kept here.
     */
    private ItemBindtoExistclerkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5View = (android.widget.ImageView) bindings[5];
        this.mboundView5View.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // Runs last because the rebind it requests writes to the view fields, so they must all be
        // assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 alone is enough because every mask in
                // executeBindings includes 0x80, so all six fields are re-read and every view is
                // rewritten.
                mDirtyFlags = 0x80L;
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
        // Only variable id 11 is accepted, and any other id returns false. If id 11 comes with an
        // object of another type, the cast throws ClassCastException.
        if (11 == variableId) {
            setModel((com.velvovex.r2.model.ItemBindToExistClerkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ItemBindToExistClerkModel Model) {
        // 0x40 is in every field mask, so all six fields are re-read from the new model. With a
        // null model every observable stays null: the texts become null, the avatar id unboxes to
        // 0, and the checkbox shows checkboxnormal.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave the observable through
        // updateRegistration(0..5, ...), and slot n sets dirty bit 1 << n. An unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onClerkAvatarImgIdChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onClerkSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onClerkTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onClerkNickNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onClerkAuthorityChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onClerkNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onClerkAvatarImgIdChanged(android.databinding.ObservableField<java.lang.Integer> ClerkAvatarImgId, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the field dirty. Any other property
            // id returns false, and no rebind follows.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onClerkSelectedChanged(android.databinding.ObservableBoolean ClerkSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onClerkTitleChanged(android.databinding.ObservableField<java.lang.String> ClerkTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onClerkNickNameChanged(android.databinding.ObservableField<java.lang.String> ClerkNickName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onClerkAuthorityChanged(android.databinding.ObservableField<java.lang.String> ClerkAuthority, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onClerkNameChanged(android.databinding.ObservableField<java.lang.String> ClerkName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The locals start at null, 0 or false. A field skipped in this pass, or unreachable
        // because the model or observable is null, keeps that default. Defaults reach only views
        // whose mask also matched.
        long dirtyFlags = 0;
        int clerkAvatarImgIdGet = 0;
        boolean clerkSelectedGet = false;
        android.graphics.drawable.Drawable clerkSelectedDrawableGetMboundView5AndroidDrawableCheckboxselectedMboundView5AndroidDrawableCheckboxnormal = null;
        java.lang.String clerkTitleGet = null;
        java.lang.String clerkNickNameGet = null;
        java.lang.String clerkAuthorityGet = null;
        java.lang.Integer clerkAvatarImgIdGetDbJavaLangObjectNull = null;
        java.lang.String clerkNameGet = null;
        com.velvovex.r2.model.ItemBindToExistClerkModel model = mModel;
        android.databinding.ObservableField<java.lang.Integer> clerkAvatarImgId = null;
        android.databinding.ObservableBoolean clerkSelected = null;
        android.databinding.ObservableField<java.lang.String> clerkTitle = null;
        android.databinding.ObservableField<java.lang.String> clerkNickName = null;
        android.databinding.ObservableField<java.lang.String> clerkAuthority = null;
        android.databinding.ObservableField<java.lang.String> clerkName = null;

        synchronized(this) {
            // Snapshot and clear happen under the lock, so changes that arrive during the bind set
            // fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xff covers bits 0 to 7: the six field bits, the model bit and the invalidate bit.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 = 0x80 | 0x40 | 0x1, so the avatar id is re-read after invalidateAll, a new
            // model, or a change to clerkAvatarImgId. Example: setModel alone leaves 0x40, and
            // 0x40 & 0xc1 = 0x40, so this block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model.clerkAvatarImgId
                        clerkAvatarImgId = model.getClerkAvatarImgId();
                    }
                    // Registers slot 0 on the observable just read, so later changes to it reach
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, clerkAvatarImgId);


                    if (clerkAvatarImgId != null) {
                        // read model.clerkAvatarImgId.get()
                        clerkAvatarImgIdGetDbJavaLangObjectNull = clerkAvatarImgId.get();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing avatar id reaches
                    // setDrawableRes as 0.
                    clerkAvatarImgIdGet = ViewDataBinding.safeUnbox(clerkAvatarImgIdGetDbJavaLangObjectNull);
            }
            // 0xc2 = 0x80 | 0x40 | 0x2. The selected state decides which checkbox drawable is
            // resolved below.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (model != null) {
                        // read model.clerkSelected
                        clerkSelected = model.getClerkSelected();
                    }
                    updateRegistration(1, clerkSelected);


                    if (clerkSelected != null) {
                        // read model.clerkSelected.get()
                        clerkSelectedGet = clerkSelected.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(clerkSelectedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // pick the checkbox drawable for model.clerkSelected.get()
                    clerkSelectedDrawableGetMboundView5AndroidDrawableCheckboxselectedMboundView5AndroidDrawableCheckboxnormal = android.support.v7.content.res.AppCompatResources.getDrawable(this.mboundView5View.getContext(), clerkSelectedGet ? com.velvovex.r2.R.drawable.checkboxselected : com.velvovex.r2.R.drawable.checkboxnormal);
            }
            // 0xc4 adds the title bit 0x4 to the model and invalidate bits.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (model != null) {
                        // read model.clerkTitle
                        clerkTitle = model.getClerkTitle();
                    }
                    updateRegistration(2, clerkTitle);


                    if (clerkTitle != null) {
                        // read model.clerkTitle.get()
                        clerkTitleGet = clerkTitle.get();
                    }
            }
            // 0xc8 adds the nickname bit 0x8. The nickname feeds secondText's text.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (model != null) {
                        // read model.clerkNickName
                        clerkNickName = model.getClerkNickName();
                    }
                    updateRegistration(3, clerkNickName);


                    if (clerkNickName != null) {
                        // read model.clerkNickName.get()
                        clerkNickNameGet = clerkNickName.get();
                    }
            }
            // 0xd0 adds the authority bit 0x10. The authority feeds firstText.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (model != null) {
                        // read model.clerkAuthority
                        clerkAuthority = model.getClerkAuthority();
                    }
                    updateRegistration(4, clerkAuthority);


                    if (clerkAuthority != null) {
                        // read model.clerkAuthority.get()
                        clerkAuthorityGet = clerkAuthority.get();
                    }
            }
            // 0xe0 adds the name bit 0x20. The name feeds mboundView2.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (model != null) {
                        // read model.clerkName
                        clerkName = model.getClerkName();
                    }
                    updateRegistration(5, clerkName);


                    if (clerkName != null) {
                        // read model.clerkName.get()
                        clerkNameGet = clerkName.get();
                    }
            }
        }
        // In the writing phase, each view is set only when its own mask matched above, so the
        // values it reads were refreshed in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            // firstText (slot 3) shows clerkAuthority.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, clerkAuthorityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, clerkNickNameGet);
        }
        // secondText gets both the nickname text and this drawable resource. The two use different
        // masks, so a nickname change does not reapply the drawable.
        if ((dirtyFlags & 0xc1L) != 0) {

            DataBindingAdapter.setDrawableRes(this.secondText, clerkAvatarImgIdGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView2 shows the name, and mboundView4 below shows the title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, clerkNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, clerkTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The drawable was resolved above with mboundView5View's context. It is
            // checkboxselected when the selected flag is true and checkboxnormal otherwise,
            // including when the observable is null.
            DataBindingAdapter.setImageDrawable(this.mboundView5View, clerkSelectedDrawableGetMboundView5AndroidDrawableCheckboxselectedMboundView5AndroidDrawableCheckboxnormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.clerkAvatarImgId
        flag 1 (0x2L): model.clerkSelected
        flag 2 (0x4L): model.clerkTitle
        flag 3 (0x8L): model.clerkNickName
        flag 4 (0x10L): model.clerkAuthority
        flag 5 (0x20L): model.clerkName
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.clerkSelected.get() is false (checkboxnormal)
        flag 9 (0x200L): model.clerkSelected.get() is true (checkboxselected)
    flag mapping end*/
}
