/*
 * Keeps the balance row's edit field in step with a CardInfoCardBalanceItemModel. It shows the
 * model's balance text and passes the model's clear-text watcher to DataBindingAdapter for
 * balanceEdit. setModel and the two observable callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the instance lock, re-reads just
 * the dirty fields and applies them. The textWatcherOb and balance observables are registered as
 * local fields 0 and 1, which is how their changes reach onFieldChange.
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
import android.widget.RelativeLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.CardInfoCardBalanceItemModel;

public class CardinfoBalanceItemBindingImpl extends CardinfoBalanceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // balanceSign and penIcon have ids but no bindings, so mapBindings places them by id into
        // slots 2 and 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_balancermbsign, 2);
        sViewsWithIds.put(R.id.id_pen, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bits: 0x1 textWatcherOb, 0x2 balance, 0x4 model, 0x8 full refresh. The constructor's
     * invalidateAll narrows the initial -1 to 0x8.
     */
    private long dirtyFlags = -1L;
    public CardinfoBalanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root, 1 balanceEdit, 2 balanceSign and 3 penIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardinfoBalanceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observables tracked, not the number of views.
        super(bindingComponent, root, 2
            , (com.velvovex.r2.commomview.ClearEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the root and balanceEdit have their tags cleared; the two views found by id are
        // left as they were.
        this.balanceEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setModel((CardInfoCardBalanceItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CardInfoCardBalanceItemModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model refreshes both the text and
            // the watcher.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match updateRegistration: 0 is textWatcherOb and 1 is balance. Only a fieldId of
        // 0 sets a bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeTextWatcher((ObservableField<ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 1 :
                return onChangeBalance((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextWatcher(ObservableField<ClearEditText.OnClearTextWatcher> ObservableFieldOnClearTextWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(ObservableField<String> ObservableFieldString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardInfoCardBalanceItemModel model = this.model;
        // model.textWatcherOb.get()
        ClearEditText.OnClearTextWatcher modelTextWatcherObGet = null;
        // model.balance.get()
        java.lang.String modelBalanceGet = null;

        // Example: a balance change alone leaves 0x2. Since 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2,
        // only the text is re-read and set, and the watcher is not touched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<ClearEditText.OnClearTextWatcher> modelTextWatcherOb = null;
                if (model != null) {
                    // read model.textWatcherOb
                    modelTextWatcherOb = model.textWatcherOb;
                }
                // Re-registration follows the current model and drops the listener when the model
                // or field is null. In that case a null watcher is passed on.
                updateRegistration(0, modelTextWatcherOb);
                if (modelTextWatcherOb != null) {
                    modelTextWatcherObGet = modelTextWatcherOb.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> modelBalance = null;
                if (model != null) {
                    // read model.balance
                    modelBalance = model.balance;
                }
                updateRegistration(1, modelBalance);
                if (modelBalance != null) {
                    modelBalanceGet = modelBalance.get();
                }
            }
        }
        // Within one pass, the text is written before the watcher is handed to
        // DataBindingAdapter.setClearTextWatcher. A missing balance writes null.
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.balanceEdit, modelBalanceGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                com.velvovex.r2.databinding.DataBindingAdapter.setClearTextWatcher(this.balanceEdit, modelTextWatcherObGet);
        }
    }
}
