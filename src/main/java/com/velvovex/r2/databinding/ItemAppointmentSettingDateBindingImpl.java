/*
 * Keeps a date-picker row in step with an ItemAppointmentSettingDateModel. The row is a date
 * label, left and right arrow buttons and an AppointmentSettingDateView. Each of the model's nine
 * observable properties owns one bit of mDirtyFlags. setModel, or a change reported through
 * onFieldChange, sets bits and asks for a rebind. executeBindings later takes and clears the bits
 * under the lock, re-reads only the properties whose masks hit, re-registers listeners on them and
 * pushes the values into the views. Every mask also holds the model bit 0x200 and the
 * invalidate-all bit 0x400, so swapping the model or invalidating refreshes all nine.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemAppointmentSettingDateBindingImpl extends ItemAppointmentSettingDateBinding {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views
     * captured by id alone, so mapBindings fills its array only from tagged views.
     */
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
    private final android.widget.LinearLayout mRootLayout;
    /**
     * These views are held only by this class; dateText, taken from bindings[1], is the one view
     * handed to the superclass.
     */
    @NonNull
    private final android.widget.ImageView mLeftDateButton;
    @NonNull
    private final android.widget.ImageView mRightDateButton;
    @NonNull
    private final com.velvovex.r2.commomview.AppointmentSettingDateView mDateView;

    /**
     * Collects the 5 tagged views of the inflated layout into an array in tag order; the private
     * constructor then casts each one by index.
     */
    public ItemAppointmentSettingDateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 to the superclass as the number of observable slots, one for each localFieldId case
     * in onFieldChange (0 to 8). Each view's tag is cleared once it is taken so the binding tags
     * do not stay on the views, and setRootTag marks the root as belonging to this binding.
     * invalidateAll comes last, after every view field is assigned, so the first executeBindings
     * can reach all of them.
     */
    private ItemAppointmentSettingDateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            );
        this.dateText.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLeftDateButton = (android.widget.ImageView) bindings[2];
        this.mLeftDateButton.setTag(null);
        this.mRightDateButton = (android.widget.ImageView) bindings[3];
        this.mRightDateButton.setTag(null);
        this.mDateView = (com.velvovex.r2.commomview.AppointmentSettingDateView) bindings[4];
        this.mDateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. The field starts with all 64 bits set; after this
        // only bit 10 (0x400) remains, and every mask in executeBindings contains it, so the next
        // pass re-reads and rewrites every property.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a recorded change has not yet been consumed by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setModel((com.velvovex.r2.model.ItemAppointmentSettingDateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ItemAppointmentSettingDateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAllClerkCantBookDays((android.databinding.ObservableField<java.util.List<java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeCurrentDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRightDateClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeShowDeleteDescWhenSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLeftDateClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeSelectedDate((android.databinding.ObservableField<java.util.List<java.lang.Integer>>) object, fieldId);
            case 7 :
                return onChangeDateChangeListener((android.databinding.ObservableField<com.velvovex.r2.commomview.AppointmentSettingDateView.DateChangeListener>) object, fieldId);
            case 8 :
                return onChangeMultiSelect((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField or ObservableBoolean reports when its whole value
     * changes, and only then is the property's bit set; any other id returns false and schedules
     * nothing. The eight handlers below keep the same rule, each with its own bit.
     */
    private boolean onChangeCurrentTime(android.databinding.ObservableField<java.lang.String> CurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds mask 0x602, which refreshes the deleted dates on the date view.
     */
    private boolean onChangeAllClerkCantBookDays(android.databinding.ObservableField<java.util.List<java.lang.Integer>> AllClerkCantBookDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentDate(android.databinding.ObservableField<java.lang.String> CurrentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightDateClick(android.databinding.ObservableField<android.view.View.OnClickListener> RightDateClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowDeleteDescWhenSelected(android.databinding.ObservableBoolean ShowDeleteDescWhenSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftDateClick(android.databinding.ObservableField<android.view.View.OnClickListener> LeftDateClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) feeds mask 0x640, which refreshes the selected dates on the date view.
     */
    private boolean onChangeSelectedDate(android.databinding.ObservableField<java.util.List<java.lang.Integer>> SelectedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateChangeListener(android.databinding.ObservableField<com.velvovex.r2.commomview.AppointmentSettingDateView.DateChangeListener> DateChangeListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultiSelect(android.databinding.ObservableBoolean MultiSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change notified while this pass runs sets its bit
        // on the cleared field, so it is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCurrentTimeGet = null;
        java.util.List<java.lang.Integer> modelAllClerkCantBookDays = null;
        java.lang.String modelCurrentDate = null;
        android.view.View.OnClickListener modelRightDateClickGet = null;
        boolean modelShowDeleteDescWhenSelectedGet = false;
        android.view.View.OnClickListener modelLeftDateClickGet = null;
        java.util.List<java.lang.Integer> modelSelectedDateGet = null;
        com.velvovex.r2.model.ItemAppointmentSettingDateModel model = this.mModel;
        com.velvovex.r2.commomview.AppointmentSettingDateView.DateChangeListener modelDateChangeListenerGet = null;
        android.databinding.ObservableField<java.lang.String> modelCurrentTime = null;
        android.databinding.ObservableBoolean modelMultiSelect = null;
        boolean modelMultiSelectGet = false;
        android.databinding.ObservableField<java.util.List<java.lang.Integer>> modelAllClerkCantBookDaysJavaUtilListJavaLangInteger = null;
        android.databinding.ObservableField<java.lang.String> modelCurrentDate1 = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelRightDateClick = null;
        android.databinding.ObservableBoolean modelShowDeleteDescWhenSelected = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelLeftDateClick = null;
        android.databinding.ObservableField<java.util.List<java.lang.Integer>> modelSelectedDateJavaUtilListJavaLangInteger = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.AppointmentSettingDateView.DateChangeListener> modelDateChangeListener = null;

        // 0x7ff covers bits 0 to 10, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 (invalidate all), 0x200 (model) and 0x1 (currentTime) combined. For
            // example, after only a currentTime change the snapshot is 0x1, so this read and the
            // setCurrenTime write run while the other eight properties are left alone.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read model.currentTime
                    modelCurrentTime = null;
                if (model != null) {
                    // read model.currentTime
                    modelCurrentTime = model.getCurrentTime();
                }
                // Registers this binding on the current observable under slot 0, which routes its
                // changes to onChangeCurrentTime. Passing null, as happens with no model, drops
                // the listener from whatever observable was registered in that slot before.
                updateRegistration(0, modelCurrentTime);


                if (modelCurrentTime != null) {
                    // read model.currentTime.get()
                    modelCurrentTimeGet = modelCurrentTime.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // read model.allClerkCantBookDays
                    modelAllClerkCantBookDaysJavaUtilListJavaLangInteger = null;
                if (model != null) {
                    // read model.allClerkCantBookDays
                    modelAllClerkCantBookDaysJavaUtilListJavaLangInteger = model.getAllClerkCantBookDays();
                }
                updateRegistration(1, modelAllClerkCantBookDaysJavaUtilListJavaLangInteger);


                if (modelAllClerkCantBookDaysJavaUtilListJavaLangInteger != null) {
                    // read model.allClerkCantBookDays.get()
                    modelAllClerkCantBookDays = modelAllClerkCantBookDaysJavaUtilListJavaLangInteger.get();
                }
            }
            // Here the observable is held in modelCurrentDate1 and its String value in
            // modelCurrentDate; only the value is written, to dateText.
            if ((dirtyFlags & 0x604L) != 0) {
                    // read model.currentDate
                    modelCurrentDate1 = null;
                if (model != null) {
                    // read model.currentDate
                    modelCurrentDate1 = model.getCurrentDate();
                }
                updateRegistration(2, modelCurrentDate1);


                if (modelCurrentDate1 != null) {
                    // read model.currentDate.get()
                    modelCurrentDate = modelCurrentDate1.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read model.rightDateClick
                    modelRightDateClick = null;
                if (model != null) {
                    // read model.rightDateClick
                    modelRightDateClick = model.getRightDateClick();
                }
                updateRegistration(3, modelRightDateClick);


                if (modelRightDateClick != null) {
                    // read model.rightDateClick.get()
                    modelRightDateClickGet = modelRightDateClick.get();
                }
            }
            // showDeleteDescWhenSelected and multiSelect are ObservableBoolean, so with no model
            // or observable their value stays false rather than null.
            if ((dirtyFlags & 0x610L) != 0) {
                    // read model.showDeleteDescWhenSelected
                    modelShowDeleteDescWhenSelected = null;
                if (model != null) {
                    // read model.showDeleteDescWhenSelected
                    modelShowDeleteDescWhenSelected = model.getShowDeleteDescWhenSelected();
                }
                updateRegistration(4, modelShowDeleteDescWhenSelected);


                if (modelShowDeleteDescWhenSelected != null) {
                    // read model.showDeleteDescWhenSelected.get()
                    modelShowDeleteDescWhenSelectedGet = modelShowDeleteDescWhenSelected.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read model.leftDateClick
                    modelLeftDateClick = null;
                if (model != null) {
                    // read model.leftDateClick
                    modelLeftDateClick = model.getLeftDateClick();
                }
                updateRegistration(5, modelLeftDateClick);


                if (modelLeftDateClick != null) {
                    // read model.leftDateClick.get()
                    modelLeftDateClickGet = modelLeftDateClick.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // read model.selectedDate
                    modelSelectedDateJavaUtilListJavaLangInteger = null;
                if (model != null) {
                    // read model.selectedDate
                    modelSelectedDateJavaUtilListJavaLangInteger = model.getSelectedDate();
                }
                updateRegistration(6, modelSelectedDateJavaUtilListJavaLangInteger);


                if (modelSelectedDateJavaUtilListJavaLangInteger != null) {
                    // read model.selectedDate.get()
                    modelSelectedDateGet = modelSelectedDateJavaUtilListJavaLangInteger.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read model.dateChangeListener
                    modelDateChangeListener = null;
                if (model != null) {
                    // read model.dateChangeListener
                    modelDateChangeListener = model.getDateChangeListener();
                }
                updateRegistration(7, modelDateChangeListener);


                if (modelDateChangeListener != null) {
                    // read model.dateChangeListener.get()
                    modelDateChangeListenerGet = modelDateChangeListener.get();
                }
            }
            // 0x700 is 0x400, 0x200 and 0x100 (multiSelect) combined.
            if ((dirtyFlags & 0x700L) != 0) {
                    // read model.multiSelect
                    modelMultiSelect = null;
                if (model != null) {
                    // read model.multiSelect
                    modelMultiSelect = model.getMultiSelect();
                }
                updateRegistration(8, modelMultiSelect);


                if (modelMultiSelect != null) {
                    // read model.multiSelect.get()
                    modelMultiSelectGet = modelMultiSelect.get();
                }
            }
        }
        // Each write below uses the same mask as the read that fills its value, so a view is
        // touched only when its value was freshly read in this pass. Otherwise the local would
        // still hold its default and would clear the view.
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelCurrentDate);
        }
        // Both arrow buttons get their listener through DataBindingAdapter.setOnClick, and a null
        // listener from a missing model is passed on as it is.
        if ((dirtyFlags & 0x620L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mLeftDateButton, modelLeftDateClickGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mRightDateButton, modelRightDateClickGet);
        }
        // The date view receives six of the nine properties: current time, change listener,
        // deleted dates (from allClerkCantBookDays), multi-select, selected dates and the
        // show-delete-description flag.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mDateView.setCurrenTime(modelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.mDateView.setDateChangeListener(modelDateChangeListenerGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mDateView.setDeletedDates(modelAllClerkCantBookDays);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mDateView.setMultiSelect(modelMultiSelectGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mDateView.setSelectedDate(modelSelectedDateGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mDateView.setShowDeleteDescWhenSelected(modelShowDeleteDescWhenSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currentTime
        flag 1 (0x2L): model.allClerkCantBookDays
        flag 2 (0x4L): model.currentDate
        flag 3 (0x8L): model.rightDateClick
        flag 4 (0x10L): model.showDeleteDescWhenSelected
        flag 5 (0x20L): model.leftDateClick
        flag 6 (0x40L): model.selectedDate
        flag 7 (0x80L): model.dateChangeListener
        flag 8 (0x100L): model.multiSelect
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
