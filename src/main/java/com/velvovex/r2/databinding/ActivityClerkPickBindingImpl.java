/*
 * Keeps the clerk pick screen in step with a ClerkPickModel whose properties are mostly
 * observables. Each property has a bit in mDirtyFlags. setModel, invalidateAll and the onChange
 * handlers set bits under the object's lock and request a rebind. executeBindings takes and clears
 * the bits, re-reads only the affected properties and re-registers listeners on their current
 * observables. It then pushes the values into the grid view, title, click targets, select-all row
 * and check box, and slots 0 to 6 route later observable changes back through onFieldChange.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.adapter.BaseModelAdapter;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ClerkPickModel;

import java.util.List;

public class ActivityClerkPickBindingImpl extends ActivityClerkPickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view in the seven-slot bindings array
        // is one the layout binds.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView cancelView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView ensureView;
    @NonNull
    private final android.widget.RelativeLayout selectAllLayout;
    @NonNull
    private final com.velvovex.r2.commomview.CustomRadioButton allClerkCheckBox;

    public ActivityClerkPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClerkPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, used as localFieldId 0 to 6 by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 7
            , (com.velvovex.r2.commomview.DataBindingGridView) bindings[4]
            );
        // Each mapped view's tag is cleared after lookup; setRootTag then tags the root with this
        // binding.
        this.gridView.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelView = (android.widget.TextView) bindings[1];
        this.cancelView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.ensureView = (android.widget.TextView) bindings[3];
        this.ensureView.setTag(null);
        this.selectAllLayout = (android.widget.RelativeLayout) bindings[5];
        this.selectAllLayout.setTag(null);
        this.allClerkCheckBox = (com.velvovex.r2.commomview.CustomRadioButton) bindings[6];
        this.allClerkCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 is flag 8, invalidate all, and every mask in executeBindings contains 0x100, so
            // the next pass re-reads and rewrites every view.
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                         int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEnsureClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeAllClerkSelectListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeShowSelectAllBtn((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAllClerkSelect((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCancelClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeClerkModels((ObservableField<java.util.List<BaseModel>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) dirties flag 0; any other fieldId returns false, so no
     * rebind is requested. The handlers below follow the same rule, each with its own bit from the
     * flag table.
     */
    private boolean onChangeEnsureClick(ObservableField<View.OnClickListener> ensureClick, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllClerkSelectListener(ObservableField<View.OnClickListener> allClerkSelectListener, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowSelectAllBtn(ObservableBoolean showSelectAllBtn, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllClerkSelect(ObservableBoolean allClerkSelect, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelClick(ObservableField<View.OnClickListener> cancelClick, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClerkModels(ObservableField<java.util.List<BaseModel>> clerkModels, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ClerkPickModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the only variable id accepted, the same id setModel notifies with; other ids leave
        // state untouched and report false.
        if (25 == variableId) {
            setModel((ClerkPickModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and requests another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: null adapter, list, title
        // and listeners, and an unchecked box.
        BaseModelAdapter modelAdapter = null;
        boolean allClerkSelect = false;
        String titleModel = null;
        View.OnClickListener ensureClickModel = null;
        View.OnClickListener allClerkSelectListenerModel = null;
        View.OnClickListener cancelClickModel = null;
        List clerkModelsModel = null;
        int model_ShowSelectAllBtnViewVISIBLEViewGONE = 0;
        ClerkPickModel model = this.model;

        // 0x1ff covers flags 0 to 8; if none is set, nothing is read, and the apply steps below
        // also skip because every apply mask lies within it.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is the property's own bit plus 0x180 (model replaced or invalidate all).
            // Example: a title change sets 0x10, and 0x10 & 0x181 is 0, so the ensure listener is
            // left alone, while 0x10 & 0x190 is 0x10, so only the title is re-read and set.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<View.OnClickListener> modelEnsureClick = null;
                if (model != null) {
                    // read model.ensureClick
                    modelEnsureClick = model.getEnsureClick();
                }
                // Points slot 0 at the current observable so later ensureClick changes reach
                // onChangeEnsureClick; with a null observable the slot ends up watching nothing.
                updateRegistration(0, modelEnsureClick);
                if (modelEnsureClick != null) {
                    // read model.ensureClick.get()
                    ensureClickModel = modelEnsureClick.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<View.OnClickListener> modelAllClerkSelectListener = null;
                if (model != null) {
                    // read model.allClerkSelectListener
                    modelAllClerkSelectListener = model.getAllClerkSelectListener();
                }
                updateRegistration(1, modelAllClerkSelectListener);
                if (modelAllClerkSelectListener != null) {
                    // read model.allClerkSelectListener.get()
                    allClerkSelectListenerModel = modelAllClerkSelectListener.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean modelShowSelectAllBtn = null;
                // Defaults to false, so a null model or observable hides the select-all row rather
                // than showing it.
                boolean showSelectAllBtn = false;
                if (model != null) {
                    // read model.showSelectAllBtn
                    modelShowSelectAllBtn = model.getShowSelectAllBtn();
                }
                updateRegistration(2, modelShowSelectAllBtn);
                if (modelShowSelectAllBtn != null) {
                    // read model.showSelectAllBtn.get()
                    showSelectAllBtn = modelShowSelectAllBtn.get();
                }
                if(showSelectAllBtn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read model.showSelectAllBtn ? View.VISIBLE : View.GONE
                model_ShowSelectAllBtnViewVISIBLEViewGONE = ((showSelectAllBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean modelAllClerkSelect = null;
                if (model != null) {
                    // read model.allClerkSelect
                    modelAllClerkSelect = model.getAllClerkSelect();
                }
                updateRegistration(3, modelAllClerkSelect);
                if (modelAllClerkSelect != null) {
                    // read model.allClerkSelect.get()
                    allClerkSelect = modelAllClerkSelect.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> modelTitle = null;
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                updateRegistration(4, modelTitle);
                if (modelTitle != null) {
                    // read model.title.get()
                    titleModel = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<View.OnClickListener> modelCancelClick = null;
                if (model != null) {
                    // read model.cancelClick
                    modelCancelClick = model.getCancelClick();
                }
                updateRegistration(5, modelCancelClick);
                if (modelCancelClick != null) {
                    // read model.cancelClick.get()
                    cancelClickModel = modelCancelClick.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<List<BaseModel>> modelClerkModels = null;
                if (model != null) {
                    // read model.clerkModels
                    modelClerkModels = model.getClerkModels();
                }
                updateRegistration(6, modelClerkModels);
                if (modelClerkModels != null) {
                    // read model.clerkModels.get()
                    clerkModelsModel = modelClerkModels.get();
                }
            }
            // The adapter comes from a plain getter with no observable slot, so it is re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && model != null) {
                // read model.adapter
                modelAdapter = model.getAdapter();
            }
        }
        // Each view is written only when its property's mask matches, using the values read above;
        // the grid receives its adapter before its list.
        if ((dirtyFlags & 0x180L) != 0) {
            this.gridView.setModelAdapter(modelAdapter);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.gridView.setModels(clerkModelsModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            DataBindingAdapter.setOnClickListener(this.cancelView, cancelClickModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            DataBindingAdapter.setOnClickListener(this.ensureView, ensureClickModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            DataBindingAdapter.setOnClickListener(this.selectAllLayout, allClerkSelectListenerModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // showSelectAllBtn true gives View.VISIBLE; false or missing gives View.GONE, which
            // also removes the row from layout.
            this.selectAllLayout.setVisibility(model_ShowSelectAllBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.allClerkCheckBox.setChecked(allClerkSelect);
        }
    }
    /**
     * Starts with every bit set so the binding is pending before the constructor's invalidateAll
     * replaces it with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.ensureClick
        flag 1 (0x2L): model.allClerkSelectListener
        flag 2 (0x4L): model.showSelectAllBtn
        flag 3 (0x8L): model.allClerkSelect
        flag 4 (0x10L): model.title
        flag 5 (0x20L): model.cancelClick
        flag 6 (0x40L): model.clerkModels
        flag 7 (0x80L): model
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): model.showSelectAllBtn is false
        flag 10 (0x400L): model.showSelectAllBtn is true
    flag mapping end*/
}
