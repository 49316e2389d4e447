/*
 * Binds a dialog with a balance edit field and cancel and confirm buttons to an
 * AlterMemberBalanceModel. It pushes the model's balance text, clear-text watcher and two click
 * listeners onto the views. setModel, invalidateAll and the onChange handlers (reached through
 * onFieldChange when an observed field fires) only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Each of the model's four observable fields owns a local slot, 0 to 3, which executeBindings
 * re-registers whenever it reads that field, so later changes to it reach onFieldChange.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.commomview.DinStyleEditText;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.AlterMemberBalanceModel;

public class DialogAlertmemberbalanceBindingImpl extends DialogAlertmemberbalanceBinding
{

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Puts the two id-only views in slots 4 and 5 of the bindings array, after slots 0 to 3 that
     * the constructor reads for the root, the buttons and the edit field; that is why mapBindings
     * is asked for 6 slots.
     */
    static
    {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.id_editBtn, 4);
        viewIdMap.put(R.id.id_rmbsign, 5);
    }
    // pending binding updates, one bit per observed field plus the model; -1 until first invalidated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView cancelButton;
    @NonNull
    private final TextView ensureButton;

    public DialogAlertmemberbalanceBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    )
    {
        // mapBindings walks the view tree from root into a 6-element array, and the private
        // constructor then picks views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private DialogAlertmemberbalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 4 is the number of local field slots, one for each observable field that onFieldChange
        // handles; array slots 4, 3 and 5 go to the base class as its ImageView, DinStyleEditText
        // and StyleDinTextView.
        super(bindingComponent, root, 4
                , (ImageView) bindings[4]
                , (DinStyleEditText) bindings[3]
                , (StyleDinTextView) bindings[5]
        );
        // The views have already been found by index, so their tags are cleared.
        this.balanceEditText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (TextView) bindings[1];
        this.cancelButton.setTag(null);
        this.ensureButton = (TextView) bindings[2];
        this.ensureButton.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so one pass
            // refreshes all four bindings; assigning instead of OR-ing is enough because this bit
            // already covers every narrower bit.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any leftover bit, including the 0x20 from invalidateAll, means executeBindings has
            // not run since the last change.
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
        // 4 is the variable id this binding uses for model, the same id setModel passes to
        // notifyPropertyChanged; any other id is ignored and reported as false.
        if (4 == variableId)
        {
            setModel((AlterMemberBalanceModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AlterMemberBalanceModel model)
    {
        this.model = model;
        synchronized (this)
        {
            // 0x10 is in all four masks, so a new model makes the next pass re-read and
            // re-register every field. For example, dirty 0x10 gives 0x10 & 0x31 != 0, so
            // cancelClick is read from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 cancelClick,
        // 1 ensureClick, 2 balance, 3 balanceWatch. A true result lets the base class schedule a
        // rebind.
        switch (localFieldId)
        {
            case 0:
                return onChangeCancelClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeEnsureClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 2:
                return onChangeBalance((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeBalanceWatch((ObservableField<ClearEditText.OnClearTextWatcher>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCancelClick(ObservableField<View.OnClickListener> field, int fieldId)
    {
        switch (fieldId)
        {
            // fieldId 0 is what an ObservableField reports when its value is set; only that case
            // marks bit 0x1, and any other id changes nothing.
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

    private boolean onChangeBalance(ObservableField<String> field, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    // For example, balance.set marks 0x4, and on the next pass 0x4 & 0x34 != 0
                    // while 0x4 & 0x31, 0x32 and 0x38 are zero, so only the balance text is
                    // re-read and set.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBalanceWatch(ObservableField<ClearEditText.OnClearTextWatcher> field, int fieldId)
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

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshot and clear under the same lock the handlers use, so a change arriving
            // mid-pass sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClearEditText.OnClearTextWatcher modelBalanceWatchGet = null;
        AlterMemberBalanceModel model = this.model;
        ObservableField<ClearEditText.OnClearTextWatcher> viewModelBalanceWatch = null;
        ObservableField<String> viewModelBalance = null;
        ObservableField<View.OnClickListener> viewModelCancelClick = null;
        View.OnClickListener viewModelEnsureClickGet = null;
        View.OnClickListener viewModelCancelClickGet = null;
        String viewModelBalanceGet = null;
        ObservableField<View.OnClickListener> viewModelEnsureClick = null;

        // 0x3f covers all six bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0)
        {
            if ((dirtyFlags & 0x31L) != 0)
            {
                // With a null model each reference stays null, and that null is what gets
                // registered and later handed to the adapters.
                if (model != null)
                {
                    // read model.cancelClick
                    viewModelCancelClick = model.cancelClick;
                }
                // Re-pointing slot 0 at the field read now ties onChangeCancelClick to the current
                // model's cancelClick.
                updateRegistration(0, viewModelCancelClick);
                if (viewModelCancelClick != null)
                {
                    // read model.cancelClick.get()
                    viewModelCancelClickGet = viewModelCancelClick.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0)
            {
                if (model != null)
                {
                    // read model.ensureClick
                    viewModelEnsureClick = model.ensureClick;
                }
                updateRegistration(1, viewModelEnsureClick);
                if (viewModelEnsureClick != null)
                {
                    // read model.ensureClick.get()
                    viewModelEnsureClickGet = viewModelEnsureClick.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0)
            {
                if (model != null)
                {
                    // read model.balance
                    viewModelBalance = model.balance;
                }
                updateRegistration(2, viewModelBalance);
                if (viewModelBalance != null)
                {
                    // read model.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0)
            {
                if (model != null)
                {
                    // read model.balanceWatch
                    viewModelBalanceWatch = model.balanceWatch;
                }
                updateRegistration(3, viewModelBalanceWatch);
                if (viewModelBalanceWatch != null)
                {
                    // read model.balanceWatch.get()
                    modelBalanceWatchGet = viewModelBalanceWatch.get();
                }
            }
        }
        // The apply step reuses the read step's masks, so a view is only set when its value was
        // just read; otherwise the local would still be null.
        if ((dirtyFlags & 0x34L) != 0)
        {
            TextViewBindingAdapter.setText(this.balanceEditText, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x38L) != 0)
        {
            com.velvovex.r2.databinding.DataBindingAdapter.setClearTextWatcher(this.balanceEditText, modelBalanceWatchGet);
        }
        if ((dirtyFlags & 0x31L) != 0)
        {
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.cancelButton, viewModelCancelClickGet);
        }
        if ((dirtyFlags & 0x32L) != 0)
        {
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.ensureButton, viewModelEnsureClickGet);
        }
    }
}
