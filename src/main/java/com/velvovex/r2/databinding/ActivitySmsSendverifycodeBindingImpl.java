/*
 * Binds a SmsSendVerifyCodeModel to the SMS verify-code screen. The model's ObservableFields drive
 * a ClearEditText's clear-text watcher, the text and click listeners of two TextViews, and the
 * text of a status TextView, while an included title_layout binding is held as a child. Setting
 * the model, or a set() on any watched field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the fields whose masks match,
 * re-registers listeners on them and pushes the values to the views. The child binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;

public class ActivitySmsSendverifycodeBindingImpl extends ActivitySmsSendverifycodeBinding {

    /**
     * Nine binding slots: slot 0, the root, carries the title_layout include, and that include's
     * binding lands in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {5}, new int[] {R.layout.title_layout});
        // These views are found by id rather than by binding tag and go into slots 6 to 8 of the
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;
    /**
     * Taken from slot 4, this view gets its text from model.smsSecond and its click listener from
     * model.smsSecondClick.
     */
    @NonNull
    private final android.widget.TextView smsSecondText;

    public ActivitySmsSendverifycodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 9-entry array: 0 is the root
        // layout, 1 and 3 are TextViews, 2 is the ClearEditText, 4 is smsSecondText, 5 is the
        // title binding, and 6 to 8 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySmsSendverifycodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count: onFieldChange ids 0 to 6, one per watched
        // ObservableField plus the title binding at id 5.
        super(bindingComponent, root, 7
            , (com.velvovex.r2.commomview.ClearEditText) bindings[2]
            , (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has resolved it into a field.
        this.activitySmsSendverifycodeCodeEdit.setTag(null);
        // Links the included title binding to this one as its container; its bindings are run from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.titleLayout);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.smsSecondText = (android.widget.TextView) bindings[4];
        this.smsSecondText.setTag(null);
        this.activitySmsSendverifycodeStatustext.setTag(null);
        this.activitySmsSendverifycodeTimerText.setTag(null);
        // Associates this binding with the root view so that the static bind lookups can find it
        // again.
        setRootTag(root);
        // mDirtyFlags starts as all ones, and this call replaces it with the full-rebind bit
        // before the first executeBindings.
        invalidateAll();
    }

    /**
     * Marks only the "null" flag (bit 8), which every mask in executeBindings() contains, so all views are
     * rewritten; the child is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own dirty bit is set or if the child still has work; the lock guards
        // mDirtyFlags against concurrent setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same owner, so both bindings observe under one lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets the dirty bit
        // of the same index (slot 3 sets 0x8); returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSmsCodeWatch((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
            case 1 :
                return onChangeEnsureClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeEnsureBtn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSmsSecond((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSmsSecondClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeTitleLayout((com.velvovex.r2.databinding.TitleLayoutBinding) object, fieldId);
            case 6 :
                return onChangeTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmsCodeWatch(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> SmsCodeWatch, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports from set(); any
        // other id is ignored and returns false, and each handler below follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnsureClick(android.databinding.ObservableField<android.view.View.OnClickListener> EnsureClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnsureBtn(android.databinding.ObservableField<java.lang.String> EnsureBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmsSecond(android.databinding.ObservableField<java.lang.String> SmsSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmsSecondClick(android.databinding.ObservableField<android.view.View.OnClickListener> SmsSecondClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is set here, but no mask in executeBindings() tests it, so a title layout change rebinds nothing in
     * this class.
     */
    private boolean onChangeTitleLayout(com.velvovex.r2.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTel(android.databinding.ObservableField<java.lang.String> Tel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136 is the same id that setModel passes to notifyPropertyChanged; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (136 == variableId) {
            setModel((com.velvovex.r2.model.SmsSendVerifyCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 7 (0x80) is in every section mask of executeBindings(), so a new model re-reads and re-registers all
     * its fields.
     */
    @Override
    public void setModel(@Nullable com.velvovex.r2.model.SmsSendVerifyCodeModel Model) {
        this.mModel = Model;
        // The bit is set before the rebind request, so the scheduled executeBindings sees it.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.SmsSendVerifyCodeModel model = this.mModel;
        // All locals start null, so with a null model every adapter below receives null.
        android.view.View.OnClickListener androidDatabindingAdaptersOnClickModelEnsureClick = null;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterSetTextModelEnsureBtn = null;
        com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher androidDatabindingAdaptersClearEditTextBindingAdapterSetClearTextWatcherModelSmsCodeWatch = null;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterSetTextModelSmsSecond = null;
        android.view.View.OnClickListener androidDatabindingAdaptersOnClickModelSmsSecondClick = null;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterSetTextModelTel = null;

        // 0x1df is every bit except 0x20, so a title-layout bit on its own skips all model reads
        // and all view writes.
        if ((dirtyFlags & 0x1dfL) != 0) {

                // Each section mask is its own field bit plus 0x180 (model and full rebind); for
                // example, with only smsSecond changed, dirtyFlags is 0x8, only 0x188 matches, and
                // only smsSecond is re-read and written.
                if ((dirtyFlags & 0x181L) != 0) {
                    android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> modelSmsCodeWatch = null;
                    if (model != null) {
                        // read model.smsCodeWatch
                        modelSmsCodeWatch = model.smsCodeWatch;
                    }
                    // Registration comes before get(), so the slot-0 listener follows whichever
                    // ObservableField the model holds now, or none when it is null.
                    updateRegistration(0, modelSmsCodeWatch);
                    if (modelSmsCodeWatch != null) {
                        androidDatabindingAdaptersClearEditTextBindingAdapterSetClearTextWatcherModelSmsCodeWatch = modelSmsCodeWatch.get();
                    }
                }

                // Both ensureClick and ensureBtn end up on activitySmsSendverifycodeTimerText, one
                // as its click listener and the other as its text.
                if ((dirtyFlags & 0x182L) != 0) {
                    android.databinding.ObservableField<android.view.View.OnClickListener> modelEnsureClick = null;
                    if (model != null) {
                        // read model.ensureClick
                        modelEnsureClick = model.ensureClick;
                    }
                    updateRegistration(1, modelEnsureClick);
                    if (modelEnsureClick != null) {
                        androidDatabindingAdaptersOnClickModelEnsureClick = modelEnsureClick.get();
                    }
                }

                if ((dirtyFlags & 0x184L) != 0) {
                    android.databinding.ObservableField<java.lang.String> modelEnsureBtn = null;
                    if (model != null) {
                        // read model.ensureBtn
                        modelEnsureBtn = model.ensureBtn;
                    }
                    updateRegistration(2, modelEnsureBtn);
                    if (modelEnsureBtn != null) {
                        androidDatabindingAdaptersTextViewBindingAdapterSetTextModelEnsureBtn = modelEnsureBtn.get();
                    }
                }

                if ((dirtyFlags & 0x188L) != 0) {
                    android.databinding.ObservableField<java.lang.String> modelSmsSecond = null;
                    if (model != null) {
                        // read model.smsSecond
                        modelSmsSecond = model.smsSecond;
                    }
                    updateRegistration(3, modelSmsSecond);
                    if (modelSmsSecond != null) {
                        androidDatabindingAdaptersTextViewBindingAdapterSetTextModelSmsSecond = modelSmsSecond.get();
                    }
                }

                if ((dirtyFlags & 0x190L) != 0) {
                    android.databinding.ObservableField<android.view.View.OnClickListener> modelSmsSecondClick = null;
                    if (model != null) {
                        // read model.smsSecondClick
                        modelSmsSecondClick = model.smsSecondClick;
                    }
                    updateRegistration(4, modelSmsSecondClick);
                    if (modelSmsSecondClick != null) {
                        androidDatabindingAdaptersOnClickModelSmsSecondClick = modelSmsSecondClick.get();
                    }
                }

                // tel uses slot and bit 6 rather than 5, because 5 belongs to the title binding.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    android.databinding.ObservableField<java.lang.String> modelTel = null;
                    if (model != null) {
                        // read model.tel
                        modelTel = model.tel;
                    }
                    updateRegistration(6, modelTel);
                    if (modelTel != null) {
                        androidDatabindingAdaptersTextViewBindingAdapterSetTextModelTel = modelTel.get();
                    }
                }
        }
        // The setters use the same masks as the reads, so a view is touched only when its source
        // was re-read, and a null value is still handed to the adapter.
        if ((dirtyFlags & 0x181L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setClearTextWatcher(this.activitySmsSendverifycodeCodeEdit, androidDatabindingAdaptersClearEditTextBindingAdapterSetClearTextWatcherModelSmsCodeWatch);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.smsSecondText, androidDatabindingAdaptersOnClickModelSmsSecondClick);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.smsSecondText, androidDatabindingAdaptersTextViewBindingAdapterSetTextModelSmsSecond);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.activitySmsSendverifycodeStatustext, androidDatabindingAdaptersTextViewBindingAdapterSetTextModelTel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.activitySmsSendverifycodeTimerText, androidDatabindingAdaptersOnClickModelEnsureClick);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.activitySmsSendverifycodeTimerText, androidDatabindingAdaptersTextViewBindingAdapterSetTextModelEnsureBtn);
        }
        // The child's pending bindings run on every pass, whether or not any bit of this binding
        // was set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.smsCodeWatch
        flag 1 (0x2L): model.ensureClick
        flag 2 (0x4L): model.ensureBtn
        flag 3 (0x8L): model.smsSecond
        flag 4 (0x10L): model.smsSecondClick
        flag 5 (0x20L): titleLayout
        flag 6 (0x40L): model.tel
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
