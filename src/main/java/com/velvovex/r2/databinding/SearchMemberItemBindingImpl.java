/*
 * Drives a member search row: a RelativeLayout root with a click listener and four TextViews, fed
 * by five ObservableFields on the model. Each field has an observable slot and a dirty bit from
 * 0x1 to 0x10; 0x20 marks a model swap and 0x40 a full refresh. onFieldChange and setModel only
 * set bits and schedule a rebind. executeBindings then re-reads and reapplies just the parts whose
 * masks match. Each mask is one field's bit plus 0x20 and 0x40, so a swap or full refresh redoes
 * all five parts, while a single field change touches only its own view.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SearchMemberItemBindingImpl extends SearchMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SearchMemberItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: bindings[0] must be the root RelativeLayout and 1 to 4 the
        // TextViews, as the casts below require.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchMemberItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, one per model field, matching the five cases in
        // onFieldChange.
        super(bindingComponent, root, 5
        );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so one pass rewrites the
                // listener and all four texts.
                mDirtyFlags = 0x40L;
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
        // Only id 71 is recognised; other ids return false and leave the model as it was.
        if (71 == variableId) {
            setModel((com.velvovex.r2.model.SearchMemberItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.SearchMemberItemModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x20 makes every field be re-read from the new model, because the listeners still
            // point at the old model's fields until executeBindings re-registers them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers are the ones passed to updateRegistration in executeBindings; if they
        // disagreed, the wrong bit would be set and a view would keep stale text.
        switch (localFieldId) {
            case 0 :
                return onChangeTel((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeMemberCard((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeItemClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeLatestArriveTime((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeName((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTel(android.databinding.ObservableField<java.lang.CharSequence> Tel, int fieldId) {
        // Only property id 0, which ObservableField reports on set, counts as a change; the other
        // four handlers follow the same rule and differ only in the bit they set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberCard(android.databinding.ObservableField<java.lang.CharSequence> MemberCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemClick(android.databinding.ObservableField<android.view.View.OnClickListener> ItemClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLatestArriveTime(android.databinding.ObservableField<java.lang.CharSequence> LatestArriveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(android.databinding.ObservableField<java.lang.CharSequence> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // The snapshot and reset happen under the lock, so a field changing mid-bind sets new
            // bits for the next pass rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        ObservableField<android.view.View.OnClickListener> itemClickObservablefieldViewOnClickListener = null;
        android.view.View.OnClickListener ItemClickGet = null;
        ObservableField<java.lang.CharSequence> telObservablefieldCharSequence = null;
        ObservableField<java.lang.CharSequence> latestArriveTimeObservablefieldCharSequence = null;
        java.lang.CharSequence TelGet = null;
        java.lang.CharSequence MemberCardGet = null;
        java.lang.CharSequence LatestArriveTimeGet = null;
        com.velvovex.r2.model.SearchMemberItemModel model = this.model;
        ObservableField<java.lang.CharSequence> memberCardObservablefieldCharSequence = null;
        java.lang.CharSequence NameGet = null;
        ObservableField<java.lang.CharSequence> nameObservablefieldCharSequence = null;

        // 0x7f is the union of all seven bits, so nothing below runs unless some bit is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is Tel's bit 0x1 plus 0x20 and 0x40. Example: if only Name fired, flags are
            // 0x10, 0x10 & 0x61 is 0, and Tel is neither re-read nor re-registered.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (model != null) {
                        // read model.Tel
                        telObservablefieldCharSequence = model.getTel();
                    }
                    // Moves slot 0's listener to the current Tel field; with a null model the slot
                    // is cleared, so the old model's field no longer triggers rebinds.
                    updateRegistration(0, telObservablefieldCharSequence);


                    if (telObservablefieldCharSequence != null) {
                        // read model.Tel.get()
                        TelGet = telObservablefieldCharSequence.get();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (model != null) {
                        // read model.MemberCard
                        memberCardObservablefieldCharSequence = model.getMemberCard();
                    }
                    updateRegistration(1, memberCardObservablefieldCharSequence);


                    if (memberCardObservablefieldCharSequence != null) {
                        // read model.MemberCard.get()
                        MemberCardGet = memberCardObservablefieldCharSequence.get();
                    }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (model != null) {
                        // read model.ItemClick
                        itemClickObservablefieldViewOnClickListener = model.getItemClick();
                    }
                    // The click listener is observed like the texts, so replacing it in the model
                    // re-applies it to the root on the next pass.
                    updateRegistration(2, itemClickObservablefieldViewOnClickListener);


                    if (itemClickObservablefieldViewOnClickListener != null) {
                        // read model.ItemClick.get()
                        ItemClickGet = itemClickObservablefieldViewOnClickListener.get();
                    }
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (model != null) {
                        // read model.LatestArriveTime
                        latestArriveTimeObservablefieldCharSequence = model.getLatestArriveTime();
                    }
                    updateRegistration(3, latestArriveTimeObservablefieldCharSequence);


                    if (latestArriveTimeObservablefieldCharSequence != null) {
                        // read model.LatestArriveTime.get()
                        LatestArriveTimeGet = latestArriveTimeObservablefieldCharSequence.get();
                    }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (model != null) {
                        // read model.Name
                        nameObservablefieldCharSequence = model.getName();
                    }
                    updateRegistration(4, nameObservablefieldCharSequence);


                    if (nameObservablefieldCharSequence != null) {
                        // read model.Name.get()
                        NameGet = nameObservablefieldCharSequence.get();
                    }
            }
        }
        // Each setter uses the same mask as its read. This keeps a local left at null from
        // overwriting a view whose source was not re-read.
        if ((dirtyFlags & 0x64L) != 0) {

            // With a null model or null field, the root is passed a null listener.
            DataBindingAdapter.setOnClick(this.mboundView0, ItemClickGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Name goes to view 1, LatestArriveTime to 2, Tel to 3 and MemberCard to 4, so view
            // indices do not follow slot order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, NameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, LatestArriveTimeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, TelGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, MemberCardGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.Tel
        flag 1 (0x2L): model.MemberCard
        flag 2 (0x4L): model.ItemClick
        flag 3 (0x8L): model.LatestArriveTime
        flag 4 (0x10L): model.Name
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
