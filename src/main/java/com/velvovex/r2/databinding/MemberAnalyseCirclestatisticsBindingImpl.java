/*
 * Binds a MemberAnalyseCircleStatisticsModel to a statistics card: a title, a CircleStatisticsView
 * fed with colors and rates, and four consumption text views. Seven observables are registered
 * under local field ids 0 to 6. Each callback, like setStatistics, only ORs a bit into mDirtyFlags
 * under the lock and requests a rebind. executeBindings takes and clears the bits, rereads only
 * the observables whose mask matches, then writes those values to the views; the circle view
 * receives colors and rates through separate setters. Bit 0x80 is the statistics object and 0x100
 * a full refresh.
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
import android.widget.TextView;

import com.velvovex.r2.commomview.CircleStatisticsView;
import com.velvovex.r2.model.MemberAnalyseCircleStatisticsModel;

public class MemberAnalyseCirclestatisticsBindingImpl extends MemberAnalyseCirclestatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Nonzero from the start, so hasPendingBindings is true before the constructor's invalidateAll
     * narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final CircleStatisticsView circleView;
    @NonNull
    private final TextView consumedView;
    @NonNull
    private final TextView consumed2View;
    @NonNull
    private final TextView willConsumeView;
    @NonNull
    private final TextView willConsume2View;

    public MemberAnalyseCirclestatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MemberAnalyseCirclestatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observable. Every view comes from the bindings array: 0
        // container, 1 title, 2 circle, 3 consumed, 4 consumed2, 5 willConsume, 6 willConsume2.
        super(bindingComponent, root, 7
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.circleView = (CircleStatisticsView) bindings[2];
        this.circleView.setTag(null);
        this.consumedView = (TextView) bindings[3];
        this.consumedView.setTag(null);
        this.consumed2View = (TextView) bindings[4];
        this.consumed2View.setTag(null);
        this.willConsumeView = (TextView) bindings[5];
        this.willConsumeView.setTag(null);
        this.willConsume2View = (TextView) bindings[6];
        this.willConsume2View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-refresh bit present in every mask in executeBindings.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        // Local field ids follow the updateRegistration calls, not the view order: id 2 is
        // willConsume2 but id 6 is willConsume. A new observable therefore needs the same id in
        // both places and a bit of its own.
        switch (localFieldId) {
            case 0:
                return onCircleColorsChanged((ObservableField<int[]>) object, mLocalFieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, mLocalFieldId);
            case 2:
                return onWillConsume2Changed((ObservableField<String>) object, mLocalFieldId);
            case 3:
                return onRatesChanged((ObservableField<java.util.List<Float>>) object, mLocalFieldId);
            case 4:
                return onConsumedChanged((ObservableField<String>) object, mLocalFieldId);
            case 5:
                return onConsumed2Changed((ObservableField<String>) object, mLocalFieldId);
            case 6:
                return onWillConsumeChanged((ObservableField<String>) object, mLocalFieldId);
        }
        return false;
    }

    private boolean onCircleColorsChanged(ObservableField<int[]> circleColors, int fieldId) {
        // Field id n sets bit 1 << n, so circleColors uses 0x1 and so on up to willConsume at
        // 0x40. The only accepted property id is 0, which signals a new value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWillConsume2Changed(ObservableField<String> willConsume2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRatesChanged(ObservableField<java.util.List<Float>> rates, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onConsumedChanged(ObservableField<String> consumed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onConsumed2Changed(ObservableField<String> consumed2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onWillConsumeChanged(ObservableField<String> willConsume, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStatistics(@Nullable MemberAnalyseCircleStatisticsModel statistics) {
        this.mStatistics = statistics;
        synchronized(this) {
            // 0x80 is in every per-field mask from 0x181 to 0x1c0, so replacing the statistics
            // object rereads and re-registers all seven observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            setStatistics((MemberAnalyseCircleStatisticsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so any change arriving while the views are written sets
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        ObservableField<String> title = null;
        ObservableField<int[]> circleColors = null;
        ObservableField<String> willConsume2 = null;
        ObservableField<String> willConsume = null;
        ObservableField<String> consumed = null;
        ObservableField<java.util.List<Float>> rates = null;
        ObservableField<String> consumed2 = null;
        String titleGet = null;
        int[] circleColorsGet = null;
        MemberAnalyseCircleStatisticsModel statistics = mStatistics;
        String willConsume2Get = null;
        String willConsumeGet = null;
        java.util.List<Float> ratesGet = null;
        String consumedGet = null;
        String consumed2Get = null;

        // 0x1ff covers every bit, and each view mask below is a subset of it, so with no bits set
        // nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each mask is the field bit ORed with 0x80 and 0x100, so 0x181 is for colors. If
                // only rates changed, the flags are 0x8: 0x8 & 0x181 is 0, so colors are not
                // reread, while 0x8 & 0x188 is 8, so only setRates runs.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (statistics != null) {
                            // read statistics.getCircleColosrs()
                            circleColors = statistics.getCircleColosrs();
                        }
                        // Registered even when null, so slot 0 follows whatever colors field the
                        // current statistics object holds.
                        updateRegistration(0, circleColors);


                    if (circleColors != null) {
                        // read statistics.getCircleColosrs().get()
                        circleColorsGet = circleColors.get();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (statistics != null) {
                            // read statistics.getTitle()
                            title = statistics.getTitle();
                        }
                        updateRegistration(1, title);


                    if (title != null) {
                        // read statistics.getTitle().get()
                        titleGet = title.get();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (statistics != null) {
                            // read statistics.getWillConsume2()
                            willConsume2 = statistics.getWillConsume2();
                        }
                        updateRegistration(2, willConsume2);


                    if (willConsume2 != null) {
                        // read statistics.getWillConsume2().get()
                        willConsume2Get = willConsume2.get();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (statistics != null) {
                            // read statistics.getRates()
                            rates = statistics.getRates();
                        }
                        updateRegistration(3, rates);


                    // ratesGet stays null when the statistics object or its field is null, and
                    // that null still reaches setRates.
                    if (rates != null) {
                        // read statistics.getRates().get()
                        ratesGet = rates.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (statistics != null) {
                            // read statistics.getConsumed()
                            consumed = statistics.getConsumed();
                        }
                        updateRegistration(4, consumed);


                    if (consumed != null) {
                        // read statistics.getConsumed().get()
                        consumedGet = consumed.get();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (statistics != null) {
                            // read statistics.getConsumed2()
                            consumed2 = statistics.getConsumed2();
                        }
                        updateRegistration(5, consumed2);


                    if (consumed2 != null) {
                        // read statistics.getConsumed2().get()
                        consumed2Get = consumed2.get();
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (statistics != null) {
                            // read statistics.getWillConsume()
                            willConsume = statistics.getWillConsume();
                        }
                        updateRegistration(6, willConsume);


                    if (willConsume != null) {
                        // read statistics.getWillConsume().get()
                        willConsumeGet = willConsume.get();
                    }
                }

        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
        // Colors and rates are pushed separately under their own masks, so a rates change alone
        // does not resend the colors.
        if ((dirtyFlags & 0x181L) != 0) {
            this.circleView.setCircleColosrs(circleColorsGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.circleView.setRates(ratesGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.consumedView, consumedGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.consumed2View, consumed2Get);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.willConsumeView, willConsumeGet);
        }
        // willConsume2 owns bit 0x4 (field id 2) even though its view is the last in the layout.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.willConsume2View, willConsume2Get);
        }
    }
}
