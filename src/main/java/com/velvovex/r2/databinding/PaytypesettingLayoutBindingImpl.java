/*
 * Binds a PayTypeSettingConfig to the pay-type setting views and keeps them current. setConfig and
 * the seven observable listeners each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads only the config fields whose bits are set, re-registers listeners on
 * them, and writes the affected views. The text views receive four observable strings plus an open
 * or close label chosen by secondStates, while the first layout and the second tip are hidden
 * unless firstStates and showSpecficPayType are both true. Every read and write of the flags
 * happens under the instance lock.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.R;
import com.velvovex.r2.viewconfig.PayTypeSettingConfig;

public class PaytypesettingLayoutBindingImpl extends PaytypesettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound expression, so they are mapped to slots 7 and 8 by
        // id; this lets mapBindings still find them for the openSwitch and arrowView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paytypesetting_layout_openbtn, 7);
        sViewsWithIds.put(R.id.paytypesetting_layout_id_servicetool_arrow, 8);
    }
    /**
     * Bit map: 0x1 showSpecficPayType, 0x2 secondFunc, 0x4 firstTip, 0x8 secondTip, 0x10
     * firstStates, 0x20 firstFunc, 0x40 secondStates, 0x80 config replaced, 0x100 full refresh.
     * Bits from 0x200 upward exist only in executeBindings' local copy, where they record which
     * way a boolean went. The starting value of -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView firstFuncText;
    @NonNull
    private final TextView secondTipText;

    public PaytypesettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings walks the root views and fills a nine-slot array, placing each view by its
        // binding tag or by its entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaytypesettingLayoutBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The slot order fixes which found view becomes which field; for example, slot 0 is the
        // second layout and slot 7 is the switch. The 7 passed here is the number of observable
        // slots that updateRegistration uses below.
        super(bindingComponent, root[0], 7
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (SwitchView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.firstFuncText = (TextView) bindings[1];
        // Clears the tag that mapBindings used to find each view, so no binding tags are left on
        // the views.
        this.firstFuncText.setTag(null);
        this.secondTipText = (TextView) bindings[6];
        this.secondTipText.setTag(null);
        this.secondFuncText.setTag(null);
        this.stateText.setTag(null);
        this.firstTipText.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        // setRootTag ties this binding to its root views, and invalidateAll then makes the first
        // executeBindings write every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask that executeBindings tests, so this single bit makes
                // the next pass reread every config field and rewrite every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x100 left by invalidateAll, means executeBindings
            // has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 116 is the variable id this binding answers to, the same id that setConfig announces
        // through notifyPropertyChanged. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (116 == variableId) {
            setConfig((PayTypeSettingConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable PayTypeSettingConfig Config) {
        // Only bit 0x80 is set here; the listeners on the old config's observables are not touched
        // now but are swapped when executeBindings calls updateRegistration for each slot it
        // reads.
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged reports the change to callbacks watching the binding itself, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so case
        // 4, for example, is the listener on config.firstStates. Returning true asks the base
        // class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShowSpecficPayType((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondFunc((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFirstTip((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSecondTip((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFirstStates((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFirstFunc((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeSecondStates((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowSpecficPayType(ObservableBoolean ObservableShowSpecficPayType, int fieldId) {
        // fieldId 0 is what an ObservableBoolean or ObservableField reports when its value is set.
        // Other ids are ignored and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondFunc(ObservableField<String> ObservableSecondFunc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstTip(ObservableField<String> ObservableFirstTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTip(ObservableField<String> ObservableSecondTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstStates(ObservableBoolean ObservableFirstStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstFunc(ObservableField<String> ObservableFirstFunc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondStates(ObservableBoolean ObservableSecondStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a listener that fires during this
        // pass sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayTypeSettingConfig config = this.config;
        int firstLayoutVisibility = 0;
        String secondFuncGet1;
        String firstTipGet1;
        String secondTipGet1;
        boolean firstStatesGet;
        String firstFuncGet0;
        String stateTextAndroidStringClose;

        // When none of the nine tracked bits is set, all reads are skipped and no view is written,
        // because every write below is guarded by a subset of these bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each group rereads its field only if its own bit, 0x80 or 0x100 is set. For example,
            // a secondFunc change alone gives 0x2, and 0x2 & 0x182 is nonzero, so only secondFunc
            // is reread and only secondFuncText is rewritten.
            if ((dirtyFlags & 0x182L) != 0) {
                // read config.secondFunc
                ObservableField<String> ObservableSecondFunc = config != null ? config.secondFunc : null;
                // updateRegistration moves slot 1's listener onto the current observable, or drops
                // it when config is null, so later changes to secondFunc reach onFieldChange.
                updateRegistration(1, ObservableSecondFunc);
                // read config.secondFunc.get()
                secondFuncGet1 = ObservableSecondFunc != null ? ObservableSecondFunc.get() : null;
            } else {
                secondFuncGet1 = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read config.firstTip
                ObservableField<String> ObservableFirstTip1 = config != null ? config.firstTip : null;
                updateRegistration(2, ObservableFirstTip1);
                // read config.firstTip.get()
                firstTipGet1 = ObservableFirstTip1 != null ? ObservableFirstTip1.get() : null;
            } else {
                firstTipGet1 = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read config.secondTip
                ObservableField<String> ObservableSecondTip1 = config != null ? config.secondTip : null;
                updateRegistration(3, ObservableSecondTip1);
                // read config.secondTip.get()
                secondTipGet1 = ObservableSecondTip1 != null ? ObservableSecondTip1.get() : null;
            } else {
                secondTipGet1 = null;
            }
            // 0x191 covers firstStates, showSpecficPayType, config and full refresh, because both
            // booleans feed the first layout's visibility; a change to either one rereads
            // firstStates.
            long dirtyFlags8remove6 = dirtyFlags & 0x191L;
            if (dirtyFlags8remove6 != 0) {
                // read config.firstStates
                ObservableBoolean ObservableFirstStates = config != null ? config.firstStates : null;
                updateRegistration(4, ObservableFirstStates);
                // read config.firstStates.get()
                firstStatesGet = ObservableFirstStates != null ? ObservableFirstStates.get() : false;
                if (dirtyFlags8remove6 != 0) {
                    // 0x4000 records that firstStates is true, which is what allows
                    // showSpecficPayType to be read further down; 0x2000 records false.
                    if(firstStatesGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                firstStatesGet = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read config.firstFunc
                ObservableField<String> ObservableFirstFunc1 = config != null ? config.firstFunc : null;
                updateRegistration(5, ObservableFirstFunc1);
                // read config.firstFunc.get()
                firstFuncGet0 = ObservableFirstFunc1 != null ? ObservableFirstFunc1.get() : null;
            } else {
                firstFuncGet0 = null;
            }
            long dirtyFlags8remove1 = dirtyFlags & 0x1c0L;
            if (dirtyFlags8remove1 != 0) {
                // read config.secondStates
                ObservableBoolean ObservableSecondStates = config != null ? config.secondStates : null;
                // If config is null, the slot 6 listener is removed and secondStates reads as
                // false, so stateText then shows the close string. 0x400 or 0x200 records which
                // label was chosen.
                updateRegistration(6, ObservableSecondStates);
                // read config.secondStates.get()
                boolean secondStatesGet = ObservableSecondStates != null ? ObservableSecondStates.get() : false;
                if (dirtyFlags8remove1 != 0) {
                    if(secondStatesGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (config.secondStates.get()) ? (R.string.open) : (R.string.close)
                stateTextAndroidStringClose = stateText.getResources().getString(secondStatesGet ? R.string.open : R.string.close);
            } else {
                stateTextAndroidStringClose = null;
            }
        } else {
            secondFuncGet1 = null;
            firstTipGet1 = null;
            secondTipGet1 = null;
            firstFuncGet0 = null;
            stateTextAndroidStringClose = null;
            firstStatesGet = false;
        }

        boolean showSpecficPayTypeGet;
        // showSpecficPayType is read, and its listener registered, only when firstStates was read
        // as true in this pass; otherwise it counts as false.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read config.showSpecficPayType
            ObservableBoolean ObservableShowSpecficPayType = config != null ? config.showSpecficPayType : null;
            updateRegistration(0, ObservableShowSpecficPayType);
            // read config.showSpecficPayType.get()
            showSpecficPayTypeGet = ObservableShowSpecficPayType != null ? ObservableShowSpecficPayType.get() : false;
        } else {
            showSpecficPayTypeGet = false;
        }
        long dirtyFlags8remove = dirtyFlags & 0x191L;
        if (dirtyFlags8remove != 0) {
            // the first layout is shown only when firstStates and showSpecficPayType are both set
            if (!firstStatesGet) {
                showSpecficPayTypeGet = false;
            }
            if (dirtyFlags8remove != 0) {
                if(showSpecficPayTypeGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // firstLayoutVisibility starts at 0, which is View.VISIBLE, so only the hidden case
            // needs assigning. For example, firstStates true with showSpecficPayType false ends as
            // GONE.
            if (!showSpecficPayTypeGet) {
                firstLayoutVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Each text write is guarded by the same mask as its read, so a view is touched only
            // when its source changed. A null string from a missing config or field is passed to
            // TextViewBindingAdapter.setText as it is.
            TextViewBindingAdapter.setText(this.firstFuncText, firstFuncGet0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.secondTipText, secondTipGet1);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            // secondTipText shares the first layout's visibility, so both disappear and reappear
            // together, and GONE also frees the space they take.
            this.secondTipText.setVisibility(firstLayoutVisibility);
            this.firstLayout.setVisibility(firstLayoutVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.secondFuncText, secondFuncGet1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // stateText and secondStates share mask 0x1c0, so a secondStates change reloads the
            // open or close string from resources.
            TextViewBindingAdapter.setText(this.stateText, stateTextAndroidStringClose);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.firstTipText, firstTipGet1);
        }
    }
}
