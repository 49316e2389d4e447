/*
 * Keeps the card-charge row in step with its CardChargeProjectItemModel. Setters and observable
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits in one locked step, re-reads only the model fields whose bits are set, and
 * writes the results to the views. The model's four observables (outDate, count, name, validData)
 * are registered under local ids 0 to 3, so their changes come back through onFieldChange. After
 * construction, each read and write of dirtyFlags happens under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.CardChargeProjectItemModel;

public class CardchargeSecondcardProjectItemBindingImpl extends CardchargeSecondcardProjectItemBinding  {

    /**
     * Both tables are null because this layout includes no other layouts and registers no id-only
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView validText;

    /**
     * Bit layout: 0x1 outDate, 0x2 count, 0x4 name, 0x8 validData, 0x10 model, 0x20 full refresh.
     * The field starts at -1, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1L;
    public CardchargeSecondcardProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree: slot 0 is the root
        // RelativeLayout, 1 is countText, 2 is nameText and 3 is validText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardchargeSecondcardProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            );
        this.countText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.validText = (android.widget.TextView) bindings[3];
        this.validText.setTag(null);
        // setRootTag records this binding on the root view so that later bind calls on that view
        // can find it. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in. 0x20 alone satisfies every mask in
                // executeBindings, so all four view groups are refreshed.
                dirtyFlags = 0x20L;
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
        // Only id 103 is accepted, and it is routed to setModel. Any other id returns false,
        // leaving this binding unchanged.
        if (103 == variableId) {
            setModel((CardChargeProjectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CardChargeProjectItemModel model) {
        this.model = model;
        synchronized(this) {
            // A new model reference marks all four field groups dirty at once, because bit 0x10 is
            // part of every mask (0x31, 0x32, 0x34, 0x38).
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings.
        // Returning true tells the base class a rebind is needed; false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeOutDate((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeValidData((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutDate(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a fieldId of 0 sets the bit. Any other id returns false and leaves the flags
        // unchanged; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> ObservableFieldString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidData(ObservableField<String> ObservableFieldString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step. A change that arrives during this
            // pass therefore sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardChargeProjectItemModel model = this.model;
        // alpha of the texts, dimmed when the card is out of date
        float modelOutDateAlpha = 0.0f;
        // model.count.get() + R.string.time
        java.lang.String modelCountText = null;
        // model.name.get()
        java.lang.String modelNameGet = null;
        // model.validData.get()
        java.lang.String modelValidDataGet = null;

        // 0x3f is the union of all six bits, and each inner mask combines one field bit with the
        // model and full-refresh bits. Example: a count change alone leaves 0x2, so only the 0x32
        // block runs and only countText is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean modelOutDate = null;
                if (model != null) {
                    // read model.outDate
                    modelOutDate = model.outDate;
                }
                // Re-registering on every pass moves the listener to the current model's outDate,
                // or drops it when the model or that field is null.
                updateRegistration(0, modelOutDate);
                boolean modelOutDateGet = false;
                if (modelOutDate != null) {
                    // read model.outDate.get()
                    modelOutDateGet = modelOutDate.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelOutDateGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A missing model or outDate reads as false and gives full opacity 1.0. An
                // out-of-date card gets 0.8.
                modelOutDateAlpha = (modelOutDateGet) ? (0.8f) : (1.0f);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableInt modelCount = null;
                if (model != null) {
                    // read model.count
                    modelCount = model.count;
                }
                updateRegistration(1, modelCount);
                // A null count is shown as 0. The number is placed ahead of the R.string.time
                // text; for example, count 3 gives "3" followed by that string.
                modelCountText = ((modelCount != null) ? modelCount.get() : 0) + countText.getResources().getString(R.string.time);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> modelName = null;
                if (model != null) {
                    // read model.name
                    modelName = model.name;
                }
                updateRegistration(2, modelName);
                if (modelName != null) {
                    modelNameGet = modelName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> modelValidData = null;
                if (model != null) {
                    // read model.validData
                    modelValidData = model.validData;
                }
                updateRegistration(3, modelValidData);
                if (modelValidData != null) {
                    modelValidDataGet = modelValidData.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Alpha is applied only when getBuildSdkInt() reports 11 or higher. Below that, the
            // three texts keep their current opacity.
            if (getBuildSdkInt() >= 11) {
                countText.setAlpha(modelOutDateAlpha);
                nameText.setAlpha(modelOutDateAlpha);
                validText.setAlpha(modelOutDateAlpha);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(this.countText, modelCountText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // nameText and validText receive null whenever the model or the matching field is
                // missing.
                TextViewBindingAdapter.setText(this.nameText, modelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                TextViewBindingAdapter.setText(this.validText, modelValidDataGet);
        }
    }
}
