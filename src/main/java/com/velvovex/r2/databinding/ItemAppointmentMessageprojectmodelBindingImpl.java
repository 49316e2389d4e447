/*
 * Keeps four views of an appointment list item in step with an AppointMessageProjectModel: the
 * root frame, a project name text, a clerk description text, and a clerk name text. The clerk name
 * view's text, visibility and background all come from the model. setModel and the per-observable
 * change callbacks only set bits in the shared dirtyFlags field and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, re-reads only the
 * model fields whose bit groups are dirty, and pushes those values to the views. Each observable
 * read during a pass is registered in a numbered slot, and onFieldChange maps that slot back to a
 * dirty bit, so slot numbers and bit values must stay aligned.
 */
package com.velvovex.r2.databinding;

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

import com.velvovex.r2.model.AppointMessageProjectModel;

/**
 * Bit layout of dirtyFlags: 0x1 showClerkInfo, 0x2 clerkName, 0x4 clerkBg, 0x8 clerkDesc, 0x10
 * projectName, 0x20 a new model, 0x40 full invalidation; each view update tests its own field bit
 * together with 0x20 and 0x40.
 */
public class ItemAppointmentMessageprojectmodelBindingImpl extends ItemAppointmentMessageprojectmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views collected by id
        // alone, so the bindings array holds just the four views the constructor casts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.zhy.autolayout.AutoFrameLayout root;
    @NonNull
    private final android.widget.TextView projectNameView;
    @NonNull
    private final android.widget.TextView clerkDescView;
    @NonNull
    private final android.widget.TextView clerkNameView;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private  long dirtyFlags = -1L;

    public ItemAppointmentMessageprojectmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array that mapBindings fills, one entry per view cast in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentMessageprojectmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observable slots 0 to 4, the slots that updateRegistration fills and
        // onFieldChange switches on.
        super(bindingComponent, root, 5);
        this.root = (com.zhy.autolayout.AutoFrameLayout) bindings[0];
        // The tag has already served to locate the view in mapBindings, so it is cleared here; the
        // same is done for each view below.
        this.root.setTag(null);
        this.projectNameView = (android.widget.TextView) bindings[1];
        this.projectNameView.setTag(null);
        this.clerkDescView = (android.widget.TextView) bindings[2];
        this.clerkDescView.setTag(null);
        this.clerkNameView = (android.widget.TextView) bindings[3];
        this.clerkNameView.setTag(null);
        // setRootTag lets the data binding library find this binding from the root view, and
        // invalidateAll then schedules the first full pass.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the force-all bit, and it falls inside every mask in executeBindings(), so the next
                // pass rewrites every view.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((AppointMessageProjectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AppointMessageProjectModel model) {
        // executeBindings copies mModel into a local once, so a single pass uses one model
        // throughout even if this is called meanwhile.
        this.mModel = model;
        synchronized(this) {
            // Marking 0x20 makes every field group in executeBindings() re-read from the new model, including
            // when the model is null.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings(), so slot numbers here must match the s1
        // calls there.
        switch (localFieldId) {
            case 0 :
                return onChangeShowClerkInfo((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeClerkName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeClerkBg((ObservableInt) object, fieldId);
            case 3 :
                return onChangeClerkDesc((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeProjectName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the id an observable sends when its whole
     * value is set; returning true tells the base class a rebind is needed.
     */
    private boolean onChangeShowClerkInfo(ObservableBoolean showClerkInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClerkName(ObservableField<String> clerkName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClerkBg(ObservableInt clerkBg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClerkDesc(ObservableField<String> clerkDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProjectName(ObservableField<String> projectName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelShowClerkInfoViewVISIBLEViewGONE = 0;
        java.lang.String clerkName = null;
        android.databinding.ObservableBoolean modelShowClerkInfo = null;
        int clerkBg = 0;
        android.databinding.ObservableInt modelClerkBg = null;
        android.databinding.ObservableField<java.lang.String> modelClerkName = null;
        java.lang.String clerkDesc = null;
        android.databinding.ObservableField<java.lang.String> modelClerkDesc = null;
        java.lang.String projectName = null;
        boolean modelShowClerkInfo1 = false;
        com.velvovex.r2.model.AppointMessageProjectModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelProjectName = null;

        // 0x7f is the union of all seven input bits; when none is set the read phase is skipped
        // and every later write mask also fails, so no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means showClerkInfo, a new model or full invalidation. Example: a null model
            // leaves modelShowClerkInfo null and the flag false, so the clerk name view becomes
            // GONE.
            if((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read model.showClerkInfo
                    modelShowClerkInfo = model.getShowClerkInfo();
                }
                // Registration runs whenever this group is dirty, so slot 0 follows the observable
                // of the current model and replaces the one from any earlier model.
                updateRegistration(0, modelShowClerkInfo);


                if (modelShowClerkInfo != null) {
                    // read model.showClerkInfo.get()
                    modelShowClerkInfo1 = modelShowClerkInfo.get();
                }
                if(modelShowClerkInfo1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read modelShowClerkInfo1 ? View.VISIBLE : View.GONE
                modelShowClerkInfoViewVISIBLEViewGONE = ((modelShowClerkInfo1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The remaining groups follow the same steps: read the observable from the model,
            // register it in its slot, then unwrap it. A null model or observable leaves the
            // string null or the int 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.clerkName
                        modelClerkName = model.getClerkName();
                    }
                    updateRegistration(1, modelClerkName);


                    if (modelClerkName != null) {
                        // read model.clerkName.get()
                        clerkName = modelClerkName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.clerkBg
                        modelClerkBg = model.getClerkBg();
                    }
                    updateRegistration(2, modelClerkBg);


                    if (modelClerkBg != null) {
                        // read model.clerkBg.get()
                        clerkBg = modelClerkBg.get();
                    }
            }
            // Example: only clerkDesc changed, so dirtyFlags is 0x8. That passes 0x7f, fails 0x61,
            // 0x62 and 0x64, passes 0x68 and fails 0x70, so only clerkDesc is read and only
            // clerkDescView is written below.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.clerkDesc
                        modelClerkDesc = model.getClerkDesc();
                    }
                    updateRegistration(3, modelClerkDesc);


                    if (modelClerkDesc != null) {
                        // read model.clerkDesc.get()
                        clerkDesc = modelClerkDesc.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.projectName
                        modelProjectName = model.getProjectName();
                    }
                    updateRegistration(4, modelProjectName);


                    if (modelProjectName != null) {
                        // read model.projectName.get()
                        projectName = modelProjectName.get();
                    }
            }
        }
        // Write masks repeat the read masks exactly, so a view is written only in a pass that just
        // computed its value; otherwise it would receive the local default.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.projectNameView, projectName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.clerkDescView, clerkDesc);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.clerkNameView, clerkName);
        }
        // Visibility and background both land on clerkNameView, but they are driven by different
        // observables and so by different masks.
        if ((dirtyFlags & 0x61L) != 0) {

            this.clerkNameView.setVisibility(modelShowClerkInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            DataBindingAdapter.setViewBackground(this.clerkNameView, clerkBg);
        }
    }
}
