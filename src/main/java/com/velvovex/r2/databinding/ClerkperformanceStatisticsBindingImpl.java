/*
 * Keeps a statistics header in step with a config made of seven observables: a time string, a
 * drawable behind the time text, three text colors and two visibility values. Each observable has
 * its own dirty bit, setConfig uses bit 0x80 and invalidateAll uses bit 0x100. onFieldChange sets
 * the per-observable bits, and executeBindings copies and clears the word. For each of the seven
 * bindings whose mask is hit, it reads the observable, re-registers it under its local field id
 * and applies the value. The local field ids 0 to 6 line up with the switch in onFieldChange and
 * the registration calls.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ClerkperformanceStatisticsBindingImpl extends ClerkperformanceStatisticsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ClerkperformanceStatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout, four text views and two image views, in the order the
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClerkperformanceStatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable in the config.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // After every bound view's layout tag is cleared, the root is tagged so the binding can be
        // found from it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every per-view mask (0x181 through 0x1c0), so invalidating
                // refreshes all seven bindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any view still needs updating, that is, while any bit is set;
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103 reaches setConfig; other ids return false.
        if (103 == variableId) {
            setConfig((com.velvovex.r2.viewconfig.ClerkperformanceviewStatisticsConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.velvovex.r2.viewconfig.ClerkperformanceviewStatisticsConfig Config) {
        // The field is stored before the bit is set and the rebind is requested, so the next pass
        // reads the new config.
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x80 is in all seven masks, so a new config, or null, rebinds every view.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged tells listeners on this binding that the variable changed, before
        // the view update is queued.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 6 must match the ids passed to updateRegistration in executeBindings. A
        // mismatch would set the wrong bit and refresh the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeConfigTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConfigTimetitlebg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeConfigDayTextColor((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeConfigWeekTextColor((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeConfigMonthTextColor((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeConfigPreviousBtnVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeConfigNextBtnVisiblity((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfigTime(android.databinding.ObservableField<java.lang.String> ConfigTime, int fieldId) {
        // ObservableField and ObservableInt both report changes as BR._all. Other ids return false
        // and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigTimetitlebg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ConfigTimetitlebg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The color and visibility handlers differ only in their bit: 0x4, 0x8, 0x10, 0x20 and 0x40
     * for ids 2 to 6.
     */
    private boolean onChangeConfigDayTextColor(android.databinding.ObservableInt ConfigDayTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigWeekTextColor(android.databinding.ObservableInt ConfigWeekTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigMonthTextColor(android.databinding.ObservableInt ConfigMonthTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigPreviousBtnVisiblity(android.databinding.ObservableInt ConfigPreviousBtnVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigNextBtnVisiblity(android.databinding.ObservableInt ConfigNextBtnVisiblity, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and then zeroing under the lock lets changes made mid-pass set new bits that
            // a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> configTime = null;
        java.lang.String configTimeGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> configTimetitlebg = null;
        android.graphics.drawable.Drawable configTimetitlebgGet = null;
        android.databinding.ObservableInt configDayTextColor = null;
        // The int locals start at 0, so a null config or observable yields 0. That is View.VISIBLE
        // for the image views and a fully transparent text color.
        int configDayTextColorGet = 0;
        android.databinding.ObservableInt configWeekTextColor = null;
        int configWeekTextColorGet = 0;
        android.databinding.ObservableInt configMonthTextColor = null;
        int configMonthTextColorGet = 0;
        android.databinding.ObservableInt configPreviousBtnVisiblity = null;
        int configPreviousBtnVisiblityGet = 0;
        android.databinding.ObservableInt configNextBtnVisiblity = null;
        int configNextBtnVisiblityGet = 0;
        // mConfig is read once, so every binding in this pass uses the same config even if
        // setConfig runs meanwhile.
        com.velvovex.r2.viewconfig.ClerkperformanceviewStatisticsConfig config = mConfig;

        // 0x1ff is the union of all nine bits; if none is set, no observable is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a time string change sets 0x1. Since 0x1 & 0x181 is nonzero, the time is
            // read again, while every other mask gives 0 and those views keep their values.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (config != null) {
                        // read config.time
                        configTime = config.time;
                    }
                    // Registration under id 0 follows the current config's time observable, so
                    // after a config swap only the new one's changes arrive.
                    updateRegistration(0, configTime);


                    if (configTime != null) {
                        // read config.time.get()
                        configTimeGet = configTime.get();
                    }
            }

            // Bit 0x2 covers the background drawable. The time text view gets both the string and
            // this background, each under its own mask.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (config != null) {
                        // read config.timetitlebg
                        configTimetitlebg = config.timetitlebg;
                    }
                    updateRegistration(1, configTimetitlebg);


                    if (configTimetitlebg != null) {
                        // read config.timetitlebg.get()
                        configTimetitlebgGet = configTimetitlebg.get();
                    }
            }

            // The blocks for the three colors and two visibilities repeat the time pattern, with
            // bits 0x4 to 0x40 and local ids 2 to 6.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (config != null) {
                        // read config.dayTextColor
                        configDayTextColor = config.dayTextColor;
                    }
                    updateRegistration(2, configDayTextColor);


                    if (configDayTextColor != null) {
                        // read config.dayTextColor.get()
                        configDayTextColorGet = configDayTextColor.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (config != null) {
                        // read config.weekTextColor
                        configWeekTextColor = config.weekTextColor;
                    }
                    updateRegistration(3, configWeekTextColor);


                    if (configWeekTextColor != null) {
                        // read config.weekTextColor.get()
                        configWeekTextColorGet = configWeekTextColor.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (config != null) {
                        // read config.monthTextColor
                        configMonthTextColor = config.monthTextColor;
                    }
                    updateRegistration(4, configMonthTextColor);


                    if (configMonthTextColor != null) {
                        // read config.monthTextColor.get()
                        configMonthTextColorGet = configMonthTextColor.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (config != null) {
                        // read config.previousBtnVisiblity
                        configPreviousBtnVisiblity = config.previousBtnVisiblity;
                    }
                    updateRegistration(5, configPreviousBtnVisiblity);


                    if (configPreviousBtnVisiblity != null) {
                        // read config.previousBtnVisiblity.get()
                        configPreviousBtnVisiblityGet = configPreviousBtnVisiblity.get();
                    }
            }

            // Mask 0x1c0 is next-button visibility (0x40) plus config (0x80) and invalidate
            // (0x100).
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (config != null) {
                        // read config.nextBtnVisiblity
                        configNextBtnVisiblity = config.nextBtnVisiblity;
                    }
                    updateRegistration(6, configNextBtnVisiblity);


                    if (configNextBtnVisiblity != null) {
                        // read config.nextBtnVisiblity.get()
                        configNextBtnVisiblityGet = configNextBtnVisiblity.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, configTimeGet);
        }
        // The background goes on the same view as the time text, so a background change leaves the
        // text as it is.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, configTimetitlebgGet);
        }
        // The day, week and month colors go to the second, third and fourth text views in binding
        // order.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            this.mboundView2.setTextColor(configDayTextColorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.mboundView3.setTextColor(configWeekTextColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.mboundView4.setTextColor(configMonthTextColorGet);
        }
        // The visibility ints are passed straight to setVisibility, so they must be View.VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(configPreviousBtnVisiblityGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(configNextBtnVisiblityGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config.time
        flag 1 (0x2L): config.timetitlebg
        flag 2 (0x4L): config.dayTextColor
        flag 3 (0x8L): config.weekTextColor
        flag 4 (0x10L): config.monthTextColor
        flag 5 (0x20L): config.previousBtnVisiblity
        flag 6 (0x40L): config.nextBtnVisiblity
        flag 7 (0x80L): config
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
