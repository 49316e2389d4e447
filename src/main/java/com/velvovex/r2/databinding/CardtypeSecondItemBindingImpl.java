/*
 * Keeps the views of cardtype_second_item in step with a CardTypeSecondModel by recording what
 * changed in a bit mask and rebinding only the affected views. setModel and the seven observable
 * callbacks routed through onFieldChange only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads the matching
 * model fields, moves listener registrations to them and pushes their values into the views. Bit
 * 128 (new model) and bit 256 (invalidate all) are part of every mask, so either one refreshes all
 * seven outputs.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.AutoHorizontalScrollView;
import com.velvovex.r2.constant.PreSetConstant;
import com.velvovex.r2.model.CardTypeSecondModel;

public class CardtypeSecondItemBindingImpl extends CardtypeSecondItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    // bits 0-6: observable fields of the model, bit 7: model, bit 8: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final View arrowView;
    @NonNull
    private final View presetView;

    static {
        includedLayouts = null;
        // Views that need a field but carry no binding tag are found by id; id_pricelabel lands in
        // slot 7 of the bindings array, which becomes priceLabel.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.id_pricelabel, 7);
    }

    public CardtypeSecondItemBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View root) {
        // mapBindings fills an 8-element array: slots 0 to 6 come from the layout's tagged views
        // and slot 7 from viewIdMap.
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 8, includedLayouts, viewIdMap));
    }

    private CardtypeSecondItemBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // The 7 passed as localFieldCount reserves one listener slot for each observable model
        // field, matching the ids 0 to 6 used by updateRegistration and onFieldChange.
        super(component, root, 7, (TextView) bindings[6], (AutoHorizontalScrollView) bindings[0],
                (TextView) bindings[7]);
        // Clearing the tags that mapBindings read frees each view's tag; setRootTag then links the
        // root back to this binding so the binding can be looked up from it.
        this.deleteView.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag((Object) null);
        this.arrowView = (View) bindings[4];
        this.arrowView.setTag(null);
        this.presetView = (View) bindings[5];
        this.presetView.setTag(null);
        setRootTag(root);
        // Starts with bit 256 set, so the first executeBindings pass fills every view even before
        // a model is set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 256 alone matches every mask in executeBindings
            // and earlier bits add nothing.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 103 is the id used for model here and in notifyPropertyChanged; any other id returns
        // false so the caller knows it was not applied.
        if (103 == variableId) {
            this.setModel((CardTypeSecondModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CardTypeSecondModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 128 is in every mask of executeBindings, so a new model rebinds all seven
            // outputs and moves each listener registration to the new model's fields.
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 presetId, 1 count, 2 clickOb, 3
        // name, 4 deleteOb, 5 price, 6 showArrow. Each handler sets bit 1 shifted left by its
        // slot, so price in slot 5 sets 32.
        switch (localFieldId) {
            case 0:
                return this.onChangePresetId((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeCount((ObservableField) object, fieldId);
            case 2:
                return this.onChangeClickOb((ObservableField) object, fieldId);
            case 3:
                return this.onChangeName((ObservableField) object, fieldId);
            case 4:
                return this.onChangeDeleteOb((ObservableField) object, fieldId);
            case 5:
                return this.onChangePrice((ObservableField) object, fieldId);
            case 6:
                return this.onChangeShowArrow((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePresetId(ObservableInt observableInt, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value is set; other ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }


    private boolean onChangeCount(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeClickOb(ObservableField<View.OnClickListener> observableField,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDeleteOb(ObservableField<View.OnClickListener> observableField,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangePrice(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeShowArrow(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The model is read once so every block below works on the same instance even if setModel
        // runs meanwhile.
        CardTypeSecondModel model = this.model;
        int countText = 0;
        int presetVisibility = 0;
        String countStr = null;
        String priceStr = null;
        View.OnClickListener clickListener = null;
        String nameStr = null;
        View.OnClickListener deleteListener = null;
        boolean arrowShown = false;

        // 511 covers bits 0 to 8; every output mask below lies within it, so when none of these
        // bits is set no view is touched.
        if ((dirtyFlags & 511L) != 0L) {
            ObservableInt presetId;
            // 385 is 256 + 128 + 1: the block runs on invalidate, on a new model or on a presetId
            // change. updateRegistration moves slot 0 to the current presetId, or drops it when
            // the model or field is null.
            if ((dirtyFlags & 385L) != 0L) {
                presetId = null;
                if (model != null) {
                    presetId = model.presetId;
                }
                this.updateRegistration(0, presetId);
                // A missing model or field counts as preset id 0 for PreSetConstant.isPreset.
                boolean isPreset = PreSetConstant.isPreset(presetId != null ? presetId.get() : 0);
                if ((dirtyFlags & 385L) != 0L) {
                    dirtyFlags |= isPreset ? 1024L : 512L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so presetView shows only when the id is
                // a preset.
                presetVisibility = isPreset ? 0 : 8;
            }

            // The following blocks repeat this pattern with their own bit: 386 for count (2), 388
            // for clickOb (4), 392 for name (8), 400 for deleteOb (16), 416 for price (32) and 448
            // for showArrow (64). A null model or field leaves the value null or false.
            if ((dirtyFlags & 386L) != 0L) {
                ObservableField countField = null;
                if (model != null) {
                    countField = model.count;
                }
                this.updateRegistration(1, countField);
                if (countField != null) {
                    countStr = (String) countField.get();
                }
            }

            if ((dirtyFlags & 388L) != 0L) {
                ObservableField<View.OnClickListener> clickObField = null;
                if (model != null) {
                    clickObField = model.clickOb;
                }
                this.updateRegistration(2, clickObField);
                if (clickObField != null) {
                    clickListener = (View.OnClickListener) clickObField.get();
                }
            }
            // Example: when only name changes, onChangeName sets 8, so this block and the nameView
            // write run while the other six are skipped.
            if ((dirtyFlags & 392L) != 0L) {
                ObservableField nameField = null;
                if (model != null) {
                    nameField = model.name;
                }
                this.updateRegistration(3, nameField);
                if (nameField != null) {
                    nameStr = (String) nameField.get();
                }
            }

            if ((dirtyFlags & 400L) != 0L) {
                ObservableField<View.OnClickListener> deleteObField = null;
                if (model != null) {
                    deleteObField = model.deleteOb;
                }

                this.updateRegistration(4, deleteObField);
                if (deleteObField != null) {
                    deleteListener = (View.OnClickListener) deleteObField.get();
                }
            }
            if ((dirtyFlags & 416L) != 0L) {
                ObservableField priceField = null;
                if (model != null) {
                    priceField = model.price;
                }
                this.updateRegistration(5, priceField);
                if (priceField != null) {
                    priceStr = (String) priceField.get();
                }
            }

            if ((dirtyFlags & 448L) != 0L) {
                ObservableBoolean showArrowField = null;
                if (model != null) {
                    showArrowField = model.showArrow;
                }

                this.updateRegistration(6, showArrowField);
                if (showArrowField != null) {
                    arrowShown = showArrowField.get();
                }
                if ((dirtyFlags & 448L) != 0L) {
                    dirtyFlags |= arrowShown ? 4096L : 2048L;
                }
                // countText holds the arrow visibility: VISIBLE when showArrow is true, and GONE
                // when it is false or missing.
                countText = arrowShown ? 0 : 8;
            }
        }

        // Writes happen only for bits that were dirty, so other views keep their values; with a
        // null model the texts and listeners are set to null.
        if ((dirtyFlags & 400L) != 0L) {
            DataBindingAdapter.setOnClick(this.deleteView, deleteListener);
        }

        if ((dirtyFlags & 388L) != 0L) {
            DataBindingAdapter.setOnClick(this.scrollView, clickListener);
        }

        if ((dirtyFlags & 392L) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, nameStr);
        }

        if ((dirtyFlags & 416L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, priceStr);
        }

        if ((dirtyFlags & 386L) != 0L) {
            TextViewBindingAdapter.setText(this.countView, countStr);
        }

        if ((dirtyFlags & 448L) != 0L) {
            //arrowview
            this.arrowView.setVisibility(countText);
        }

        // Both this check and the 385 block test the same bits, so presetVisibility has always
        // just been computed when it is applied.
        if ((dirtyFlags & 385L) != 0L) {
            this.presetView.setVisibility(presetVisibility);
        }
    }
}
