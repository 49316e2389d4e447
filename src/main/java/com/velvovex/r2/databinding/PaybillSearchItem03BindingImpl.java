/*
 * Keeps a member row of the paybill search (avatar, name, card number, phone, arrival time, sort
 * letter header and click area) in step with a PaybillSearchChild03Model. Setting a model or a
 * change in any of its nine observable fields sets one bit of mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears the bits under the object lock, re-reads and re-registers only
 * the groups whose masks meet those bits, and then updates just the matching views. Each mask
 * combines a field's own bit with 0x200 (model replaced) and 0x400 (invalidate everything).
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.model.PaybillSearchChild03Model;

public class PaybillSearchItem03BindingImpl extends PaybillSearchItem03Binding{
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so a pass is pending until the constructor's invalidateAll sets
     * it to 0x400.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
        @NonNull
        private final RelativeLayout letterTitleLayout;
        @NonNull
        private final RelativeLayout clickLayout;

    public PaybillSearchItem03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped: 0 root, 1 letter header layout, 2 sort letter, 3 click area, 4
        // avatar, 5 member name, 6 arrival time, 7 tel, 8 card number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaybillSearchItem03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (CircleImageView) bindings[4]
                        , (TextView) bindings[5]
                        , (TextView) bindings[8]
                        , (TextView) bindings[7]
                        , (TextView) bindings[6]
                        , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.letterTitleLayout = (RelativeLayout) bindings[1];
        this.letterTitleLayout.setTag(null);
        this.clickLayout = (RelativeLayout) bindings[3];
        this.clickLayout.setTag(null);
        this.avatarView.setTag(null);
        this.memberNameView.setTag(null);
        this.cardNumView.setTag(null);
        this.telView.setTag(null);
        this.arrivalTimeView.setTag(null);
        this.sortLetterView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x400, which every group mask includes, so the first pass fills all
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x400 alone already selects every group.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 default avatar, 1 card number, 2
        // letter header visibility, 3 click listener, 4 member name, 5 sort letter, 6 tel, 7
        // avatar url, 8 arrival time. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDefaultAvatarurl((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeModelCardNum((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelLetterTitleVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelOnClickListenerObservableField((ObservableField<View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeModelMemberName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelSortLetter((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelTel((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeModelAvatarurl((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeModelArrivalTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its field's bit, here 0x1, only for fieldId 0 (the whole value
     * changed) and returns true so a rebind is scheduled; other ids are ignored.
     */
    private boolean onChangeModelDefaultAvatarurl(ObservableField<Drawable> ModelDefaultAvatarurl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCardNum(ObservableField<String> ModelCardNum, int fieldId) {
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
    private boolean onChangeModelLetterTitleVisible(ObservableBoolean ModelLetterTitleVisible, int fieldId) {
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
    private boolean onChangeModelOnClickListenerObservableField(ObservableField<View.OnClickListener> ModelOnClickListenerObservableField, int fieldId) {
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
    private boolean onChangeModelMemberName(ObservableField<String> ModelMemberName, int fieldId) {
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
    private boolean onChangeModelSortLetter(ObservableField<String> ModelSortLetter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTel(ObservableField<String> ModelTel, int fieldId) {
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
    private boolean onChangeModelAvatarurl(ObservableField<String> ModelAvatarurl, int fieldId) {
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
    private boolean onChangeModelArrivalTime(ObservableField<String> ModelArrivalTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the only variable id accepted, routed to setModel; other ids return false.
        if (105 == variableId) {
            setModel((PaybillSearchChild03Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PaybillSearchChild03Model model) {
        this.mModel = model;
        synchronized(this) {
            // 0x200 is in every group mask, so a new or null model makes the next pass re-read all
            // nine fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving mid-pass sets new bits and
        // triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> modelCardNum = null;
        java.lang.String modelArrivalTimeGet = null;
        java.lang.String modelAvatarurlGet = null;
        ObservableBoolean modelLetterTitleVisible = null;
        java.lang.String modelMemberNameGet = null;
        android.graphics.drawable.Drawable modelDefaultAvatarurlGet = null;
        ObservableField<String> modelMemberName = null;
        ObservableField<String> modelSortLetter = null;
        java.lang.String modelTelGet = null;
        ObservableField<View.OnClickListener> modelOnClickListenerObservableField = null;
        PaybillSearchChild03Model model = mModel;
        ObservableField<String> modelTel = null;
        android.view.View.OnClickListener modelOnClickListenerObservableFieldGet = null;
        ObservableField<Drawable> modelDefaultAvatarurl = null;
        ObservableField<String> modelArrivalTime = null;
        int modelLetterTitleVisibleInt = 0;
        java.lang.String modelCardNumGet = null;
        boolean modelLetterTitleVisibleGet = false;
        java.lang.String modelSortLetterGet = null;
        ObservableField<String> modelAvatarurl = null;

        // 0x7ff covers bits 0 to 10; if none is set, no field is read and no view below changes.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x681 is defaultAvatarurl (0x1) plus avatarurl (0x80) plus model and invalidate;
            // both avatar sources are read together because one image call uses both.
            if ((dirtyFlags & 0x681L) != 0) {

                    if (model != null) {
                        // read model.defaultAvatarurl
                        modelDefaultAvatarurl = model.defaultAvatarurl;
                        // read model.avatarurl
                        modelAvatarurl = model.avatarurl;
                    }
                    // Runs even when the fields are null, so slots 0 and 7 drop listeners on a
                    // previous model's fields.
                    updateRegistration(0, modelDefaultAvatarurl);
                    updateRegistration(7, modelAvatarurl);


                    if (modelDefaultAvatarurl != null) {
                        // read model.defaultAvatarurl.get()
                        modelDefaultAvatarurlGet = modelDefaultAvatarurl.get();
                    }
                    if (modelAvatarurl != null) {
                        // read model.avatarurl.get()
                        modelAvatarurlGet = modelAvatarurl.get();
                    }
            }
            // 0x602 is cardNum (0x2) with model and invalidate.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (model != null) {
                        // read model.cardNum
                        modelCardNum = model.cardNum;
                    }
                    updateRegistration(1, modelCardNum);


                    if (modelCardNum != null) {
                        // read model.cardNum.get()
                        modelCardNumGet = modelCardNum.get();
                    }
            }
            // 0x604 is letterTitleVisible (0x4) with model and invalidate.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (model != null) {
                        // read model.letterTitleVisible
                        modelLetterTitleVisible = model.letterTitleVisible;
                    }
                    updateRegistration(2, modelLetterTitleVisible);


                    if (modelLetterTitleVisible != null) {
                        // read model.letterTitleVisible.get()
                        modelLetterTitleVisibleGet = modelLetterTitleVisible.get();
                    }
                // Marks on the local copy which of the two visibility results was chosen, bits 11
                // and 12 in the flag map.
                if((dirtyFlags & 0x604L) != 0) {
                    if(modelLetterTitleVisibleGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.letterTitleVisible.get() ? View.VISIBLE : View.GONE
                    modelLetterTitleVisibleInt = ((modelLetterTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x608 is the click listener field (0x8) with model and invalidate.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (model != null) {
                        // read model.onClickListenerObservableField
                        modelOnClickListenerObservableField = model.onClickListenerObservableField;
                    }
                    updateRegistration(3, modelOnClickListenerObservableField);


                    if (modelOnClickListenerObservableField != null) {
                        // read model.onClickListenerObservableField.get()
                        modelOnClickListenerObservableFieldGet = modelOnClickListenerObservableField.get();
                    }
            }
            // 0x610 is memberName (0x10) with model and invalidate.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (model != null) {
                        // read model.memberName
                        modelMemberName = model.memberName;
                    }
                    updateRegistration(4, modelMemberName);


                    if (modelMemberName != null) {
                        // read model.memberName.get()
                        modelMemberNameGet = modelMemberName.get();
                    }
            }
            // 0x620 is sortLetter (0x20) with model and invalidate.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (model != null) {
                        // read model.sortLetter
                        modelSortLetter = model.sortLetter;
                    }
                    updateRegistration(5, modelSortLetter);


                    if (modelSortLetter != null) {
                        // read model.sortLetter.get()
                        modelSortLetterGet = modelSortLetter.get();
                    }
            }
            // 0x640 is tel (0x40) with model and invalidate. For example, if only tel changed,
            // dirtyFlags is 0x40; only this mask and the telView update below match, so no other
            // view is touched.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (model != null) {
                        // read model.tel
                        modelTel = model.tel;
                    }
                    updateRegistration(6, modelTel);


                    if (modelTel != null) {
                        // read model.tel.get()
                        modelTelGet = modelTel.get();
                    }
            }
            // 0x700 is arrivalTime (0x100) with model and invalidate.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (model != null) {
                        // read model.arrivalTime
                        modelArrivalTime = model.arrivalTime;
                    }
                    updateRegistration(8, modelArrivalTime);


                    if (modelArrivalTime != null) {
                        // read model.arrivalTime.get()
                        modelArrivalTimeGet = modelArrivalTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {

            // A missing model or field leaves modelLetterTitleVisibleGet false, so the header is
            // GONE.
            this.letterTitleLayout.setVisibility(modelLetterTitleVisibleInt);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The listener goes on clickLayout, not the root, so the letter header above it does
            // not respond.
            DataBindingAdapter.setOnClick(this.clickLayout, modelOnClickListenerObservableFieldGet);
        }
        if ((dirtyFlags & 0x681L) != 0) {

            // Gets the avatar url and default drawable together; both are null when the model is
            // null.
            DataBindingAdapter.loadImageWithDefaultDrawable(this.avatarView, modelAvatarurlGet, modelDefaultAvatarurlGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Each text view update below uses the same mask as its read, and a missing model or
            // field gives null text.
            TextViewBindingAdapter.setText(this.memberNameView, modelMemberNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.cardNumView, modelCardNumGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.telView, modelTelGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.arrivalTimeView, modelArrivalTimeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.sortLetterView, modelSortLetterGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.defaultAvatarurl
        flag 1 (0x2L): model.cardNum
        flag 2 (0x4L): model.letterTitleVisible
        flag 3 (0x8L): model.onClickListenerObservableField
        flag 4 (0x10L): model.memberName
        flag 5 (0x20L): model.sortLetter
        flag 6 (0x40L): model.tel
        flag 7 (0x80L): model.avatarurl
        flag 8 (0x100L): model.arrivalTime
        flag 9 (0x200L): model
        flag 10 (0x400L): null
        flag 11 (0x800L): model.letterTitleVisible.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.letterTitleVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
