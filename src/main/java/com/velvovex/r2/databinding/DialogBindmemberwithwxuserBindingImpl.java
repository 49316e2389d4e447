/*
 * Fills the bind-member dialog from a DialogBindMemberWithUserModel. Two head images load from
 * avatar URLs with a shared default drawable, two name texts are set, and cancel and confirm
 * listeners are attached. Each of the model's seven observable fields holds a local slot 0 to 6,
 * onFieldChange turns a change into bit 1 << slot, and executeBindings re-reads only the affected
 * fields and views. Bits 0x80 (new model) and 0x100 (invalidateAll) are in every mask, so either
 * one refreshes everything; the default drawable feeds both head images, so its bit is in both
 * head masks.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.model.DialogBindMemberWithUserModel;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class DialogBindmemberwithwxuserBindingImpl extends DialogBindmemberwithwxuserBinding
{

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static
    {
        // Id-only views take slots 7, 8 and 9, after slots 0 to 6 that the constructor reads for
        // the bound views; so mapBindings needs 10 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.id_title, 7);
        viewIdMap.put(R.id.id_content, 8);
        viewIdMap.put(R.id.id_headContainer, 9);
    }
    // pending binding updates, one bit per observed field plus the model; -1 until first invalidated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final AutoFrameLayout rootLayout;
    @NonNull
    private final TextView wxUserNameText;
    @NonNull
    private final TextView memberNameText;
    @NonNull
    private final TextView cancelButton;
    @NonNull
    private final TextView ensureButton;

    public DialogBindmemberwithwxuserBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    )
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private DialogBindmemberwithwxuserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 7 local field slots, one per observable field handled in onFieldChange; array slots 8,
        // 9, 3, 7 and 1 become contentText, headContainer, memberHead, titleText and wxUserHead in
        // the base class.
        super(bindingComponent, root, 7
                , (TextView) bindings[8]
                , (AutoLinearLayout) bindings[9]
                , (CircleImageView) bindings[3]
                , (TextView) bindings[7]
                , (CircleImageView) bindings[1]
        );
        // The views have already been found by index, so their tags are cleared.
        this.memberHead.setTag(null);
        this.wxUserHead.setTag(null);
        this.rootLayout = (AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wxUserNameText = (TextView) bindings[2];
        this.wxUserNameText.setTag(null);
        this.memberNameText = (TextView) bindings[4];
        this.memberNameText.setTag(null);
        this.cancelButton = (TextView) bindings[5];
        this.cancelButton.setTag(null);
        this.ensureButton = (TextView) bindings[6];
        this.ensureButton.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view, even with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x100 is in every mask of executeBindings (e.g. 0x100 & 0x190 != 0), so all seven
            // fields are read and all six views are set.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Stays true until executeBindings clears the bits.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // 103 is the id used for model, the same one setModel passes to notifyPropertyChanged; any
        // other id is reported as not set.
        if (103 == variableId)
        {
            setModel((DialogBindMemberWithUserModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable DialogBindMemberWithUserModel model)
    {
        this.model = model;
        synchronized (this)
        {
            // 0x80 is in every mask, so the new model's seven fields are all re-read and
            // re-registered on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slots: 0 memberAvatarUrl, 1 ensureClick, 2 wxUserAvatarUrl, 3 cancelClick, 4 wxUserName,
        // 5 memberName, 6 defaultHeadDrawable. A true result lets the base class schedule a
        // rebind.
        switch (localFieldId)
        {
            case 0:
                return onChangeMemberAvatarUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeEnsureClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 2:
                return onChangeWxUserAvatarUrl((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCancelClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 4:
                return onChangeWxUserName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeMemberName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeDefaultHeadDrawable((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMemberAvatarUrl(ObservableField<String> field, int fieldId)
    {
        switch (fieldId)
        {
            // fieldId 0 is what an ObservableField reports on set; only then is the bit marked.
            case 0:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnsureClick(ObservableField<View.OnClickListener> field, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeWxUserAvatarUrl(ObservableField<String> field, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCancelClick(ObservableField<View.OnClickListener> field, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeWxUserName(ObservableField<String> field, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMemberName(ObservableField<String> field, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDefaultHeadDrawable(ObservableField<Drawable> field, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    // 0x40 is in both head masks, 0x1c1 and 0x1c4, so a new default drawable
                    // reloads both images.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshot and clear under the handlers' lock, so changes arriving mid-pass set fresh
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable modelDefaultHeadDrawableGet = null;
        DialogBindMemberWithUserModel model = this.model;
        String modelMemberNameGet = null;
        String modelWxUserNameGet = null;
        View.OnClickListener modelCancelClickGet = null;
        View.OnClickListener modelEnsureClickGet = null;
        String modelWxUserAvatarUrlGet = null;
        String modelMemberAvatarUrlGet = null;

        // 0x1ff covers all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0)
        {
            // 0x1c1 is the member URL bit plus drawable, model and full-refresh bits: memberHead
            // needs both URL and drawable.
            if ((dirtyFlags & 0x1c1L) != 0)
            {
                ObservableField<String> modelMemberAvatarUrl = null;
                if (model != null)
                {
                    // read model.memberAvatarUrl
                    modelMemberAvatarUrl = model.getMemberAvatarUrl();
                }
                updateRegistration(0, modelMemberAvatarUrl);
                if (modelMemberAvatarUrl != null)
                {
                    // read model.memberAvatarUrl.get()
                    modelMemberAvatarUrlGet = modelMemberAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0)
            {
                ObservableField<View.OnClickListener> modelEnsureClick = null;
                if (model != null)
                {
                    // read model.ensureClick
                    modelEnsureClick = model.getEnsureClick();
                }
                updateRegistration(1, modelEnsureClick);
                if (modelEnsureClick != null)
                {
                    // read model.ensureClick.get()
                    modelEnsureClickGet = modelEnsureClick.get();
                }
            }
            if ((dirtyFlags & 0x1c4L) != 0)
            {
                ObservableField<String> modelWxUserAvatarUrl = null;
                if (model != null)
                {
                    // read model.wxUserAvatarUrl
                    modelWxUserAvatarUrl = model.getWxUserAvatarUrl();
                }
                updateRegistration(2, modelWxUserAvatarUrl);
                if (modelWxUserAvatarUrl != null)
                {
                    // read model.wxUserAvatarUrl.get()
                    modelWxUserAvatarUrlGet = modelWxUserAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0)
            {
                ObservableField<View.OnClickListener> modelCancelClick = null;
                if (model != null)
                {
                    // read model.cancelClick
                    modelCancelClick = model.getCancelClick();
                }
                updateRegistration(3, modelCancelClick);
                if (modelCancelClick != null)
                {
                    // read model.cancelClick.get()
                    modelCancelClickGet = modelCancelClick.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0)
            {
                ObservableField<String> modelWxUserName = null;
                if (model != null)
                {
                    // read model.wxUserName
                    modelWxUserName = model.getWxUserName();
                }
                updateRegistration(4, modelWxUserName);
                if (modelWxUserName != null)
                {
                    // read model.wxUserName.get()
                    modelWxUserNameGet = modelWxUserName.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0)
            {
                ObservableField<String> modelMemberName = null;
                if (model != null)
                {
                    // read model.memberName
                    modelMemberName = model.getMemberName();
                }
                updateRegistration(5, modelMemberName);
                if (modelMemberName != null)
                {
                    // read model.memberName.get()
                    modelMemberNameGet = modelMemberName.get();
                }
            }
            // 0x1c5 adds both URL bits to the drawable's own, since each head call needs the
            // drawable too. For example, memberAvatarUrl set gives 0x1: 0x1 & 0x1c5 != 0 re-reads
            // the drawable, and 0x1 & 0x1c4 == 0 leaves wxUserHead alone.
            if ((dirtyFlags & 0x1c5L) != 0)
            {
                ObservableField<Drawable> modelDefaultHeadDrawable = null;
                if (model != null)
                {
                    // read model.defaultHeadDrawable
                    modelDefaultHeadDrawable = model.getDefaultHeadDrawable();
                }
                updateRegistration(6, modelDefaultHeadDrawable);
                if (modelDefaultHeadDrawable != null)
                {
                    // read model.defaultHeadDrawable.get()
                    modelDefaultHeadDrawableGet = modelDefaultHeadDrawable.get();
                }
            }
        }
        // The apply masks match the read masks, so a view is set only from values just read, never
        // from the null defaults.
        if ((dirtyFlags & 0x1c1L) != 0)
        {
            // URL and default drawable go to the adapter together; both may be null when the model
            // or field is missing.
            com.velvovex.r2.databinding.DataBindingAdapter.loadImageWithDefaultDrawable(this.memberHead, modelMemberAvatarUrlGet, modelDefaultHeadDrawableGet);
        }
        if ((dirtyFlags & 0x1c4L) != 0)
        {
            com.velvovex.r2.databinding.DataBindingAdapter.loadImageWithDefaultDrawable(this.wxUserHead, modelWxUserAvatarUrlGet, modelDefaultHeadDrawableGet);
        }
        if ((dirtyFlags & 0x190L) != 0)
        {
            TextViewBindingAdapter.setText(this.wxUserNameText, modelWxUserNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0)
        {
            TextViewBindingAdapter.setText(this.memberNameText, modelMemberNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0)
        {
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.cancelButton, modelCancelClickGet);
        }
        if ((dirtyFlags & 0x182L) != 0)
        {
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.ensureButton, modelEnsureClickGet);
        }
    }
}
