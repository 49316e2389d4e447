/*
 * Keeps the appointment home-setting screen in step with an ActivityAppointmentHomeSettingModel.
 * setModel, invalidateAll and the change callbacks of twelve observable model fields only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads
 * just the model values whose bits are set, re-registers listeners on whichever observable objects
 * it read, and pushes the values into the views. The two included layouts (title bar and
 * server-time row) get the same invalidation, lifecycle owner and execution passes, so they
 * refresh together with this screen.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.DataBindingRotateCheckedView;
import com.velvovex.r2.commomview.ExpandableArrowView;
import com.velvovex.r2.commomview.NumberInputDataBindingRotateCheckedView;
import com.velvovex.r2.model.ActivityAppointmentHomeSettingModel;
import com.velvovex.r2.model.TableItemSelectModel;
import com.velvovex.r2.view.AppointMentSettingSelectDayBeginAndDayEndView;

/**
 * Views are cached once in final fields in the constructor; all later updates go through the dirty
 * bits and executeBindings.
 */
public class ActivityAppointmentHomesettingBindingImpl extends ActivityAppointmentHomesettingBinding {

    /**
     * Tells mapBindings that the view at binding slot 0 holds two included layouts, whose bindings
     * land in slots 14 and 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total number of binding slots, 0 to 15, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The names, slot numbers and layout ids are matched by position: title_layout goes to
        // slot 14 and tableitem_select to slot 15.
        sIncludes.setIncludes(0, new String[] {"title_layout", "tableitem_select"},
                new int[] {14, 15},
                new int[] {R.layout.title_layout, R.layout.tableitem_select});
        // No views are looked up only by id, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    /**
     * Binding of the included title layout; it is invalidated, given the lifecycle owner and
     * executed whenever this binding is.
     */
    @Nullable
    private final TitleLayoutBinding titleLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Binding of the included server-time row; executeBindings gives it the model's serverTime
     * value, and its root view follows the acceptAppointMent visibility.
     */
    @Nullable
    private final TableitemSelectBinding serverTimeItem;
    @NonNull
    private final SwitchView acceptAppointmentSwitch;
    @NonNull
    private final RelativeLayout appointmentSettingLayout;
    @NonNull
    private final View appointmentSettingDivider;
    @NonNull
    private final RelativeLayout appointmentDayCountLayout;
    @NonNull
    private final NumberInputDataBindingRotateCheckedView appointmentDayCountView;
    @NonNull
    private final View acceptAppointmentDivider;
    @NonNull
    private final RelativeLayout appointmentPersonCountLayout;
    @NonNull
    private final NumberInputDataBindingRotateCheckedView appointmentPersonCountView;
    @NonNull
    private final View appointmentPersonCountDivider;
    @NonNull
    private final TextView businessTimeText;
    @NonNull
    private final ExpandableArrowView businessTimeArrow;
    @NonNull
    private final AppointMentSettingSelectDayBeginAndDayEndView dayBeginAndEndView;

    /**
     * mapBindings walks the inflated tree and fills a 16-slot array with views and included
     * bindings; the private constructor then casts each slot to its field.
     */
    public ActivityAppointmentHomesettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentHomesettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 here is the number of observable fields that onFieldChange dispatches on. Slot 6
        // is passed up as rootLayout and is kept as a public field by the base
        // class.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Each bound view's tag is cleared after mapping so that it no longer carries the binding
        // marker from the layout.
        this.rootLayout.setTag(null);
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[14];
        // Registering the included binding as contained ties its rebind and lifecycle to this one.
        setContainedBinding(this.titleLayout);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.serverTimeItem = (com.velvovex.r2.databinding.TableitemSelectBinding) bindings[15];
        setContainedBinding(this.serverTimeItem);
        this.acceptAppointmentSwitch = (ch.ielse.view.SwitchView) bindings[1];
        this.acceptAppointmentSwitch.setTag(null);
        this.appointmentSettingLayout = (android.widget.RelativeLayout) bindings[10];
        this.appointmentSettingLayout.setTag(null);
        this.appointmentSettingDivider = (android.view.View) bindings[11];
        this.appointmentSettingDivider.setTag(null);
        this.appointmentDayCountLayout = (android.widget.RelativeLayout) bindings[12];
        this.appointmentDayCountLayout.setTag(null);
        this.appointmentDayCountView = (com.velvovex.r2.commomview.NumberInputDataBindingRotateCheckedView) bindings[13];
        this.appointmentDayCountView.setTag(null);
        this.acceptAppointmentDivider = (android.view.View) bindings[2];
        this.acceptAppointmentDivider.setTag(null);
        this.appointmentPersonCountLayout = (android.widget.RelativeLayout) bindings[3];
        this.appointmentPersonCountLayout.setTag(null);
        this.appointmentPersonCountView = (com.velvovex.r2.commomview.NumberInputDataBindingRotateCheckedView) bindings[4];
        this.appointmentPersonCountView.setTag(null);
        this.appointmentPersonCountDivider = (android.view.View) bindings[5];
        this.appointmentPersonCountDivider.setTag(null);
        this.businessTimeText = (android.widget.TextView) bindings[7];
        this.businessTimeText.setTag(null);
        this.businessTimeArrow = (ExpandableArrowView) bindings[8];
        this.businessTimeArrow.setTag(null);
        this.dayBeginAndEndView = (AppointMentSettingSelectDayBeginAndDayEndView) bindings[9];
        this.dayBeginAndEndView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-rebind bit; every mask tested in executeBindings contains
                // 0x3000, so this one bit makes each block run.
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // they would keep stale values.
        titleLayout.invalidateAll();
        serverTimeItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if either included binding
     * still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (serverTimeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the model id, so the caller can tell that this layout
     * does not have that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((ActivityAppointmentHomeSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the new model; no view is touched until executeBindings runs.
     */
    @Override
    public void setModel(@Nullable ActivityAppointmentHomeSettingModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x1000 is the model bit; like the full-rebind bit it matches every mask in
            // executeBindings, because every value on the screen comes from the model.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of this binding that property 3, the model, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The owner is passed down so the included layouts observe with the same lifecycle as this
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleLayout.setLifecycleOwner(owner);
        serverTimeItem.setLifecycleOwner(owner);
    }

    /**
     * localFieldId is the slot number used in updateRegistration inside executeBindings; each case
     * casts the object to the type registered in that slot and sets the slot's dirty bit. Any
     * other slot number is ignored by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAppointmentDayCount((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelAcceptAppointMent((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelCanNotAppointmentSettingClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeModelDayEnd((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelSelectBusinessHours((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelAppointmentPersonCountChangeListener((android.databinding.ObservableField<com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener>) object, fieldId);
            case 6 :
                return onChangeModelSelectBusinessHourClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeModelAcceptAppointmentBtn((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 8 :
                return onChangeModelBusinessTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelAppointmentPensonCount((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeModelDayBegin((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeModelAppointmentDayCountChangeListener((android.databinding.ObservableField<com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the data-binding id for the whole value, which ObservableInt, ObservableBoolean
     * and ObservableField send on set; any other id is ignored. The same pattern is repeated below
     * with bits 0x2 through 0x800 for slots 1 to 11.
     */
    private boolean onChangeModelAppointmentDayCount(android.databinding.ObservableInt ModelAppointmentDayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAcceptAppointMent(android.databinding.ObservableBoolean ModelAcceptAppointMent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanNotAppointmentSettingClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelCanNotAppointmentSettingClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDayEnd(android.databinding.ObservableInt ModelDayEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectBusinessHours(android.databinding.ObservableBoolean ModelSelectBusinessHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAppointmentPersonCountChangeListener(android.databinding.ObservableField<com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener> ModelAppointmentPersonCountChangeListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectBusinessHourClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelSelectBusinessHourClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAcceptAppointmentBtn(android.databinding.ObservableField<android.view.View.OnClickListener> ModelAcceptAppointmentBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBusinessTime(android.databinding.ObservableField<java.lang.String> ModelBusinessTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAppointmentPensonCount(android.databinding.ObservableInt ModelAppointmentPensonCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDayBegin(android.databinding.ObservableInt ModelDayBegin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAppointmentDayCountChangeListener(android.databinding.ObservableField<com.velvovex.r2.commomview.DataBindingRotateCheckedView.ContentChangeListener> ModelAppointmentDayCountChangeListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns dirty bits into view updates. Each observable has its own mask made of its slot bit
     * plus 0x3000 (model and full rebind). For example, a change to businessTime sets 0x100, so
     * only the 0x3100 block re-reads the text and only setText runs. setModel sets 0x1000, which
     * matches every mask, so the whole screen is refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and is handled in the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every value at its default (0, false or null), so the views are
        // cleared rather than left with old data.
        ActivityAppointmentHomeSettingModel model = this.model;
        int modelAppointmentDayCountGet = 0;
        int modelAcceptAppointMentVisibility = 0;
        int modelDayBeginGet = 0;
        int modelDayEndGet = 0;
        int modelFeedBackViewId = 0;
        View.OnClickListener modelAcceptAppointmentBtnGet = null;
        int modelAppointmentPensonCountGet = 0;
        DataBindingRotateCheckedView.ContentChangeListener modelAppointmentDayCountChangeListenerGet = null;
        boolean modelSelectBusinessHoursGet = false;
        AppointMentSettingSelectDayBeginAndDayEndView.TimeChangeListener modelBussinessTimeChangeListener = null;
        TableItemSelectModel modelServerTime = null;
        String modelBusinessTimeGet = null;
        View.OnClickListener modelCanNotAppointmentSettingClickGet = null;
        ExpandableArrowView.ExpandStateChangeLisener modelExpandStateChangeLisener = null;
        View.OnClickListener modelSelectBusinessHourClickGet = null;
        ObservableBoolean modelAcceptAppointMent = null;
        DataBindingRotateCheckedView.ContentChangeListener modelAppointmentPersonCountChangeListenerGet = null;
        boolean modelAcceptAppointMentGet = false;
        int dayBeginAndEndVisibility = 0;

        // 0x3fff covers bits 0 to 13, which are all the bits the change handlers, setModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each block reads the observable object, re-registers it in its slot so that future
            // changes reach onFieldChange, and only then reads the current value; registering null
            // drops the old listener when the model or field is gone.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt modelAppointmentDayCount = null;
                if (model != null) {
                    // read model.appointmentDayCount
                    modelAppointmentDayCount = model.getAppointmentDayCount();
                }
                updateRegistration(0, modelAppointmentDayCount);

                if (modelAppointmentDayCount != null) {
                    // read model.appointmentDayCount.get()
                    modelAppointmentDayCountGet = modelAppointmentDayCount.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (model != null) {
                    // read model.acceptAppointMent
                    modelAcceptAppointMent = model.getAcceptAppointMent();
                }
                updateRegistration(1, modelAcceptAppointMent);

                if (modelAcceptAppointMent != null) {
                    // read model.acceptAppointMent.get()
                    modelAcceptAppointMentGet = modelAcceptAppointMent.get();
                }
                // The choice depends on the value just read: true sets 0x80000 and false sets
                // 0x40000.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(modelAcceptAppointMentGet) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read model.acceptAppointMent.get() ? View.VISIBLE : View.GONE
                modelAcceptAppointMentVisibility = ((modelAcceptAppointMentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<View.OnClickListener> modelCanNotAppointmentSettingClickField = null;
                if (model != null) {
                    // read model.canNotAppointmentSettingClick
                    modelCanNotAppointmentSettingClickField = model.getCanNotAppointmentSettingClick();
                }
                updateRegistration(2, modelCanNotAppointmentSettingClickField);

                if (modelCanNotAppointmentSettingClickField != null) {
                    // read model.canNotAppointmentSettingClick.get()
                    modelCanNotAppointmentSettingClickGet = modelCanNotAppointmentSettingClickField.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableInt modelDayEndModel = null;
                if (model != null) {
                    // read model.dayEnd
                    modelDayEndModel = model.getDayEnd();
                }
                updateRegistration(3, modelDayEndModel);

                if (modelDayEndModel != null) {
                    // read model.dayEnd.get()
                    modelDayEndGet = modelDayEndModel.get();
                }
            }
            // This mask includes the acceptAppointMent bit 0x2 as well as the selectBusinessHours
            // bit 0x10, because the day range view depends on both values, so a change to either
            // one re-reads selectBusinessHours.
            if ((dirtyFlags & 0x3012L) != 0) {
                ObservableBoolean modelSelectBusinessHoursModel = null;
                if (model != null) {
                    // read model.selectBusinessHours
                    modelSelectBusinessHoursModel = model.getSelectBusinessHours();
                }
                updateRegistration(4, modelSelectBusinessHoursModel);

                if (modelSelectBusinessHoursModel != null) {
                    // read model.selectBusinessHours.get()
                    modelSelectBusinessHoursGet = modelSelectBusinessHoursModel.get();
                }
                // When selectBusinessHours is true, bit 0x8000 marks that acceptAppointMent must
                // also be read, even if its own block did not run in this pass.
                if((dirtyFlags & 0x3012L) != 0) {
                    if(modelSelectBusinessHoursGet) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<DataBindingRotateCheckedView.ContentChangeListener> modelAppointmentPersonCountChangeListener = null;
                if (model != null) {
                    // read model.appointmentPersonCountChangeListener
                    modelAppointmentPersonCountChangeListener = model.getAppointmentPersonCountChangeListener();
                }
                updateRegistration(5, modelAppointmentPersonCountChangeListener);

                if (modelAppointmentPersonCountChangeListener != null) {
                    // read model.appointmentPersonCountChangeListener.get()
                    modelAppointmentPersonCountChangeListenerGet = modelAppointmentPersonCountChangeListener.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<View.OnClickListener> modelSelectBusinessHourClickField = null;
                if (model != null) {
                    // read model.selectBusinessHourClick
                    modelSelectBusinessHourClickField = model.getSelectBusinessHourClick();
                }
                updateRegistration(6, modelSelectBusinessHourClickField);

                if (modelSelectBusinessHourClickField != null) {
                    // read model.selectBusinessHourClick.get()
                    modelSelectBusinessHourClickGet = modelSelectBusinessHourClickField.get();
                }
            }
            // These four model properties are plain values with no registration, so they are read
            // only when the model is set or on a full rebind; a later change to them alone does
            // not refresh the views.
            if ((dirtyFlags & 0x3000L) != 0 && model != null) {
                // read model.expandStateChangeLisener
                modelExpandStateChangeLisener = model.getExpandStateChangeLisener();
                // read model.feedBackViewId
                modelFeedBackViewId = model.getFeedBackViewId();
                // read model.serverTime
                modelServerTime = model.getServerTime();
                // read model.bussinessTimeChangeListener
                modelBussinessTimeChangeListener = model.getBussinessTimeChangeListener();
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<View.OnClickListener> modelAcceptAppointmentBtnField = null;
                if (model != null) {
                    // read model.acceptAppointmentBtn
                    modelAcceptAppointmentBtnField = model.getAcceptAppointmentBtn();
                }
                updateRegistration(7, modelAcceptAppointmentBtnField);

                if (modelAcceptAppointmentBtnField != null) {
                    // read model.acceptAppointmentBtn.get()
                    modelAcceptAppointmentBtnGet = modelAcceptAppointmentBtnField.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<String> modelBusinessTimeField = null;
                if (model != null) {
                    // read model.businessTime
                    modelBusinessTimeField = model.getBusinessTime();
                }
                updateRegistration(8, modelBusinessTimeField);

                if (modelBusinessTimeField != null) {
                    // read model.businessTime.get()
                    modelBusinessTimeGet = modelBusinessTimeField.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableInt modelAppointmentPensonCountModel = null;
                if (model != null) {
                    // read model.appointmentPensonCount
                    modelAppointmentPensonCountModel = model.getAppointmentPensonCount();
                }
                updateRegistration(9, modelAppointmentPensonCountModel);

                if (modelAppointmentPensonCountModel != null) {
                    // read model.appointmentPensonCount.get()
                    modelAppointmentPensonCountGet = modelAppointmentPensonCountModel.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableInt modelDayBeginModel = null;
                if (model != null) {
                    // read model.dayBegin
                    modelDayBeginModel = model.getDayBegin();
                }
                updateRegistration(10, modelDayBeginModel);

                if (modelDayBeginModel != null) {
                    // read model.dayBegin.get()
                    modelDayBeginGet = modelDayBeginModel.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<DataBindingRotateCheckedView.ContentChangeListener> modelAppointmentDayCountChangeListener = null;
                if (model != null) {
                    // read model.appointmentDayCountChangeListener
                    modelAppointmentDayCountChangeListener = model.getAppointmentDayCountChangeListener();
                }
                updateRegistration(11, modelAppointmentDayCountChangeListener);

                if (modelAppointmentDayCountChangeListener != null) {
                    // read model.appointmentDayCountChangeListener.get()
                    modelAppointmentDayCountChangeListenerGet = modelAppointmentDayCountChangeListener.get();
                }
            }
        }
        // selectBusinessHours is on, so acceptAppointMent is needed even if it was not read above
        if ((dirtyFlags & 0x8000L) != 0) {
                if (model != null) {
                    // read model.acceptAppointMent
                    modelAcceptAppointMent = model.getAcceptAppointMent();
                }
                updateRegistration(1, modelAcceptAppointMent);

                if (modelAcceptAppointMent != null) {
                    // read model.acceptAppointMent.get()
                    modelAcceptAppointMentGet = modelAcceptAppointMent.get();
                }
            // This repeats the 0x80000/0x40000 choice for the value read in this block.
            if((dirtyFlags & 0x3002L) != 0) {
                if(modelAcceptAppointMentGet) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Example: if only selectBusinessHours changed to true, bit 0x10 skips the 0x3002 block,
        // the 0x8000 block above then reads acceptAppointMent (say true), and the day range view
        // becomes VISIBLE. If selectBusinessHours is false, the result is GONE whatever
        // acceptAppointMent holds.
        if ((dirtyFlags & 0x3012L) != 0) {
                // read model.selectBusinessHours.get() && model.acceptAppointMent.get()
                boolean showBusinessHours = modelSelectBusinessHoursGet && modelAcceptAppointMentGet;
            if((dirtyFlags & 0x3012L) != 0) {
                dirtyFlags |= showBusinessHours ? 0x20000L : 0x10000L;
            }
                dayBeginAndEndVisibility = ((showBusinessHours) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // rootLayout takes its click listener from selectBusinessHourClick, while its visibility
        // follows acceptAppointMent further down.
        if ((dirtyFlags & 0x3040L) != 0) {
            DataBindingAdapter.setOnClick(this.rootLayout, modelSelectBusinessHourClickGet);
        }
        // One visibility value drives all the appointment-setting rows and dividers, so turning
        // acceptAppointMent off hides the whole section with GONE, and the switch state is set
        // from the same value.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.rootLayout.setVisibility(modelAcceptAppointMentVisibility);
            // The included row is reached through its root view because only its binding is held
            // here.
            this.serverTimeItem.getRoot().setVisibility(modelAcceptAppointMentVisibility);
            this.acceptAppointmentSwitch.setOpened(modelAcceptAppointMentGet);
            this.appointmentSettingLayout.setVisibility(modelAcceptAppointMentVisibility);
            this.appointmentSettingDivider.setVisibility(modelAcceptAppointMentVisibility);
            this.appointmentDayCountLayout.setVisibility(modelAcceptAppointMentVisibility);
            this.acceptAppointmentDivider.setVisibility(modelAcceptAppointMentVisibility);
            this.appointmentPersonCountLayout.setVisibility(modelAcceptAppointMentVisibility);
            this.appointmentPersonCountDivider.setVisibility(modelAcceptAppointMentVisibility);
        }
        // Passing the serverTime model to the included binding only marks it dirty; its views are
        // updated by executeBindingsOn at the end.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.serverTimeItem.setModel(modelServerTime);
            this.businessTimeArrow.setExpandStateChangeLisener(modelExpandStateChangeLisener);
            this.businessTimeArrow.setFeedBackView(modelFeedBackViewId);
            this.dayBeginAndEndView.setTimeChangeListener(modelBussinessTimeChangeListener);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            DataBindingAdapter.setOnClick(this.acceptAppointmentSwitch, modelAcceptAppointmentBtnGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            DataBindingAdapter.setOnClick(this.appointmentSettingLayout, modelCanNotAppointmentSettingClickGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.appointmentDayCountView.setContent(modelAppointmentDayCountGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.appointmentDayCountView.setContentChangeListener(modelAppointmentDayCountChangeListenerGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.appointmentPersonCountView.setContent(modelAppointmentPensonCountGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.appointmentPersonCountView.setContentChangeListener(modelAppointmentPersonCountChangeListenerGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.businessTimeText, modelBusinessTimeGet);
        }
        if ((dirtyFlags & 0x3012L) != 0) {
            this.dayBeginAndEndView.setVisibility(dayBeginAndEndVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.dayBeginAndEndView.setDayBegin(modelDayBeginGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.dayBeginAndEndView.setDayEnd(modelDayEndGet);
        }
        // The included bindings run after this layout's values have been pushed, so the serverTime
        // model set above is applied in the same pass.
        executeBindingsOn(titleLayout);
        executeBindingsOn(serverTimeItem);
    }
    // bits 0-11: the model's observable fields, 0x1000: model, 0x2000: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
