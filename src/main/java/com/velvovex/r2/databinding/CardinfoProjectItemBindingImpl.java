/*
 * Binds a CardInfoProjectItemModel to an item layout of seven views. Five observable fields of the
 * model drive the input field's text and clear-text watcher, the title's click listener, the
 * project name text and the visibility of two views. setModel and the onFieldChange handlers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads and re-registers only the fields whose bits are set, and pushes the values to the
 * views. Bits 0x1 to 0x10 mark single fields, 0x20 a new model and 0x40 a full refresh, and every
 * field mask includes both of the last two.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.CardInfoProjectItemModel;

public class CardinfoProjectItemBindingImpl extends CardinfoProjectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the id_pen view is looked up by id. Index 6 makes it bindings[6], the ImageView
        // passed to the super constructor, while indices 0 to 5 are mapped without an id entry.
        sViewsWithIds.put(R.id.id_pen, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public CardinfoProjectItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven views, indexed 0 to 6, which the private constructor
        // below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardinfoProjectItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registration ids 0 to 4 in executeBindings
        // and the cases of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views' tags are reset to null once the views have been mapped, and setRootTag
        // then marks the root with this binding.
        this.inputView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so a new binding shows the model's
        // state, or the defaults for a null model, without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value of mDirtyFlags
                // with just 0x40. Because 0x40 is in every mask in executeBindings, all five view
                // updates still run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change recorded since the last executeBindings is still
            // waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103 is recognised, and any other id returns false without touching the
        // binding. A value of the wrong type fails at the cast with ClassCastException.
        if (103 == variableId) {
            setModel((CardInfoProjectItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CardInfoProjectItemModel Model) {
        // The model is stored before the bit is set, so the rebind that follows reads the new
        // object. Bit 0x20 forces every field to be re-read from it, and
        // notifyPropertyChanged(103) tells this binding's observers that the model changed.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
        // casts to the type registered in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTextWatcherChanged((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 1 :
                return onLabelClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onQuantityChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onProjectVisibilityChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onProjectNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextWatcherChanged(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> TextWatcher, int fieldId) {
        // fieldId 0 means the observable as a whole changed. Only then is bit 0x1 set and true
        // returned, which asks for a rebind. The four handlers below follow the same pattern with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> LabelClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuantityChanged(android.databinding.ObservableField<java.lang.String> Quantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onProjectVisibilityChanged(android.databinding.ObservableBoolean ProjectVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onProjectNameChanged(android.databinding.ObservableField<java.lang.String> ProjectName, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving during the bind
        // sets mDirtyFlags again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelProjectVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String modelProjectNameGet = null;
        java.lang.String modelQuantityGet = null;
        boolean modelProjectVisibilityGet = false;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher modelTextWatcherGet = null;
        com.velvovex.r2.model.CardInfoProjectItemModel model = this.model;
        android.view.View.OnClickListener modelLabelClickGet = null;
        android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> textWatcher = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> labelClick = null;
        android.databinding.ObservableField<java.lang.String> projectName_projectName = null;
        android.databinding.ObservableBoolean projectVisibility_projectVisibility = null;
        android.databinding.ObservableField<java.lang.String> quantity_quantity = null;

        // 0x7f covers bits 0x1 to 0x40, which are all the bits a field handler, setModel or
        // invalidateAll can set. Example: onQuantityChanged sets only 0x4, so only the 0x64 block
        // runs and only the input text is reassigned.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null model the observable stays null, updateRegistration drops the
                    // listener in slot 0, and a null watcher is passed to the view.
                    if (model != null) {
                        // read model.textWatcherOb
                        textWatcher = model.textWatcherOb;
                    }
                    updateRegistration(0, textWatcher);


                    if (textWatcher != null) {
                        // read model.textWatcherOb.get()
                        modelTextWatcherGet = textWatcher.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.labelClickOb
                        labelClick = model.labelClickOb;
                    }
                    updateRegistration(1, labelClick);


                    if (labelClick != null) {
                        // read model.labelClickOb.get()
                        modelLabelClickGet = labelClick.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.quantity
                        quantity_quantity = model.quantity;
                    }
                    updateRegistration(2, quantity_quantity);


                    if (quantity_quantity != null) {
                        // read model.quantity.get()
                        modelQuantityGet = quantity_quantity.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.projectVisiblity
                        projectVisibility_projectVisibility = model.projectVisiblity;
                    }
                    updateRegistration(3, projectVisibility_projectVisibility);


                    if (projectVisibility_projectVisibility != null) {
                        // read model.projectVisiblity.get()
                        modelProjectVisibilityGet = projectVisibility_projectVisibility.get();
                    }
                // Bits 0x100 and 0x80 record in the local copy which branch of the visibility
                // expression was taken.
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelProjectVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.projectVisiblity.get() ? View.VISIBLE : View.GONE
                    modelProjectVisibilityViewVISIBLEViewGONE = ((modelProjectVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.projectName
                        projectName_projectName = model.projectName;
                    }
                    updateRegistration(4, projectName_projectName);


                    if (projectName_projectName != null) {
                        // read model.projectName.get()
                        modelProjectNameGet = projectName_projectName.get();
                    }
            }
        }
        // The update steps reuse the read masks above, so a view is only touched when the value
        // feeding it was re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, modelQuantityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            DataBindingAdapter.setClearTextWatcher(this.inputView, modelTextWatcherGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            DataBindingAdapter.setOnClick(this.titleView, modelLabelClickGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView1 and mboundView3 share one computed value, so they are always shown or
            // hidden together.
            this.mboundView1.setVisibility(modelProjectVisibilityViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelProjectVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView2 shows the project name. A null name from a missing model or observable
            // is passed to setText as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelProjectNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.textWatcherOb
        flag 1 (0x2L): model.labelClickOb
        flag 2 (0x4L): model.quantity
        flag 3 (0x8L): model.projectVisiblity
        flag 4 (0x10L): model.projectName
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): model.projectVisiblity.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): model.projectVisiblity.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
