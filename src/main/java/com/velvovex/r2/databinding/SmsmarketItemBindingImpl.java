/*
 * Keeps the seven views of smsmarket_item in step with an SmsMarketItemModel by tracking, in the
 * bit set mDirtyFlags, which parts changed. setModel and the onChange handlers only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the object lock,
 * re-reads just the model fields those bits cover, re-registers listeners on the observable fields
 * it reads, and pushes the values into the views. The model's checked flag selects whether
 * rbChecked or rbNormal supplies the background resource of mboundView2, so at most one of those
 * two is read in a pass. Every access to the dirty bits is synchronized on this binding.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.model.SmsMarketItemModel;

public class SmsmarketItemBindingImpl extends SmsmarketItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id-only views, so both tables are null and
        // mapBindings collects only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public SmsmarketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of the seven tagged views,
        // indexed to match the mboundView fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmsmarketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, one for each localFieldId 0 to 8 handled in
        // onFieldChange; it is separate from the seven views.
        super(bindingComponent, root, 9
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the tag that mapBindings used to locate this view; the same step follows for each
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags becomes exactly 0x400 and the
        // first executeBindings refreshes every view.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is still waiting for executeBindings to clear it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them in. 0x400 is part of every test mask in
            // executeBindings, so the next pass re-reads the whole model.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setModel itself passes to notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (135 == variableId) {
            setModel((com.velvovex.r2.model.SmsMarketItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SmsMarketItemModel model) {
        this.mModel = model;
        synchronized(this) {
            // Every mask in executeBindings includes 0x200, so a new model, or null, refreshes all
            // views on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its model property changed, then schedules the view
        // refresh.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered in that slot, so the slot numbers here and there must
        // match. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRbChecked((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRbClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeCardNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMemberName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRbNormal((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeArriveTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeContainerClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRbChecked(android.databinding.ObservableInt ModelRbChecked, int fieldId) {
        // fieldId 0 is the whole-value change that these observables send from set. Any other id
        // is ignored and returns false; the eight handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 falls inside mask 0x631, so a change to rbChecked recomputes the
                        // background even while checked is false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRbClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelRbClickOb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCardNum(android.databinding.ObservableField<java.lang.String> ModelCardNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMemberName(android.databinding.ObservableField<java.lang.String> ModelMemeberName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRbNormal(android.databinding.ObservableInt ModelRbNormal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChecked(android.databinding.ObservableBoolean ModelChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x20 falls inside mask 0x631, so a change to checked re-selects between
                        // rbChecked and rbNormal.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeArriveTime(android.databinding.ObservableField<java.lang.String> ModelArriveTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTel(android.databinding.ObservableField<java.lang.String> ModelTel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContainerClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelContainerClickOb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x100 falls inside mask 0x700, which reapplies the click listener on
                        // mboundView0.
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, and that default is what a view receives when
        // the model or the field behind it is null.
        java.lang.String modelCardNumGet = null;
        android.view.View.OnClickListener modelRbClickObGet = null;
        android.databinding.ObservableField<java.lang.String> modelCardNum = null;
        java.lang.String modelMemeberNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelMemeberName = null;
        android.databinding.ObservableField<java.lang.String> modelArriveTime = null;
        android.databinding.ObservableField<java.lang.String> modelTel = null;
        com.velvovex.r2.model.SmsMarketItemModel model = mModel;
        int modelRbCheckedGet = 0;
        android.databinding.ObservableInt modelRbChecked = null;
        android.view.View.OnClickListener modelContainerClickObGet = null;
        int modelRbNormalGet = 0;
        boolean modelCheckedGet = false;
        java.lang.String modelArriveTimeGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelRbClickOb = null;
        android.databinding.ObservableInt modelRbNormal = null;
        android.databinding.ObservableBoolean modelChecked = null;
        int textViewViewDrawableResId = 0;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelContainerClickOb = null;
        java.lang.String modelTelGet = null;

        // 0x7ff covers bits 0 to 10, every bit that setModel, invalidateAll or a field handler can
        // set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x602 is rbClickOb's own bit plus the model and full-refresh bits. The masks
            // for the other fields below follow the same pattern.
            if ((dirtyFlags & 0x602L) != 0) {

                if (model != null) {
                    // read model.rbClickOb
                    modelRbClickOb = model.rbClickOb;
                }
                // Registering after each read moves the listener onto the current model's
                // observable. Passing null drops the listener held in slot 1.
                updateRegistration(1, modelRbClickOb);


                if (modelRbClickOb != null) {
                    // read model.rbClickOb.get()
                    modelRbClickObGet = modelRbClickOb.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (model != null) {
                    // read model.cardNum
                    modelCardNum = model.cardNum;
                }
                updateRegistration(2, modelCardNum);


                if (modelCardNum != null) {
                    // read model.cardNum.get()
                    modelCardNumGet = modelCardNum.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (model != null) {
                    // read model.memeberName
                    modelMemeberName = model.memeberName;
                }
                updateRegistration(3, modelMemeberName);


                if (modelMemeberName != null) {
                    // read model.memeberName.get()
                    modelMemeberNameGet = modelMemeberName.get();
                }
            }
            // 0x631 combines the checked, rbChecked and rbNormal bits with the model and
            // full-refresh bits. For example, setting checked to true sets 0x20; this branch then
            // reads true and adds 0x1000, so only rbChecked is read below.
            if ((dirtyFlags & 0x631L) != 0) {

                    if (model != null) {
                        // read model.checked
                        modelChecked = model.checked;
                    }
                updateRegistration(5, modelChecked);


                if (modelChecked != null) {
                    // read model.checked.get()
                    modelCheckedGet = modelChecked.get();
                }
                // The selector bits are added only to the local copy, so they steer this pass
                // alone and never reach mDirtyFlags.
                if((dirtyFlags & 0x631L) != 0) {
                    if(modelCheckedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (model != null) {
                    // read model.arriveTime
                    modelArriveTime = model.arriveTime;
                }
                updateRegistration(6, modelArriveTime);


                if (modelArriveTime != null) {
                    // read model.arriveTime.get()
                    modelArriveTimeGet = modelArriveTime.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (model != null) {
                    // read model.tel
                    modelTel = model.tel;
                }
                updateRegistration(7, modelTel);


                if (modelTel != null) {
                    // read model.tel.get()
                    modelTelGet = modelTel.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                if (model != null) {
                    // read model.containerClickOb
                    modelContainerClickOb = model.containerClickOb;
                }
                updateRegistration(8, modelContainerClickOb);


                if (modelContainerClickOb != null) {
                    // read model.containerClickOb.get()
                    modelContainerClickObGet = modelContainerClickOb.get();
                }
            }
        }
        // Reached only when checked read true in this pass. rbChecked then stays registered in
        // slot 0, so later changes to it set 0x1.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (model != null) {
                    // read model.rbChecked
                    modelRbChecked = model.rbChecked;
                }
            updateRegistration(0, modelRbChecked);


            if (modelRbChecked != null) {
                // read model.rbChecked.get()
                modelRbCheckedGet = modelRbChecked.get();
            }
        }
        // The false branch also covers a null model or a null checked field, because
        // modelCheckedGet defaults to false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (model != null) {
                    // read model.rbNormal
                    modelRbNormal = model.rbNormal;
                }
            updateRegistration(4, modelRbNormal);


            if (modelRbNormal != null) {
                // read model.rbNormal.get()
                modelRbNormalGet = modelRbNormal.get();
            }
        }
        if ((dirtyFlags & 0x631L) != 0) {

            // For example, with checked false and rbNormal holding 5, the background resource is
            // 5. When the chosen field is null, the resource passed on is 0.
            textViewViewDrawableResId = ((modelCheckedGet) ? modelRbCheckedGet : modelRbNormalGet);
        }

        // Views are written only for the bits that changed, so a change to one field leaves the
        // other views untouched.
        if ((dirtyFlags & 0x700L) != 0) {

            // The container listener goes on the root RelativeLayout and the rbClickOb listener on
            // the LinearLayout. Each receives null when the model or its field is null.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClickListener(this.mboundView0, modelContainerClickObGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClickListener(this.mboundView1, modelRbClickObGet);
        }
        if ((dirtyFlags & 0x631L) != 0) {

                com.velvovex.r2.databinding.DataBindingAdapter.setBackgroundRes(this.mboundView2, textViewViewDrawableResId);
        }
        // Text fields map to views as follows: memeberName to mboundView3, arriveTime to
        // mboundView4, tel to mboundView5 and cardNum to mboundView6.
        if ((dirtyFlags & 0x608L) != 0) {

            // The library's TextViewBindingAdapter.setText leaves the view alone when the new text
            // matches the current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMemeberNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelArriveTimeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTelGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelCardNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.rbChecked
        flag 1 (0x2L): model.rbClickOb
        flag 2 (0x4L): model.cardNum
        flag 3 (0x8L): model.memeberName
        flag 4 (0x10L): model.rbNormal
        flag 5 (0x20L): model.checked
        flag 6 (0x40L): model.arriveTime
        flag 7 (0x80L): model.tel
        flag 8 (0x100L): model.containerClickOb
        flag 9 (0x200L): model
        flag 10 (0x400L): null
        flag 11 (0x800L): model.checked is false, model.rbNormal is used
        flag 12 (0x1000L): model.checked is true, model.rbChecked is used
    flag mapping end*/
}
