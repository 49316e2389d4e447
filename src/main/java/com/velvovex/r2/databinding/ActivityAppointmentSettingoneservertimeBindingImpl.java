/*
 * Renders the one-server-time model's list of child models into a vertical layout and keeps it
 * current. Setting the model marks bit 2, a change to the childModels observable marks bit 1
 * through slot 0, and invalidateAll marks bit 4. executeBindings() clears the mask, re-reads
 * childModels, re-registers slot 0 on the current observable and hands the list to setModels. The
 * included title binding is treated as a child: it is invalidated, checked for pending work, given
 * the lifecycle owner and rebound at the end of each pass.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.DataBindingVerticalLinearLayout;
import com.velvovex.r2.model.AppointmentSettingOneServerTimeModel;
import com.velvovex.r2.model.BaseModel;

import java.util.List;

public class ActivityAppointmentSettingoneservertimeBindingImpl extends ActivityAppointmentSettingoneservertimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Bits: 1 childModels, 2 model, 4 full rebind. Written only under synchronized(this).
     */
    private long dirtyFlags;

    @NonNull
    private final LinearLayout linearLayout;

    @NonNull
    private final DataBindingVerticalLinearLayout verticalLayout;

    @Nullable
    private final TitleLayoutBinding titleLayout;

    public ActivityAppointmentSettingoneservertimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the root LinearLayout, 1 the vertical layout and
        // 2 the title include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the childModels field registered in executeBindings().
                return this.onChangeChildModels((ObservableField) object, fieldId);
            default:
                return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls within the 0x7 mask in executeBindings(), so every binding is refreshed.
            this.dirtyFlags = 4l;
        }
        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0l) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        switch(variableId) {
            // Id 8 is this layout's only variable; other ids return false.
            case 8:
                setOneServerTimeModel((com.velvovex.r2.model.AppointmentSettingOneServerTimeModel) object);
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeChildModels(ObservableField<List<BaseModel>> childModels, int fieldId) {
        // Field id 0 means the field's whole value changed; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOneServerTimeModel(@Nullable AppointmentSettingOneServerTimeModel oneServerTimeModel) {
        this.oneServerTimeModel = oneServerTimeModel;
        synchronized (this) {
            dirtyFlags |= 2l;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind schedules the pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    private ActivityAppointmentSettingoneservertimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches the single registration slot used for childModels.
        super(bindingComponent, root, 1
        );
        // invalidateAll at the end of the constructor replaces this with 4.
        this.dirtyFlags = -1L;
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[2];
        this.setContainedBinding(titleLayout);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.verticalLayout = (com.velvovex.r2.commomview.DataBindingVerticalLinearLayout) bindings[1];
        this.verticalLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Parent index 0 holds the title include, which goes to index 2.
        includedLayouts.setIncludes(0
                , new String[] {"title_layout"}
                , new int[] {2}
                , new int[] {R.layout.title_layout});
        // No views are looked up by id for this layout.
        viewIdMap = null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velvovex.r2.model.AppointmentSettingOneServerTimeModel oneServerTimeModel = this.oneServerTimeModel;
        List<BaseModel> oneServerTimeModelChildModelsGet = null;
        android.databinding.ObservableField<List<BaseModel>> oneServerTimeModelChildModels = null;

        // Every bit in use (1, 2 and 4) falls inside 0x7, so any change re-reads the list. A null
        // model or null field yields null for setModels.
        if ((dirtyFlags & 0x7) != 0) {


                if (oneServerTimeModel != null) {
                    // read oneServerTimeModel.childModels
                    oneServerTimeModelChildModels = oneServerTimeModel.getChildModels();
                }
                // Re-registering keeps slot 0 on the current model's observable, so after the
                // model is replaced, changes to the old one no longer reach this binding.
                updateRegistration(0, oneServerTimeModelChildModels);


                if (oneServerTimeModelChildModels != null) {
                    // read oneServerTimeModel.childModels.get()
                    oneServerTimeModelChildModelsGet = oneServerTimeModelChildModels.get();
                }
        }
        if ((dirtyFlags & 0x7) != 0) {

            // The whole list reference is handed over, even when only the model object changed.
            this.verticalLayout.setModels(oneServerTimeModelChildModelsGet);
        }
        // The title binding runs its own pending bindings after the list is set.
        executeBindingsOn(this.titleLayout);
    }
}
