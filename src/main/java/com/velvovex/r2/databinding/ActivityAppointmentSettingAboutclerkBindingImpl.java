/*
 * Keeps the about-clerk screen's views in step with three models through a long bit mask of dirty
 * flags. Setters and observable-change callbacks OR bits into dirtyFlags under the object's lock
 * and ask for a rebind. executeBindings() takes and clears the mask, reads only the model fields
 * whose bits are set, and pushes the values into the text view, the day begin/end view and two
 * included bindings. The title, date and clerk bindings are contained children, so invalidation,
 * pending checks, lifecycle owner and binding passes are forwarded to them. The observable fields
 * of aboutClerkModel are re-registered in slots 0, 1, 2 and 4, so their changes come back through
 * onFieldChange.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.AppointMentSettingAboutClerkModel;
import com.velvovex.r2.model.ItemAppointmentSettingDateModel;
import com.velvovex.r2.model.TableItemSelectClerkModel;
import com.velvovex.r2.view.AppointMentSettingSelectDayBeginAndDayEndView;

/**
 * Dirty bits: 1 edit, 2 dayBegin, 4 deleteBtnClick, 8 titleLayout, 16 dayEnd, 32 aboutClerkModel,
 * 64 selectClerkModel, 128 settingDateModel, 256 full rebind. Bits 0x200 to 0x1000 are set inside
 * executeBindings() from the edit value.
 */
public class ActivityAppointmentSettingAboutclerkBindingImpl extends ActivityAppointmentSettingAboutclerkBinding {
    /**
     * Built in the static block. It tells mapBindings which include tags sit under which parent
     * index, so the child bindings land at indices 4, 5 and 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps idScrollView to index 7, so mapBindings places the ScrollView there.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout relativeLayout;

    @NonNull
    private final LinearLayout linearLayout;

    /**
     * Child binding for the include at index 5; the edit flag toggles the visibility of its root
     * view.
     */
    @Nullable
    private final ItemAppointmentSettingDateBinding settingDateBinding;

    @Nullable
    private final TableitemSelectclerkBinding selectClerkBinding;

    /**
     * Receives the day begin value, the day end value and the time change listener from
     * aboutClerkModel.
     */
    @NonNull
    private final AppointMentSettingSelectDayBeginAndDayEndView dayBeginEndView;

    /**
     * Guarded by synchronized(this) everywhere it is written. executeBindings() reads it and
     * resets it to zero.
     */
    private long dirtyFlags;

    public ActivityAppointmentSettingAboutclerkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings(); slot 3 is the included title layout.
        switch (localFieldId) {
            case 0:
                return this.onChangeEdit((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeDayBegin((ObservableInt) object, fieldId);
            case 2:
                return this.onChangeDeleteBtnClick((ObservableField) object, fieldId);
            case 3:
                return this.onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
            case 4:
                return this.onChangeDayEnd((ObservableInt) object, fieldId);
            // An unknown slot returns false, so no dirty bit is set and no rebind follows.
            default:
                return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 (0x100) is part of every mask in executeBindings(), so the next pass refreshes every view.
            this.dirtyFlags = 256L;
        }
        // The children are invalidated too, so their own views are refreshed when
        // executeBindingsOn runs them.
        this.titleLayout.invalidateAll();
        this.settingDateBinding.invalidateAll();
        this.selectClerkBinding.invalidateAll();
        // Schedules executeBindings() instead of running it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0l) {
                return true;
            }
        }
        // A pending child binding counts as pending for this binding even when no local bit is
        // set.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.settingDateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.selectClerkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to each included binding.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.settingDateBinding.setLifecycleOwner(lifecycleOwner);
        this.selectClerkBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Ids 6, 141 and 66 are this layout's three variables. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        switch(variableId) {
            case 6:
                setAboutClerkModel((com.velvovex.r2.model.AppointMentSettingAboutClerkModel) object);
                return true;
            case 141:
                setSelectClerkModel((com.velvovex.r2.model.TableItemSelectClerkModel) object);
                return true;
            case 66:
                setSettingDateModel((com.velvovex.r2.model.ItemAppointmentSettingDateModel) object);
                return true;
            default:
                return false;
        }
    }

    /**
     * Each onChange handler works the same way. Field id 0 means the whole observable changed, so
     * the handler sets its bit and returns true to request a rebind; any other property id is
     * ignored.
     */
    private boolean onChangeEdit(ObservableBoolean edit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayBegin(ObservableInt dayBegin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteBtnClick(ObservableField<View.OnClickListener> deleteBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 is tested by no mask in executeBindings(). Its effect is to make hasPendingBindings()
     * report true, while the title binding refreshes its own views through executeBindingsOn.
     */
    private boolean onChangeTitleLayout(com.velvovex.r2.databinding.TitleLayoutBinding titleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayEnd(ObservableInt dayEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAboutClerkModel(@Nullable AppointMentSettingAboutClerkModel aboutClerkModel) {
        // Bit 32 is in every aboutClerkModel mask (0x120 to 0x137). The next pass therefore
        // re-reads edit, dayBegin, deleteBtnClick, dayEnd and the listener, and re-registers their
        // observables on the new model.
        this.aboutClerkModel = aboutClerkModel;
        synchronized (this) {
            dirtyFlags |= 32l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSettingDateModel(@Nullable ItemAppointmentSettingDateModel settingDateModel) {
        // Bit 128 appears only in mask 0x180, so only the date child receives the new model.
        this.settingDateModel = settingDateModel;
        synchronized (this) {
            dirtyFlags |= 128l;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setSelectClerkModel(@Nullable TableItemSelectClerkModel selectClerkModel) {
        // Bit 64 appears only in mask 0x140, so only the clerk child receives the new model.
        this.selectClerkModel = selectClerkModel;
        synchronized (this) {
            dirtyFlags |= 64l;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    private ActivityAppointmentSettingAboutclerkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 matches the registration slots 0 to 4 dispatched in onFieldChange.
        // Index 3 is the text view, 7 the scroll view and 4 the title include.
        super(bindingComponent, root, 5
                , (TextView) bindings[3]
                , (ScrollView) bindings[7]
                , (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[4]
                );
        // All bits set makes the first pass in executeBindings() apply every binding.
        this.dirtyFlags = -1L;
        // Bound views have their tag cleared once captured; the root instead gets this binding's
        // tag through setRootTag.
        this.textView.setTag(null);
        // Registers the included binding as a child of this binding.
        this.setContainedBinding(titleLayout);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.settingDateBinding = (com.velvovex.r2.databinding.ItemAppointmentSettingDateBinding) bindings[5];
        this.setContainedBinding(settingDateBinding);
        this.selectClerkBinding = (com.velvovex.r2.databinding.TableitemSelectclerkBinding) bindings[6];
        this.setContainedBinding(selectClerkBinding);
        this.dayBeginEndView = (com.velvovex.r2.view.AppointMentSettingSelectDayBeginAndDayEndView) bindings[2];
        this.dayBeginEndView.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones mask with 256, which still enters every branch in
        // executeBindings(), invalidates the three children and schedules the first pass.
        this.invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Parent index 0 (the RelativeLayout) holds the title include, which goes to index 4.
        includedLayouts.setIncludes(0
                , new String[] {"title_layout"}
                , new int[] {4}
                , new int[] {R.layout.title_layout});
        // Parent index 1 (the LinearLayout) holds the date and clerk includes, at indices 5 and 6.
        includedLayouts.setIncludes(1
                , new String[] {"item_appointment_setting_date", "tableitem_selectclerk"}
                , new int[] {5, 6}
                , new int[] {R.layout.item_appointment_setting_date, R.layout.tableitem_selectclerk});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.idScrollView, 7);
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each model field is read once into a local, so the whole pass works against a single
        // model reference.
        com.velvovex.r2.model.AppointMentSettingAboutClerkModel aboutClerkModel = this.aboutClerkModel;
        int aboutClerkModelEditVisibilityInt0 = 0;
        android.view.View.OnClickListener aboutClerkModelDeleteBtnClickGet = null;
        int aboutClerkModelEditVisibleInvisible = 0;
        int aboutClerkModelDayBeginGet = 0;
        android.databinding.ObservableBoolean aboutClerkModelEdit = null;
        int aboutClerkModelEditVisibilityInt8 = 0;
        android.databinding.ObservableInt aboutClerkModelDayEnd = null;
        boolean aboutClerkModelEditGet = false;
        android.databinding.ObservableField<android.view.View.OnClickListener> aboutClerkModelDeleteBtnClick = null;
        AppointMentSettingSelectDayBeginAndDayEndView.TimeChangeListener aboutClerkModelBussinessTimeChangeListener = null;
        int aboutClerkModelDayEndGet = 0;
        com.velvovex.r2.model.TableItemSelectClerkModel selectClerkModel = this.selectClerkModel;
        com.velvovex.r2.model.ItemAppointmentSettingDateModel settingDateModel = this.settingDateModel;
        android.databinding.ObservableInt aboutClerkModelDayBegin = null;

        // 0x137 is the union of every aboutClerkModel mask (bits 1, 2, 4, 16, 32 and 256). When
        // none of them is set, no model field is read.
        if ((dirtyFlags & 0x137) != 0) {


            // Mask 0x121 covers an edit change, a new model or a full rebind. A null model or a
            // null edit observable leaves aboutClerkModelEditGet false.
            if ((dirtyFlags & 0x121) != 0) {
                    if (aboutClerkModel != null) {
                        // read aboutClerkModel.edit
                        aboutClerkModelEdit = aboutClerkModel.isEdit();
                    }
                    // Points slot 0 at the current edit observable, or drops the listener when it
                    // is null, so later set() calls reach onChangeEdit.
                    updateRegistration(0, aboutClerkModelEdit);


                    if (aboutClerkModelEdit != null) {
                        // read aboutClerkModel.edit.get()
                        aboutClerkModelEditGet = aboutClerkModelEdit.get();
                    }
                if((dirtyFlags & 0x121) != 0) {
                    if(aboutClerkModelEditGet) {
                            dirtyFlags |= 0x400l;
                            dirtyFlags |= 0x1000l;
                    }
                    else {
                            dirtyFlags |= 0x200l;
                            dirtyFlags |= 0x800l;
                    }
                }


                    // read aboutClerkModel.edit.get() ? View.VISIBLE : View.GONE
                    aboutClerkModelEditVisibilityInt0 = ((aboutClerkModelEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read aboutClerkModel.edit.get() ? View.GONE : View.VISIBLE
                    aboutClerkModelEditVisibilityInt8 = ((aboutClerkModelEditGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x122 covers a dayBegin change, a new model or a full rebind; a null model or
            // null observable leaves the value at 0.
            if ((dirtyFlags & 0x122) != 0) {


                    if (aboutClerkModel != null) {
                        // read aboutClerkModel.dayBegin
                        aboutClerkModelDayBegin = aboutClerkModel.getDayBegin();
                    }
                    updateRegistration(1, aboutClerkModelDayBegin);


                    if (aboutClerkModelDayBegin != null) {
                        // read aboutClerkModel.dayBegin.get()
                        aboutClerkModelDayBeginGet = aboutClerkModelDayBegin.get();
                    }
            }
            // A null model or null field leaves the listener null, and that null is still passed
            // on to setOnClick.
            if ((dirtyFlags & 0x124) != 0) {


                    if (aboutClerkModel != null) {
                        // read aboutClerkModel.deleteBtnClick
                        aboutClerkModelDeleteBtnClick = aboutClerkModel.getDeleteBtnClick();
                    }
                    updateRegistration(2, aboutClerkModelDeleteBtnClick);


                    if (aboutClerkModelDeleteBtnClick != null) {
                        // read aboutClerkModel.deleteBtnClick.get()
                        aboutClerkModelDeleteBtnClickGet = aboutClerkModelDeleteBtnClick.get();
                    }
            }
            // Mask 0x130 covers a dayEnd change, a new model or a full rebind; a null model or
            // null observable leaves the value at 0.
            if ((dirtyFlags & 0x130) != 0) {


                    if (aboutClerkModel != null) {
                        // read aboutClerkModel.dayEnd
                        aboutClerkModelDayEnd = aboutClerkModel.getDayEnd();
                    }
                    updateRegistration(4, aboutClerkModelDayEnd);


                    if (aboutClerkModelDayEnd != null) {
                        // read aboutClerkModel.dayEnd.get()
                        aboutClerkModelDayEndGet = aboutClerkModelDayEnd.get();
                    }
            }
            // The listener is not observable, so it is re-read only when the model changes or on a
            // full rebind, and it has no registration slot.
            if ((dirtyFlags & 0x120) != 0) {


                    if (aboutClerkModel != null) {
                        // read aboutClerkModel.bussinessTimeChangeListener
                        aboutClerkModelBussinessTimeChangeListener = aboutClerkModel.getBussinessTimeChangeListener();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value. For example, a
        // dayEnd change sets bit 16, and that matches only 0x137 and 0x130, so only setDayEnd
        // runs.
        if ((dirtyFlags & 0x124) != 0) {

            DataBindingAdapter.setOnClick(this.textView, aboutClerkModelDeleteBtnClickGet);
        }
        // With edit true, the text view is VISIBLE and the date include is GONE; with edit false
        // it is the reverse. Exactly one of the two is shown.
        if ((dirtyFlags & 0x121) != 0) {

            this.textView.setVisibility(aboutClerkModelEditVisibilityInt0);
            this.settingDateBinding.getRoot().setVisibility(aboutClerkModelEditVisibilityInt8);
        }
        if ((dirtyFlags & 0x180) != 0) {

            // The model is passed on even when it is null.
            this.settingDateBinding.setModel(settingDateModel);
        }
        if ((dirtyFlags & 0x140) != 0) {

            this.selectClerkBinding.setModel(selectClerkModel);
        }
        if ((dirtyFlags & 0x122) != 0) {

            this.dayBeginEndView.setDayBegin(aboutClerkModelDayBeginGet);
        }
        if ((dirtyFlags & 0x130) != 0) {

            this.dayBeginEndView.setDayEnd(aboutClerkModelDayEndGet);
        }
        if ((dirtyFlags & 0x120) != 0) {

            this.dayBeginEndView.setTimeChangeListener(aboutClerkModelBussinessTimeChangeListener);
        }
        // The children run their own pending bindings after this binding's views are updated.
        executeBindingsOn(this.titleLayout);
        executeBindingsOn(this.settingDateBinding);
        executeBindingsOn(this.selectClerkBinding);
    }
}
