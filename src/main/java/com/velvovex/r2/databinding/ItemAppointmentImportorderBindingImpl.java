/*
 * Keeps the views of the import-order item in step with an ItemAppointMentImportOrderModel whose
 * members are observable fields. Each of the seven observables owns one bit in dirtyFlags and one
 * registration slot numbered 0 to 6, in onFieldChange order. The model itself owns bit 0x80, and a
 * full refresh owns 0x100. setModel and invalidateAll set bits and request a rebind, while
 * onFieldChange only sets a bit and reports it. executeBindings later takes and clears the bits
 * under the lock, rereads only the values whose bits are set, re-registers for their changes and
 * pushes them into the views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointMentImportOrderModel;

public class ItemAppointmentImportorderBindingImpl extends ItemAppointmentImportorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by its id, into slot 6 of the bindings array. The views in
        // slots 0 to 5 are found through their tags, which the constructor clears once it has
        // them.
        sViewsWithIds.put(R.id.idImportTitle, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout editLayout;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final android.view.View pasteView;

    /**
     * -1L sets every bit, so the object reports pending bindings even before the constructor
     * reaches invalidateAll, which replaces the value with 0x100.
     */
    private long dirtyFlags = -1L ;

    public ItemAppointmentImportorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots, which matches indexes 0 to 6 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemAppointmentImportorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to super is the number of observable registration slots, one per case in
        // onFieldChange. Slots 1, 3 and 6 of the bindings array become expandImage, editText and
        // titleText.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1], (EditText) bindings[3], (TextView) bindings[6]
            );
        // The tags used to find these views are cleared. titleText, found by id instead, is left
        // as it is.
        this.expandImage.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editLayout = (RelativeLayout) bindings[2];
        this.editLayout.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.pasteView = (View) bindings[5];
        this.pasteView.setTag(null);
        setRootTag(root);
        // Construction ends with every binding marked stale, so the first executeBindings fills
        // all views even before a model is set. With no model, every text and listener is null and
        // both visibilities are GONE.
        invalidateAll();
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x100 left by invalidateAll; only
            // executeBindings resets the field to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, and 0x100 alone is enough because every mask tested in
            // executeBindings includes it. For example, 0x181 & 0x100 is non-zero, so all seven
            // values are reread.
            dirtyFlags = 256l;
        }
        requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings, so case n
        // sets bit 1<<n; for example, slot 4 (showPasteBtn) sets 0x10. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEditText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelSubmitClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeModelExpandClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeModelPasteClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeModelShowPasteBtn((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelEditTextVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelEditTextWatcher((ObservableField<TextWatcher>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEditText(ObservableField<String> ModelEditText, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags unchanged.
        // The boolean result reports whether a flag was set.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubmitClick(ObservableField<android.view.View.OnClickListener> ModelSubmitClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpandClick(ObservableField<android.view.View.OnClickListener> ModelExpandClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPasteClick(ObservableField<android.view.View.OnClickListener> ModelPasteClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the read of showPasteBtn and the visibility of pasteView in
     * executeBindings.
     */
    private boolean onChangeModelShowPasteBtn(ObservableBoolean ModelShowPasteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditTextVisible(ObservableBoolean ModelEditTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditTextWatcher(ObservableField<TextWatcher> ModelEditTextWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ItemAppointMentImportOrderModel Model) {
        // The model is stored before bit 0x80 is marked so that the next executeBindings reads the
        // new one. Because 0x80 is in every mask, a new model refreshes all seven values and moves
        // each registration to the new model's observables.
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Listeners are notified with variable id 55, the same id setVariable accepts. A rebind is
        // then requested rather than binding right away.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // rest of this method sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelEditText = null;
        android.view.View.OnClickListener modelSubmitClickGet = null;
        java.lang.String modelEditTextGet = null;
        int modelEditTextVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener modelExpandClickGet = null;
        int modelShowPasteBtnViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener modelPasteClickGet = null;
        ItemAppointMentImportOrderModel model = mModel;
        android.text.TextWatcher modelEditTextWatcherGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelSubmitClick = null;
        android.databinding.ObservableBoolean modelEditTextVisible = null;
        boolean modelEditTextVisibleGet = false;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelPasteClick = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelExpandClick = null;
        boolean modelShowPasteBtnGet = false;
        android.databinding.ObservableBoolean modelShowPasteBtn = null;
        android.databinding.ObservableField<android.text.TextWatcher> modelEditTextWatcher = null;

        // 0x1ff covers bits 0 to 8, which is every bit that the handlers, setModel or
        // invalidateAll can set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block rereads one observable when its own bit, the model bit 0x80 or the
            // refresh bit 0x100 is set; here 0x181 = 0x100 + 0x80 + 0x1. With a null model the
            // observable stays null, and so does its value.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.editText
                        modelEditText = model.getEditText();
                    }
                    // Re-registering keeps slot 0 pointed at whichever ObservableField the current
                    // model returns, or at null, so a later change on it arrives as onFieldChange
                    // case 0.
                    updateRegistration(0, modelEditText);


                    if (modelEditText != null) {
                        // read model.editText.get()
                        modelEditTextGet = modelEditText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.submitClick
                        modelSubmitClick = model.getSubmitClick();
                    }
                    updateRegistration(1, modelSubmitClick);


                    if (modelSubmitClick != null) {
                        // read model.submitClick.get()
                        modelSubmitClickGet = modelSubmitClick.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.expandClick
                        modelExpandClick = model.getExpandClick();
                    }
                    updateRegistration(2, modelExpandClick);


                    if (modelExpandClick != null) {
                        // read model.expandClick.get()
                        modelExpandClickGet = modelExpandClick.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.pasteClick
                        modelPasteClick = model.getPasteClick();
                    }
                    updateRegistration(3, modelPasteClick);


                    if (modelPasteClick != null) {
                        // read model.pasteClick.get()
                        modelPasteClickGet = modelPasteClick.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.showPasteBtn
                        modelShowPasteBtn = model.getShowPasteBtn();
                    }
                    updateRegistration(4, modelShowPasteBtn);


                    if (modelShowPasteBtn != null) {
                        // read model.showPasteBtn.get()
                        modelShowPasteBtnGet = modelShowPasteBtn.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(modelShowPasteBtnGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !model.showPasteBtn.get()
                    // read model.showPasteBtn.get() ? View.VISIBLE : View.GONE
                    modelShowPasteBtnViewVISIBLEViewGONE = ((modelShowPasteBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.editTextVisible
                        modelEditTextVisible = model.getEditTextVisible();
                    }
                    updateRegistration(5, modelEditTextVisible);


                    if (modelEditTextVisible != null) {
                        // read model.editTextVisible.get()
                        modelEditTextVisibleGet = modelEditTextVisible.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelEditTextVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !model.editTextVisible.get()
                    // read model.editTextVisible.get() ? View.VISIBLE : View.GONE
                    modelEditTextVisibleViewVISIBLEViewGONE = ((modelEditTextVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.editTextWatcher
                        modelEditTextWatcher = model.getEditTextWatcher();
                    }
                    updateRegistration(6, modelEditTextWatcher);


                    if (modelEditTextWatcher != null) {
                        // read model.editTextWatcher.get()
                        modelEditTextWatcherGet = modelEditTextWatcher.get();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so each view is touched only
        // when the value it shows was reread in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            DataBindingAdapter.setOnClick(this.expandImage, modelExpandClickGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.editText, modelEditTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The watcher is applied under its own bit 0x40, separately from the text under 0x1,
            // so replacing the watcher alone does not reset the text.
            DataBindingAdapter.setTextChangeWatcher(this.editText, modelEditTextWatcherGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // editTextVisible controls the whole editLayout container, not only the editText
            // inside it.
            this.editLayout.setVisibility(modelEditTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            DataBindingAdapter.setOnClick(this.submitButton, modelSubmitClickGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // pasteView gets its click listener under bit 0x8 and its visibility under bit 0x10,
            // so either can change without the other.
            DataBindingAdapter.setOnClick(this.pasteView, modelPasteClickGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.pasteView.setVisibility(modelShowPasteBtnViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted, matching the id notified in setModel; any other id
        // returns false and leaves the binding unchanged. The cast throws ClassCastException if
        // the object is not this model type.
        if (55 == variableId) {
                setModel((ItemAppointMentImportOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): model.editText
        flag 1 (0x2L): model.submitClick
        flag 2 (0x4L): model.expandClick
        flag 3 (0x8L): model.pasteClick
        flag 4 (0x10L): model.showPasteBtn
        flag 5 (0x20L): model.editTextVisible
        flag 6 (0x40L): model.editTextWatcher
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): !model.editTextVisible.get()
        flag 10 (0x400L): model.editTextVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !model.showPasteBtn.get()
        flag 12 (0x1000L): model.showPasteBtn.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
