/*
 * Keeps one salary-history row in step with a MySalaryListModel: five observables on the model
 * (confirmed, time, salary, status and a day count) feed four TextViews and the status text color.
 * Change sources only set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the groups whose mask is hit, re-registers
 * their observables and writes just those views. Bits 0x1 to 0x10 belong to the observables in BR_
 * order, 0x20 to setModel and 0x40 to invalidateAll.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MySalaryListModel;

public class ItemMyclerkhistorySalaryBindingImpl extends ItemMyclerkhistorySalaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the salary label is found by id; it fills slot 5 of the bindings array and is
        // handed to the superclass rather than kept here.
        sViewsWithIds.put(R.id.idSalaryLabel, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView timeSpanText;
    @NonNull
    private final TextView salary;
    @NonNull
    private final TextView time;
    // local ids of the observed fields
    private static final int BR_confirmed = 0;
    private static final int BR_time = 1;
    private static final int BR_salary = 2;
    private static final int BR_status = 3;
    private static final int BR_timeSpan = 4;
    // dirty flags
    private long mDirtyFlags = -1;

    public ItemMyclerkhistorySalaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyclerkhistorySalaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views come from mapBindings (slots 0 to 4 by tag, slot 5 by id); the 5 here is the
        // number of observable slots, one per BR_ id.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.time = (android.widget.TextView) bindings[1];
        this.time.setTag(null);
        this.timeSpanText = (android.widget.TextView) bindings[2];
        this.timeSpanText.setTag(null);
        this.salary = (android.widget.TextView) bindings[3];
        this.salary.setTag(null);
        // The constructor only schedules the first full bind through invalidateAll; the views are
        // filled when that pending rebind runs, not here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced, not kept. 0x40 is in every group mask, so all five
                // groups are recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, because the layout has no included bindings
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id setModel passes to notifyPropertyChanged; any other id is ignored and
        // reported as false.
        if (71 == variableId) {
            setModel((MySalaryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MySalaryListModel model) {
        // The views change only on the next executeBindings. 0x20 is in every group mask, so
        // swapping the model, or setting it to null, refreshes every view.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case BR_confirmed :
                return onChangeConfirmed((android.databinding.ObservableBoolean) object, fieldId);
            case BR_time :
                return onChangeTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case BR_salary :
                return onChangeSalary((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case BR_status :
                return onChangeStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case BR_timeSpan :
                return onChangeTimeSpan((android.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeConfirmed(android.databinding.ObservableBoolean Confirmed, int fieldId) {
        // Any other fieldId leaves the flags untouched and returns false, so no rebind is asked
        // for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(android.databinding.ObservableField<java.lang.String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalary(android.databinding.ObservableField<java.lang.String> Salary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(android.databinding.ObservableField<java.lang.String> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSpan(android.databinding.ObservableField<java.lang.Long> TimeSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String salaryValue = null;
        java.lang.String timeSpanLabel = null;
        java.lang.String timeValue = null;
        ObservableField<String> Salary = null;
        int statusTextColor = 0;
        ObservableField<String> Time = null;
        ObservableField<Long> TimeSpan = null;
        boolean Confirmed = false;
        java.lang.String statusValue = null;
        ObservableBoolean ConfirmedField = null;
        MySalaryListModel model = this.model;
        ObservableField<String> Status = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = invalidateAll 0x40 | setModel 0x20 | confirmed 0x1. A change to time alone
            // (0x2) skips this block, and the status color stays as it was.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read model.getConfirmed()
                    if (model != null) {
                        ConfirmedField = model.getConfirmed();
                    }
                    // Registration runs even for null, so after a model swap the old model's
                    // observable no longer drives this binding.
                    updateRegistration(0, ConfirmedField);


                    // read model.Confirmed.get()
                    if (ConfirmedField != null) {
                        Confirmed = ConfirmedField.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(Confirmed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read model.Confirmed.get() ? R.color.color_text_tip : R.color.color_text_black
                    statusTextColor = getColorFromResource(this.statusText, Confirmed ? R.color.color_text_tip : R.color.color_text_black);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read model.getTime()
                    if (model != null) {
                        Time = model.getTime();
                    }
                    updateRegistration(1, Time);


                    // read model.Time.get()
                    if (Time != null) {
                        timeValue = Time.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // With no model or an empty observable this stays null, and string
                    // concatenation then puts the text "null" between the two resource strings.
                    java.lang.Long timeSpanValue = null;

                    // read model.getTimeSpan()
                    if (model != null) {
                        TimeSpan = model.getTimeSpan();
                    }
                    updateRegistration(4, TimeSpan);


                    // read model.TimeSpan.get()
                    if (TimeSpan != null) {
                        timeSpanValue = TimeSpan.get();
                    }

                    // R.string.total_day_tip + model.TimeSpan.get() + R.string.day
                    java.lang.String totalDayTip = this.timeSpanText.getResources().getString(R.string.total_day_tip) + timeSpanValue;
                    // Example: a day count of 3 yields the total_day_tip string, then "3", then
                    // the day string, with nothing inserted between them.
                    timeSpanLabel = totalDayTip + this.timeSpanText.getResources().getString(R.string.day);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read model.getSalary()
                    if (model != null) {
                        Salary = model.getSalary();
                    }
                    updateRegistration(2, Salary);


                    // read model.Salary.get()
                    if (Salary != null) {
                        salaryValue = Salary.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read model.getStatus()
                    if (model != null) {
                        Status = model.getStatus();
                    }
                    updateRegistration(3, Status);


                    // read model.Status.get()
                    if (Status != null) {
                        statusValue = Status.get();
                    }
            }
        }
        // Each view is written only when its own mask is hit, so a salary-only change (0x4) leaves
        // the other texts alone.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.time, timeValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.timeSpanText, timeSpanLabel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.salary, salaryValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
        // The color follows the confirmed mask, not the status mask. With no model, Confirmed
        // stays false and the black color resource is used.
        if ((dirtyFlags & 0x61L) != 0) {

            this.statusText.setTextColor(statusTextColor);
        }
    }

}
