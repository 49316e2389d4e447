/*
 * Keeps the views of one appointment message item in step with an ItemAppointMentMessageModel
 * whose parts are ObservableField and ObservableBoolean values. setModel and invalidateAll set a
 * bit in mDirtyFlags and ask for a rebind, and each registered observable that later changes
 * reaches onFieldChange, which sets its own bit. executeBindings takes and clears those bits under
 * the lock, then re-reads only the model parts whose bits are set. It registers for their changes
 * and pushes text, click listeners, visibilities, an image and a project list into the views. Bits
 * 0 to 18 belong to the observables, bit 19 to the model and bit 20 to a full refresh; higher bits
 * live only in the local copy and record which way a boolean went.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.BR;
import com.velvovex.r2.R;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ItemAppointMentMessageModel;

import java.util.List;

/**
 * Holds twelve views in its own fields; the other six views found by the constructor are handed to
 * the superclass together with the model field.
 */
public class ItemAppointmentMessageBindingImpl extends ItemAppointmentMessageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // mapBindings puts the views with these three ids at slots 15, 16 and 17 of its array, and
        // the constructor passes those slots on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idRlayout, 15);
        sViewsWithIds.put(R.id.idSpaceview, 16);
        sViewsWithIds.put(R.id.idProjectLabel, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout3;
    @NonNull
    private final android.widget.ImageView scanImage;
    @NonNull
    private final android.widget.TextView uninstallNailText;
    @NonNull
    private final android.widget.TextView remarkText;
    @NonNull
    private final android.widget.TextView cancelBookText;
    @NonNull
    private final android.widget.TextView canceledText;
    @NonNull
    private final android.view.View memberDivider;
    @NonNull
    private final android.widget.ImageView editBookTimeIcon;
    @NonNull
    private final android.widget.ImageView telIcon;
    @NonNull
    private final android.support.v4.widget.Space spacer;
    @NonNull
    private final com.velvovex.r2.commomview.DataBindingLinearLayoutView projectList;
    @NonNull
    private final android.widget.LinearLayout bookImageContainer;

    /**
     * mapBindings walks root and fills an 18-slot array: slot 0 is the root and slots 15 to 17 are
     * the id views listed above.
     */
    public ItemAppointmentMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable local fields, matching cases 0 to 18 in onFieldChange and
        // the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Each bound view's layout tag is cleared once the view is held in a field.
        this.messageTitle.setTag(null);
        this.messageContent.setTag(null);
        this.messageTime.setTag(null);
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.scanImage = (android.widget.ImageView) bindings[10];
        this.scanImage.setTag(null);
        this.uninstallNailText = (android.widget.TextView) bindings[11];
        this.uninstallNailText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[12];
        this.remarkText.setTag(null);
        this.cancelBookText = (android.widget.TextView) bindings[13];
        this.cancelBookText.setTag(null);
        this.canceledText = (android.widget.TextView) bindings[14];
        this.canceledText.setTag(null);
        this.memberDivider = (android.view.View) bindings[2];
        this.memberDivider.setTag(null);
        this.editBookTimeIcon = (android.widget.ImageView) bindings[4];
        this.editBookTimeIcon.setTag(null);
        this.telIcon = (android.widget.ImageView) bindings[6];
        this.telIcon.setTag(null);
        this.spacer = (android.support.v4.widget.Space) bindings[7];
        this.spacer.setTag(null);
        this.projectList = (com.velvovex.r2.commomview.DataBindingLinearLayoutView) bindings[8];
        this.projectList.setTag(null);
        this.bookImageContainer = (android.widget.LinearLayout) bindings[9];
        this.bookImageContainer.setTag(null);
        // Links the root view to this binding, so later lookups on that view find this object.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the initial all-ones value; every block
                // mask in executeBindings contains 0x100000 (for example 0x180001), so this one
                // bit makes every part recompute.
                mDirtyFlags = 0x100000L;
        }
        // Asks for executeBindings to run later, not now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setModel, invalidateAll or a field change, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 57 is accepted, the same id setModel notifies; any other id returns
        // false so the caller knows this layout has no such variable, and a value of the wrong
        // type fails the cast.
        if (57 == variableId) {
            setModel((com.velvovex.r2.model.ItemAppointMentMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ItemAppointMentMessageModel Model) {
        // A new model, or null, sets bit 19, which every block mask contains, so all views
        // recompute; in executeBindings each updateRegistration then moves its listener from the
        // old model's observables to the new ones, and a null model yields null text and false
        // booleans.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so each case
        // casts to the type registered under it and sets bit 1 << id; returning true asks the
        // library for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeShowRemark((android.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeMemberName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeImageScan((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            }
            case 3: {
                return onChangeCancelBookClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            }
            case 4: {
                return onChangeTelClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            }
            case 5: {
                return onChangeBookImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onChangeProjectLabelOffset((android.databinding.ObservableBoolean) object, fieldId);
            }
            case 7: {
                return onChangeBookTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 8: {
                return onChangeMemberRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 9: {
                return onChangeShowCancelBtn((android.databinding.ObservableBoolean) object, fieldId);
            }
            case 10: {
                return onChangeEditBookTime((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            }
            case 11: {
                return onChangeProjectModels((android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>>) object, fieldId);
            }
            case 12: {
                return onChangeCanceled((android.databinding.ObservableBoolean) object, fieldId);
            }
            case 13: {
                return onChangeCanceledText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 14: {
                return onChangeMemberTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 15: {
                return onChangeMember((android.databinding.ObservableBoolean) object, fieldId);
            }
            case 16: {
                return onChangeBookTimeEditable((android.databinding.ObservableBoolean) object, fieldId);
            }
            case 17: {
                return onChangeTelClickable((android.databinding.ObservableBoolean) object, fieldId);
            }
            case 18: {
                return onChangeNeedUnInstallNail((android.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeShowRemark(android.databinding.ObservableBoolean ShowRemark, int fieldId) {
        // Only BR._all, the id an observable sends when its whole value is set, marks bit 0; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberName(android.databinding.ObservableField<java.lang.String> MemberName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageScan(android.databinding.ObservableField<android.view.View.OnClickListener> ImageScan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelBookClick(android.databinding.ObservableField<android.view.View.OnClickListener> CancelBookClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTelClick(android.databinding.ObservableField<android.view.View.OnClickListener> TelClick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookImage(android.databinding.ObservableField<java.lang.String> BookImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectLabelOffset(android.databinding.ObservableBoolean ProjectLabelOffset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookTime(android.databinding.ObservableField<java.lang.String> BookTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberRemark(android.databinding.ObservableField<java.lang.String> MemberRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCancelBtn(android.databinding.ObservableBoolean ShowCancelBtn, int fieldId) {
        // Bit 9 is part of mask 0x181200, so a change here also makes executeBindings re-read
        // canceled before it decides whether to read this value again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditBookTime(android.databinding.ObservableField<android.view.View.OnClickListener> EditBookTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectModels(android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> ProjectModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanceled(android.databinding.ObservableBoolean Canceled, int fieldId) {
        // Bit 12 feeds both mask 0x181200 (cancel button) and mask 0x181000 (canceled text), so
        // one change here can update two views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanceledText(android.databinding.ObservableField<java.lang.String> CanceledText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberTel(android.databinding.ObservableField<java.lang.String> MemberTel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMember(android.databinding.ObservableBoolean Member, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookTimeEditable(android.databinding.ObservableBoolean BookTimeEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTelClickable(android.databinding.ObservableBoolean TelClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNeedUnInstallNail(android.databinding.ObservableBoolean NeedUnInstallNail, int fieldId) {
        // Bit 18 is the highest observable bit, matching the last of the 19 local fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being set
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once so every block below works on the same model even if setModel runs
        // meanwhile.
        ItemAppointMentMessageModel model = mModel;
        // Each local keeps its default unless its block runs; every view write below is guarded by
        // the same mask as the block that fills its value, so a skipped block never writes a
        // default into a view.
        View.OnClickListener modelTelClickGet = null;
        int canceledTextVisibility = 0;
        int uninstallNailTextVisibility = 0;
        String modelMemberNameGet = null;
        int spacerVisibility = 0;
        String remarkTextValue = null;
        boolean modelCanceledGet = false;
        int telIconVisibility = 0;
        int memberDividerVisibility = 0;
        String modelBookImageGet = null;
        String telTextValue = null;
        View.OnClickListener modelImageScanGet = null;
        String modelBookTimeGet = null;
        int remarkTextVisibility = 0;
        List<BaseModel> modelProjectModelsGet = null;
        String modelCanceledTextGet = null;
        boolean modelBookImageIsNull = false;
        View.OnClickListener modelEditBookTimeGet = null;
        int editBookTimeVisibility = 0;
        View.OnClickListener modelCancelBookClickGet = null;

        // 0x1fffff covers bits 0 to 20, that is any field change, a new model or a full refresh.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // 0x180001 is full refresh, model and showRemark; for example after setModel the flags
            // are 0x80000, and 0x80000 & 0x180001 is nonzero, so this block runs.
            if ((dirtyFlags & 0x180001L) != 0) {
                ObservableBoolean modelShowRemark = model != null ? model.getShowRemark() : null;
                // Points local field 0 at the current ObservableBoolean, so a later set on it
                // reaches onFieldChange with id 0; a null value leaves the field unregistered.
                updateRegistration(0, modelShowRemark);
                boolean modelShowRemarkGet = modelShowRemark != null ? modelShowRemark.get() : false;
                if ((dirtyFlags & 0x180001L) != 0) {
                    // These branch bits exist only in the local dirtyFlags and are dropped when
                    // the method returns.
                    dirtyFlags |= modelShowRemarkGet ? 0x400000L : 0x200000L;
                }
                // The remark uses INVISIBLE and keeps its space, unlike every other boolean-driven
                // view here, which uses GONE.
                remarkTextVisibility = modelShowRemarkGet ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField<String> modelMemberName = model != null ? model.getMemberName() : null;
                updateRegistration(1, modelMemberName);
                modelMemberNameGet = modelMemberName != null ? modelMemberName.get() : null;
            }

            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<View.OnClickListener> modelImageScan = model != null ? model.getImageScan() : null;
                updateRegistration(2, modelImageScan);
                modelImageScanGet = modelImageScan != null ? modelImageScan.get() : null;
            }

            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableField<View.OnClickListener> modelCancelBookClick = model != null ? model.getCancelBookClick() : null;
                updateRegistration(3, modelCancelBookClick);
                modelCancelBookClickGet = modelCancelBookClick != null ? modelCancelBookClick.get() : null;
            }

            if ((dirtyFlags & 0x180010L) != 0) {
                ObservableField<View.OnClickListener> modelTelClick = model != null ? model.getTelClick() : null;
                updateRegistration(4, modelTelClick);
                modelTelClickGet = modelTelClick != null ? modelTelClick.get() : null;
            }

            if ((dirtyFlags & 0x180020L) != 0) {
                ObservableField<String> modelBookImage = model != null ? model.getBookImage() : null;
                updateRegistration(5, modelBookImage);
                modelBookImageGet = modelBookImage != null ? modelBookImage.get() : null;
                // Kept for the visibility step after this block, which treats a null image as
                // hidden.
                modelBookImageIsNull = modelBookImageGet == null;
                if ((dirtyFlags & 0x180020L) != 0) {
                    dirtyFlags |= modelBookImageIsNull ? 0x400000000L : 0x200000000L;
                }
            }

            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableBoolean modelProjectlabeloffset = model != null ? model.getProjectlabeloffset() : null;
                updateRegistration(6, modelProjectlabeloffset);
                boolean modelProjectlabeloffsetGet = modelProjectlabeloffset != null ? modelProjectlabeloffset.get() : false;
                if ((dirtyFlags & 0x180040L) != 0) {
                    dirtyFlags |= modelProjectlabeloffsetGet ? 0x40000000L : 0x20000000L;
                }
                // The spacer takes room only while projectlabeloffset is true.
                spacerVisibility = modelProjectlabeloffsetGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableField<String> modelBookTime = model != null ? model.getBookTime() : null;
                updateRegistration(7, modelBookTime);
                modelBookTimeGet = modelBookTime != null ? modelBookTime.get() : null;
            }

            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableField<String> modelMemberRemark = model != null ? model.getMemberRemark() : null;
                updateRegistration(8, modelMemberRemark);
                String modelMemberRemarkGet = modelMemberRemark != null ? modelMemberRemark.get() : null;
                // The remark is shown after the appointment_message_remark string resource.
                remarkTextValue = remarkText.getResources().getString(R.string.appointment_message_remark) + modelMemberRemarkGet;
            }

            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableField<View.OnClickListener> modelEditBookTime = model != null ? model.getEditBookTime() : null;
                updateRegistration(10, modelEditBookTime);
                modelEditBookTimeGet = modelEditBookTime != null ? modelEditBookTime.get() : null;
            }

            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableField<List<BaseModel>> modelProjectModels = model != null ? model.getProjectModels() : null;
                updateRegistration(11, modelProjectModels);
                modelProjectModelsGet = modelProjectModels != null ? modelProjectModels.get() : null;
            }

            // Mask 0x181200 includes bit 9 (showCancelBtn) as well as bit 12 (canceled), because
            // canceled decides whether showCancelBtn is read at all.
            if ((dirtyFlags & 0x181200L) != 0) {
                ObservableBoolean modelCanceled = model != null ? model.getCanceled() : null;
                updateRegistration(12, modelCanceled);
                modelCanceledGet = modelCanceled != null ? modelCanceled.get() : false;
                if ((dirtyFlags & 0x181200L) != 0) {
                    // Bit 0x2000000000 is set only when canceled is false and gates the
                    // showCancelBtn read below.
                    dirtyFlags |= modelCanceledGet ? 0x4000000000L : 0x2000000000L;
                }
                // The canceled text depends on canceled alone, so this narrower mask 0x181000
                // leaves out bit 9.
                if ((dirtyFlags & 0x181000L) != 0) {
                    dirtyFlags |= modelCanceledGet ? 0x40000000000L : 0x20000000000L;
                }
                if ((dirtyFlags & 0x181000L) != 0) {
                    canceledTextVisibility = modelCanceledGet ? View.VISIBLE : View.GONE;
                }
            }

            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableField<String> modelCanceledText = model != null ? model.getCanceledText() : null;
                updateRegistration(13, modelCanceledText);
                modelCanceledTextGet = modelCanceledText != null ? modelCanceledText.get() : null;
            }

            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableField<String> modelMemberTel = model != null ? model.getMemberTel() : null;
                updateRegistration(14, modelMemberTel);
                String modelMemberTelGet = modelMemberTel != null ? modelMemberTel.get() : null;
                // The phone number follows the appointment_message_tel prefix, built with
                // messageTime's resources because messageTime is the view that shows it.
                telTextValue = messageTime.getResources().getString(R.string.appointment_message_tel) + modelMemberTelGet;
            }

            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableBoolean modelMember = model != null ? model.isMember() : null;
                updateRegistration(15, modelMember);
                boolean modelMemberGet = modelMember != null ? modelMember.get() : false;
                if ((dirtyFlags & 0x188000L) != 0) {
                    dirtyFlags |= modelMemberGet ? 0x100000000L : 0x80000000L;
                }
                // The divider shows only for a member; isMember false or a null model gives GONE.
                memberDividerVisibility = modelMemberGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableBoolean modelBookTimeEditable = model != null ? model.getBookTimeEditable() : null;
                updateRegistration(16, modelBookTimeEditable);
                boolean modelBookTimeEditableGet = modelBookTimeEditable != null ? modelBookTimeEditable.get() : false;
                if ((dirtyFlags & 0x190000L) != 0) {
                    dirtyFlags |= modelBookTimeEditableGet ? 0x10000000L : 0x8000000L;
                }
                editBookTimeVisibility = modelBookTimeEditableGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1a0000L) != 0) {
                ObservableBoolean modelTelClickable = model != null ? model.getTelClickable() : null;
                updateRegistration(17, modelTelClickable);
                boolean modelTelClickableGet = modelTelClickable != null ? modelTelClickable.get() : false;
                if ((dirtyFlags & 0x1a0000L) != 0) {
                    dirtyFlags |= modelTelClickableGet ? 0x10000000000L : 0x8000000000L;
                }
                // The phone icon shows only when telClickable is true.
                telIconVisibility = modelTelClickableGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableBoolean modelNeedUnInstallNail = model != null ? model.getNeedUnInstallNail() : null;
                updateRegistration(18, modelNeedUnInstallNail);
                boolean modelNeedUnInstallNailGet = modelNeedUnInstallNail != null ? modelNeedUnInstallNail.get() : false;
                if ((dirtyFlags & 0x1c0000L) != 0) {
                    dirtyFlags |= modelNeedUnInstallNailGet ? 0x4000000L : 0x2000000L;
                }
                // The uninstall text shows only when needUnInstallNail is true.
                uninstallNailTextVisibility = modelNeedUnInstallNailGet ? View.VISIBLE : View.GONE;
            }
        }

        // showCancelBtn is only read while the booking is not canceled
        boolean cancelBookHidden = false;
        // Registration 9 is refreshed only here, so while the booking is canceled the
        // showCancelBtn registration stays as the last pass left it; a false or absent value hides
        // the button.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            ObservableBoolean modelShowCancelBtn = model != null ? model.getShowCancelBtn() : null;
            updateRegistration(9, modelShowCancelBtn);
            cancelBookHidden = !(modelShowCancelBtn != null ? modelShowCancelBtn.get() : false);
        }
        // the image container hides when the book image is null or empty
        boolean bookImageHidden = false;
        if ((dirtyFlags & 0x200000000L) != 0) {
            // Bit 0x200000000 is set only when the image string is non-null, so this branch always
            // has a string to measure.
            bookImageHidden = (modelBookImageGet != null ? modelBookImageGet.length() : 0) == 0;
        }
        int bookImageContainerVisibility = 0;
        if ((dirtyFlags & 0x180020L) != 0) {
            // Null is handled here because the length check above skips it; trace: null gives
            // hidden and GONE, an empty string gives length 0 and GONE, "a.png" gives VISIBLE.
            if (modelBookImageIsNull) {
                bookImageHidden = true;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                dirtyFlags |= bookImageHidden ? 0x1000000000L : 0x800000000L;
            }
            bookImageContainerVisibility = bookImageHidden ? View.GONE : View.VISIBLE;
        }
        int cancelBookTextVisibility = 0;
        if ((dirtyFlags & 0x181200L) != 0) {
            // Canceled overrides showCancelBtn: canceled true always gives GONE, while canceled
            // false with showCancelBtn true gives VISIBLE.
            if (modelCanceledGet) {
                cancelBookHidden = true;
            }
            if ((dirtyFlags & 0x181200L) != 0) {
                dirtyFlags |= cancelBookHidden ? 0x1000000L : 0x800000L;
            }
            cancelBookTextVisibility = cancelBookHidden ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x180400L) != 0) {
            // The same edit listener goes on both the title text and the edit icon;
            // DataBindingAdapter is used without an import, so it resolves from this package.
            DataBindingAdapter.setOnClick(this.messageTitle, modelEditBookTimeGet);
            DataBindingAdapter.setOnClick(this.editBookTimeIcon, modelEditBookTimeGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            // The title shows the booking time.
            TextViewBindingAdapter.setText(this.messageTitle, modelBookTimeGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // The content line shows the member name.
            TextViewBindingAdapter.setText(this.messageContent, modelMemberNameGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // The phone listener goes on the time text, which shows the number, and on the phone
            // icon.
            DataBindingAdapter.setOnClick(this.messageTime, modelTelClickGet);
            DataBindingAdapter.setOnClick(this.telIcon, modelTelClickGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            TextViewBindingAdapter.setText(this.messageTime, telTextValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            DataBindingAdapter.setOnClick(this.scanImage, modelImageScanGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // The image and its container's visibility share one mask, so both change in the same
            // pass.
            DataBindingAdapter.loadImage(this.scanImage, modelBookImageGet);
            this.bookImageContainer.setVisibility(bookImageContainerVisibility);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.uninstallNailText.setVisibility(uninstallNailTextVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // Text and visibility of the remark use separate masks, so a remark change doesn't
            // touch visibility and vice versa.
            TextViewBindingAdapter.setText(this.remarkText, remarkTextValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.remarkText.setVisibility(remarkTextVisibility);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            DataBindingAdapter.setOnClick(this.cancelBookText, modelCancelBookClickGet);
        }
        if ((dirtyFlags & 0x181200L) != 0) {
            // Uses the wider mask, so a change in either canceled or showCancelBtn resets this
            // view.
            this.cancelBookText.setVisibility(cancelBookTextVisibility);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            TextViewBindingAdapter.setText(this.canceledText, modelCanceledTextGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // Uses the narrower mask, so showCancelBtn changes leave this view alone.
            this.canceledText.setVisibility(canceledTextVisibility);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.memberDivider.setVisibility(memberDividerVisibility);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            this.editBookTimeIcon.setVisibility(editBookTimeVisibility);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.telIcon.setVisibility(telIconVisibility);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // Only spacer visibility changes here; its size comes from the layout.
            this.spacer.setVisibility(spacerVisibility);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // The list is handed over as is; it is null when the model or its projectModels field
            // is null.
            this.projectList.setModels(modelProjectModelsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
