/*
 * Keeps three views of a performance row in step with a ClerkperformanceviewStatisticsItemConfig.
 * nameText shows config.name, performanceText shows config.performance, and progressBar gets its
 * background from the int in config.progressBg through DataBindingAdapter.setBackgroundRes.
 * setConfig and changes in the three observables each set one bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads and re-registers only
 * the affected observables, and updates only the matching views. The constructor's invalidateAll
 * makes the first pass fill every view.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ClerkperformancestatisticsItemBindingImpl extends ClerkperformancestatisticsItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ClerkperformancestatisticsItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots: the root layout at 0, nameText at 1, progressBar at 2
        // and performanceText at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClerkperformancestatisticsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 for name, 1 for progressBg and 2 for performance.
        // The views follow the parent's parameter order, so bindings[3] is passed before
        // bindings[2].
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.velvovex.r2.commomview.StretchView) bindings[2]
            );
        // The binding tags served only to let mapBindings find these views, so each one is
        // cleared.
        this.nameText.setTag(null);
        this.performanceText.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in all three masks 0x19, 0x1a and 0x1c, so after invalidateAll each view
            // is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any bit still set means a change that executeBindings has not yet applied.
                return true;
            }
        }
        return false;
    }

    private boolean onChangeName(android.databinding.ObservableField<String> name, int fieldId) {
        // Only a fieldId of 0 marks the name bit and triggers a rebind; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformance(android.databinding.ObservableField<String> performance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (progressBg) maps to bit 0x2 and slot 2 (performance) to bit 0x4, so onFieldChange
     * and these handlers must keep that pairing.
     */
    private boolean onChangeProgressBg(android.databinding.ObservableInt progressBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setConfig reports through notifyPropertyChanged is accepted; any other
        // id returns false and nothing is stored.
        if (72 == variableId) {
            setConfig((com.velvovex.r2.viewconfig.ClerkperformanceviewStatisticsItemConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.velvovex.r2.viewconfig.ClerkperformanceviewStatisticsItemConfig Config) {
        this.config = Config;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new config refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeName((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeProgressBg((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePerformance((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed together under the lock, so a change that arrives
            // during the pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> configName = null;
        int configProgressBgGet = 0;
        android.databinding.ObservableInt configProgressBg = null;
        android.databinding.ObservableField<String> configPerformance = null;
        com.velvovex.r2.viewconfig.ClerkperformanceviewStatisticsItemConfig config = this.config;
        java.lang.String configPerformanceGet = null;
        java.lang.String configNameGet = null;

        // 0x1f covers all five bits; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is name (0x1), config (0x8) and invalidateAll (0x10). For example, a progressBg
            // change gives 0x2: 0x2 & 0x19 and 0x2 & 0x1c are both 0, so only the 0x1a branch
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (config != null) {
                        // read config.name
                        configName = config.name;
                    }
                    // This runs even with a null config, so a null value drops the listener on the
                    // previous name field.
                    updateRegistration(0, configName);


                    if (configName != null) {
                        // read config.name.get()
                        configNameGet = configName.get();
                    }
            }
            // 0x1a is progressBg (0x2), config and invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (config != null) {
                        // read config.progressBg
                        configProgressBg = config.progressBg;
                    }
                    updateRegistration(1, configProgressBg);


                    // configProgressBgGet stays 0 when the config or its progressBg is null, and
                    // that 0 is what setBackgroundRes then receives.
                    if (configProgressBg != null) {
                        // read config.progressBg.get()
                        configProgressBgGet = configProgressBg.get();
                    }
            }
            // 0x1c is performance (0x4), config and invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (config != null) {
                        // read config.performance
                        configPerformance = config.performance;
                    }
                    updateRegistration(2, configPerformance);


                    if (configPerformance != null) {
                        // read config.performance.get()
                        configPerformanceGet = configPerformance.get();
                    }
            }
        }
        // The masks are checked again so each view is written only when its own input may have
        // changed; the text views receive null when their source is null.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, configNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.performanceText, configPerformanceGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setBackgroundRes(this.progressBar, configProgressBgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config.name
        flag 1 (0x2L): config.progressBg
        flag 2 (0x4L): config.performance
        flag 3 (0x8L): config
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
