/*
 * Concrete binding for the activity_shopmanager_comission_setting layout that keeps two edit
 * texts, an achievement-type row and its label in step with six ObservableFields on
 * ShopManagerComissionSettingModel, and hosts an included title_layout binding. setModel,
 * onFieldChange and invalidateAll only set bits in dirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears the bits. It re-reads and re-registers each field whose
 * own bit, the model bit or the everything bit is set, and writes only those values to the views.
 * Invalidation, pending checks, lifecycle owner and execution are also forwarded to the included
 * TitleLayoutBinding.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ShopManagerComissionSettingModel;

public class ActivityShopmanagerComissionSettingBindingImpl extends ActivityShopmanagerComissionSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the bindings array has 10 slots; the root at slot 0 includes title_layout, and that
        // binding is placed in slot 5.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludedLayouts.setIncludes(0, 
            new String[] {"title_layout"}, 
            new int[] {5}, 
            new int[] {R.layout.title_layout});
        // these four views have ids instead of binding tags, so they take slots 6 to 9; slots 1 to
        // 4 hold the tagged row, its label and the two edit texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_goal_rmbsign, 6);
        sViewsWithIds.put(R.id.id_goalPen, 7);
        sViewsWithIds.put(R.id.id_percentsign, 8);
        sViewsWithIds.put(R.id.id_comissionPen, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout achievementTypeLayout;
    @NonNull
    private final android.widget.TextView achievementTypeText;
    @Nullable
    private final TitleLayoutBinding titleLayout;
    // pending changes: bits 0-5 the model's observable fields, bit 6 model, bit 7 everything
    private long dirtyFlags = -1L;

    public ActivityShopmanagerComissionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityShopmanagerComissionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the slot order follows the super constructor's parameters: 4 is the commission edit
        // text, 9 its pen, 3 the goal edit text, 7 its pen, and 6 and 8 the two signs.
        super(bindingComponent, root, 6
            , (com.velvovex.r2.commomview.DinStyleEditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.velvovex.r2.commomview.DinStyleEditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.velvovex.r2.commomview.StyleDinTextView) bindings[6]
            , (com.velvovex.r2.commomview.StyleDinTextView) bindings[8]
            );
        // only tagged views have their binding tags cleared; the id-mapped views in slots 6 to 9
        // are left alone.
        this.comissionRateEditText.setTag(null);
        this.goalEditText.setTag(null);
        this.titleLayout = (TitleLayoutBinding) bindings[5];
        // makes this binding the parent of the included title binding.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.achievementTypeLayout = (android.widget.RelativeLayout) bindings[1];
        this.achievementTypeLayout.setTag(null);
        this.achievementTypeText = (android.widget.TextView) bindings[2];
        this.achievementTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // also reports pending work when only the included title binding has some.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // sets only the everything bit, which every mask in executeBindings includes, then
            // invalidates the title binding so both refresh.
            dirtyFlags = 0x80L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 to 5 in the
        // order comissionRate, comissionRateWatcher, achievementTypeClick, achievementGoal,
        // goalWatcher, achievementType; each handler sets the matching bit from 0x1 up to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeComissionRate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeComissionRateWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 2 :
                return onChangeAchievementTypeClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeAchievementGoal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGoalWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 5 :
                return onChangeAchievementType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComissionRate(android.databinding.ObservableField<java.lang.String> ComissionRate, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComissionRateWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ComissionRateWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAchievementTypeClick(android.databinding.ObservableField<android.view.View.OnClickListener> AchievementTypeClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAchievementGoal(android.databinding.ObservableField<java.lang.String> AchievementGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoalWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> GoalWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAchievementType(android.databinding.ObservableField<java.lang.String> AchievementType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ShopManagerComissionSettingModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // 103 is the id that setVariable maps to setModel, so property listeners learn that the
        // model was replaced.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // the included title binding gets the same owner as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // copying and zeroing under the lock means a change that arrives while the views are
            // written sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Model
        ShopManagerComissionSettingModel Model = model;
        // Model.comissionRate
        android.databinding.ObservableField<java.lang.String> modelComissionRate = null;
        // Model.comissionRateWatcher
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> modelComissionRateWatcher = null;
        // Model.achievementTypeClick
        android.databinding.ObservableField<android.view.View.OnClickListener> modelAchievementTypeClick = null;
        // Model.achievementGoal
        android.databinding.ObservableField<java.lang.String> modelAchievementGoal = null;
        // Model.goalWatcher
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> modelGoalWatcher = null;
        // Model.achievementType
        android.databinding.ObservableField<java.lang.String> modelAchievementType = null;
        android.view.View.OnClickListener modelAchievementTypeClickGet = null;
        java.lang.String modelAchievementGoalGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelComissionRateWatcherGet = null;
        java.lang.String modelComissionRateGet = null;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelGoalWatcherGet = null;
        java.lang.String modelAchievementTypeGet = null;


        // 0xff covers all eight bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // each mask is the everything bit 0x80 plus the model bit 0x40 plus one field bit, so
            // 0xc1 = 0x80 | 0x40 | 0x1 for comissionRate. A model swap (0x40) therefore matches
            // all six masks, while an edit of achievementGoal alone (0x8) matches only 0xc8.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Model != null) {
                            modelComissionRate = Model.comissionRate;
                    }
                    // called even with null, so slot 0 follows whichever observable the current
                    // model holds, or none once the model is null.
                    updateRegistration(0, modelComissionRate);


                    // the read value stays null when the model or its field is missing, and that
                    // null is what gets written to the view below.
                    if (modelComissionRate != null) {
                        // read Model.comissionRate.get()
                        modelComissionRateGet = modelComissionRate.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (Model != null) {
                            modelComissionRateWatcher = Model.comissionRateWatcher;
                    }
                    updateRegistration(1, modelComissionRateWatcher);


                    if (modelComissionRateWatcher != null) {
                        // read Model.comissionRateWatcher.get()
                        modelComissionRateWatcherGet = modelComissionRateWatcher.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (Model != null) {
                            modelAchievementTypeClick = Model.achievementTypeClick;
                    }
                    updateRegistration(2, modelAchievementTypeClick);


                    if (modelAchievementTypeClick != null) {
                        // read Model.achievementTypeClick.get()
                        modelAchievementTypeClickGet = modelAchievementTypeClick.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (Model != null) {
                            modelAchievementGoal = Model.achievementGoal;
                    }
                    updateRegistration(3, modelAchievementGoal);


                    if (modelAchievementGoal != null) {
                        // read Model.achievementGoal.get()
                        modelAchievementGoalGet = modelAchievementGoal.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (Model != null) {
                            modelGoalWatcher = Model.goalWatcher;
                    }
                    updateRegistration(4, modelGoalWatcher);


                    if (modelGoalWatcher != null) {
                        // read Model.goalWatcher.get()
                        modelGoalWatcherGet = modelGoalWatcher.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (Model != null) {
                            modelAchievementType = Model.achievementType;
                    }
                    updateRegistration(5, modelAchievementType);


                    if (modelAchievementType != null) {
                        // read Model.achievementType.get()
                        modelAchievementTypeGet = modelAchievementType.get();
                    }
            }
        }
        // each view write uses the same mask as the read above it, so a value is pushed only when
        // it was just re-read.
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the field as is when its current text already
            // equals the value, so repeating the same value does not disturb editing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.comissionRateEditText, modelComissionRateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            DataBindingAdapter.setClearTextWatcher(this.comissionRateEditText, modelComissionRateWatcherGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goalEditText, modelAchievementGoalGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            DataBindingAdapter.setClearTextWatcher(this.goalEditText, modelGoalWatcherGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // the click listener goes on the whole achievementTypeLayout row, not on its label.
            DataBindingAdapter.setClickListener(this.achievementTypeLayout, modelAchievementTypeClickGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.achievementTypeText, modelAchievementTypeGet);
        }
        // runs the included title binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(titleLayout);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            // a value of another type makes this cast throw ClassCastException; any other id
            // returns false.
            setModel((ShopManagerComissionSettingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
