/*
 * Keeps one coin-record row in step with a CoinEarnedRecordItemModel. Setting the model, or
 * changing any of its three observable fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings() later takes and clears those bits and rewrites only the texts whose mask
 * matched. onFieldChange routes listener callbacks by slot number, so the slot numbers passed to
 * updateRegistration must stay in line with its cases. The constructor starts with a full
 * invalidation, so the first pass fills every text.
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
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.CoinEarnedRecordItemModel;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemCoinearnedrecordBindingImpl extends ItemCoinearnedrecordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final AutoFrameLayout root;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView timeText;
    // Bits: 1 coinCount, 2 type, 4 time, 8 model, 16 invalidate all
    private long mDirtyFlags;

    public ItemCoinearnedrecordBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings fills an array of 5 entries, indexes 0 to 4, which the private constructor
        // reads to reach each view.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includedLayouts, viewIds));
    }

    private ItemCoinearnedrecordBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 3 local observable fields are watched: coinCount as 0, type as 1, time as 2. This
        // numbering must match w0 and the s1 calls in executeBindings().
        super(_bindingComponent, _root, 3
                , (View) bindings[4]
                , (TextView) bindings[1]
        );
        // All bits are set here, then invalidateAll() narrows this to 16. 16 is included in every mask in
        // executeBindings(), so the first pass still sets all three texts.
        this.mDirtyFlags = -1L;
        this.typeText.setTag(null);
        this.root = (AutoFrameLayout) bindings[0];
        this.root.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        this.setRootTag(_root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 71 is the same id the setter passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false, so the caller knows the variable was not taken.
        if (71 == variableId) {
            this.setCoinEarnedRecordItem((CoinEarnedRecordItemModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when any bit is set, including the 16 bit set by invalidateAll().
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 forces a full refresh, because each per-view mask in executeBindings() contains it.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean result = false;
        // localFieldId follows the s1 slot order used in executeBindings(). Any other id, such as a fourth
        // field, is ignored and returns false.
        switch (localFieldId) {
            case 0:
                // Returning true from these handlers tells ViewDataBinding to request a rebind.
                result = this.onChangeCoinCount((ObservableField<Integer>) obj, fieldId);
                break;
            case 1:
                result = this.onChangeType((ObservableField<String>) obj, fieldId);
                break;
            case 2:
                result = this.onChangeTime((ObservableField<String>) obj, fieldId);
        }

        return result;
    }

    private boolean onChangeCoinCount(ObservableField<Integer> coinCount, int fieldId) {
        boolean result;
        // ObservableField reports a set() with field id 0. Any other id is ignored, and the
        // handler returns false without touching the flags.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeType(ObservableField<String> type, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    private boolean onChangeTime(ObservableField<String> time, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setCoinEarnedRecordItem(@Nullable CoinEarnedRecordItemModel CoinEarnedRecordItem) {
        // The model reference is stored before the 8 bit is set, so the next executeBindings() reads the new
        // model.
        this.coinEarnedRecordItem = CoinEarnedRecordItem;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        // Tells listeners on this binding that the model property changed, then schedules
        // executeBindings(). The 8 bit is in all three text masks, so a new model refreshes every
        // text.
        this.notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String type = null;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CoinEarnedRecordItemModel coinEarnedRecordItemModel = this.coinEarnedRecordItem;
        ObservableField<Integer> coinCount = null;
        String addIntegerStr = null;
        ObservableField<String> typeField = null;
        ObservableField<String> time = null;
        Integer coinCountValue;
        String timeStr = null;
        // 31 covers all five bits, so this block is skipped only when nothing is dirty. For
        // example, a coinCount change sets 1: 1 & 25 is 1, but 1 & 26 and 1 & 28 are 0, so only
        // the count text is recomputed and written.
        if ((31L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                if (coinEarnedRecordItemModel != null) {
                    coinCount = coinEarnedRecordItemModel.getCoinCount();
                }

                // Slot 0 is re-registered on the current field each time this branch runs, so
                // after a model swap the old field no longer drives this row. A null field leaves
                // slot 0 with nothing to watch.
                this.updateRegistration(0, coinCount);
                if (coinCount != null) {
                    coinCountValue = coinCount.get();
                } else {
                    coinCountValue = null;
                }

                // Appends the count to the common_add string. With no model or no field the count
                // is null, and Java string concatenation writes the word null after the prefix.
                addIntegerStr = this.countText.getResources().getString(R.string.common_add) + coinCountValue;
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (coinEarnedRecordItemModel != null) {
                    typeField = coinEarnedRecordItemModel.getType();
                }

                this.updateRegistration(1, typeField);
                if (typeField != null) {
                    type = typeField.get();
                } else {
                    type = null;
                }
            }

            if ((dirtyFlags & 28L) != 0L) {
                if (coinEarnedRecordItemModel != null) {
                    time = coinEarnedRecordItemModel.getTime();
                }

                this.updateRegistration(2, time);
                if (time != null) {
                    timeStr = time.get();
                } else {
                    timeStr = null;
                }
            }
        }

        // Views are written only after all values are read, each under the same mask that guarded
        // its value, so a text is set only when its value was computed in this pass.
        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.typeText, type);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, addIntegerStr);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, timeStr);
        }

    }

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_iconCoin, 4);
    }
}
