/*
 * Drives the instant-pay screen from an InstantPayModel. The model supplies a result text, a
 * process text and two check boxes, plus two payment rows whose opacity, clickability and click
 * listener follow whether that payment method is open. An included title layout binding is held as
 * a child and invalidated, queried and executed together with this one. Changes to the eight
 * observable fields, or a new model, set bits in mDirtyFlags. executeBindings takes and clears
 * those bits, re-reads the affected fields and derives extra bits for the open-dependent
 * listeners. It then applies only the matching view updates.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;

/**
 * Observer slots 0 to 7 map to dirty bits 1<<slot (alipayOpened 0x1 through wxClick 0x80). 0x100
 * is a new model and 0x200 a full invalidate. Bits from 0x400 up are set only on the local copy
 * inside executeBindings.
 */
public class ActivityInstantpayBindingImpl extends ActivityInstantpayBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are eleven binding slots. Index 0 is the root whose tree contains the title_layout
        // include, which mapBindings binds into slot 7; slots 8 to 10 are found by resource id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{7}, new int[]{R.layout.title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_animateLayout, 8);
        sViewsWithIds.put(R.id.instantpay_result_id_rmbsign, 9);
        sViewsWithIds.put(R.id.instantpay_paytype_id_gv, 10);
    }

    // views
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ActivityInstantpayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eleven-entry array. Slot 7 holds the included TitleLayoutBinding
        // rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityInstantpayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is one observable slot per case in onFieldChange. animateLayout, rmbSignText and
        // payTypeGridView come from id slots, and executeBindings never writes to them.
        super(bindingComponent, root, 8
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (com.velvovex.r2.commomview.StyleDinTextView) bindings[1]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.CheckBox) bindings[6]
                , (com.velvovex.r2.commomview.LinearGridView) bindings[10]
                , (com.velvovex.r2.commomview.StyleDinTextView) bindings[9]
        );
        this.rootLayout.setTag(null);
        this.resultText.setTag(null);
        this.alipayCheckBox.setTag(null);
        this.wxCheckBox.setTag(null);
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[7];
        // Links the title binding to this one as its containing binding.
        setContainedBinding(titleLayout);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included title binding uses the same lifecycle owner as this one.
        this.titleLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding is pending if it has its own dirty bits or if the title binding has
            // work of its own. The lock is released before the child is asked.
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every first-level mask (0x321, 0x301, 0x302, 0x304, 0x308, 0x390, 0x310,
            // 0x340), so all fields are re-read. The title binding is invalidated too. The
            // constructor's call replaces the all-ones initial value with just this bit.
            mDirtyFlags = 0x200L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 is the id setModel reports through notifyPropertyChanged. Any other id returns
        // false, and a non-InstantPayModel object throws ClassCastException.
        if (47 == variableId) {
            setModel((com.velvovex.r2.model.InstantPayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.InstantPayModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x100 is also in every first-level mask. A new or null model therefore refreshes
            // everything and re-registers each slot against that model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; a true return makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0:
                return onAlipayOpenedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onWechatCheckChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onProcessChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onAlipayCheckChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onWxOpenedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onAlipayClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6:
                return onResultChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onWxClickChanged((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }

    private boolean onAlipayOpenedChanged(android.databinding.ObservableBoolean ModelAlipayOpened, int fieldId) {
        // fieldId 0 is the whole-value change an observable sends from set. Every handler below
        // ignores other ids and sets only its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onWechatCheckChanged(android.databinding.ObservableBoolean ModelWechatCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProcessChanged(android.databinding.ObservableField<String> ModelProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAlipayCheckChanged(android.databinding.ObservableBoolean ModelAlipayCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onWxOpenedChanged(android.databinding.ObservableBoolean ModelWxOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onAlipayClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelAlipayClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onResultChanged(android.databinding.ObservableField<String> ModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onWxClickChanged(android.databinding.ObservableField<android.view.View.OnClickListener> ModelWxClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets new bits for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field Model
        com.velvovex.r2.model.InstantPayModel Model = mModel;
        // field Model.alipayOpened
        android.databinding.ObservableBoolean ModelAlipayOpened = null;
        // field Model.wechatCheck
        android.databinding.ObservableBoolean ModelWechatCheck = null;
        // field Model.process
        android.databinding.ObservableField<String> ModelProcess = null;
        // field Model.alipayCheck
        android.databinding.ObservableBoolean ModelAlipayCheck = null;
        // field Model.wxOpened
        android.databinding.ObservableBoolean ModelWxOpened = null;
        // field Model.alipayClick
        android.databinding.ObservableField<android.view.View.OnClickListener> ModelAlipayClick = null;
        // field Model.result
        android.databinding.ObservableField<String> ModelResult = null;
        // field Model.wxClick
        android.databinding.ObservableField<android.view.View.OnClickListener> ModelWxClick = null;
        // variable values
        boolean modelAlipayOpenedGet = false;
        boolean modelWechatCheckGet = false;
        java.lang.String modelProcessGet = null;
        boolean modelAlipayCheckGet = false;
        android.view.View.OnClickListener modelAlipayClickGet = null;
        java.lang.String modelResultGet = null;
        // Alpha for the Alipay row. It stays 0 only when its block is skipped, and then it is not
        // applied.
        float modelAlipayOpenedBooleanTrue10fModelAlipayOpenedBooleanTrue05f = 0;
        boolean modelWxOpenedGet = false;
        android.view.View.OnClickListener modelWxClickGet = null;
        float modelWxOpenedBooleanTrue10fModelWxOpenedBooleanTrue05f = 0;

        // 0x3ff spans flags 0 to 9, the observable, model and invalidate bits. Every read block
        // below depends on one of these, directly or through a bit derived from them.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Alipay-open group, entered for 0x1, 0x20, 0x100 or 0x200. alipayClick is read only
            // while the row is open, so even a change to the listener alone needs the open state.
            if ((dirtyFlags & 0x321L) != 0) {

                    if (Model != null) {
                        // read Model.alipayOpened
                        ModelAlipayOpened = Model.alipayOpened;
                    }
                    updateRegistration(0, ModelAlipayOpened);


                    if (ModelAlipayOpened != null) {
                        // read Model.alipayOpened.get()
                        modelAlipayOpenedGet = ModelAlipayOpened.get();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(modelAlipayOpenedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The 0x8000 bit set when the row is open is what lets the alipayClick block below
                // run. Example: alipayClick replaced while open gives dirtyFlags 0x20. This sets
                // 0x8000, the opacity step under 0x301 is skipped, and only the listener is
                // re-read and applied.
                if((dirtyFlags & 0x321L) != 0) {
                    if(modelAlipayOpenedGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read Model.alipayOpened.get() ? 1.0f : 0.5f
                if((dirtyFlags & 0x301L) != 0) {
                    // Open rows are fully opaque and closed ones half transparent: true gives
                    // 1.0f, while false or a missing field gives 0.5f.
                    modelAlipayOpenedBooleanTrue10fModelAlipayOpenedBooleanTrue05f = ((modelAlipayOpenedGet) ? (1.0f) : (0.5f));
                }
            }
            // wechatCheck group (0x2, 0x100, 0x200), applied to wxCheckBox.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (Model != null) {
                        // read Model.wechatCheck
                        ModelWechatCheck = Model.wechatCheck;
                    }
                    updateRegistration(1, ModelWechatCheck);


                    if (ModelWechatCheck != null) {
                        // read Model.wechatCheck.get()
                        modelWechatCheckGet = ModelWechatCheck.get();
                    }
            }
            // process group (0x4, 0x100, 0x200), shown in mboundView2.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (Model != null) {
                        // read Model.process
                        ModelProcess = Model.process;
                    }
                    updateRegistration(2, ModelProcess);


                    if (ModelProcess != null) {
                        // read Model.process.get()
                        modelProcessGet = ModelProcess.get();
                    }
            }
            // alipayCheck group (0x8, 0x100, 0x200), applied to alipayCheckBox.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (Model != null) {
                        // read Model.alipayCheck
                        ModelAlipayCheck = Model.alipayCheck;
                    }
                    updateRegistration(3, ModelAlipayCheck);


                    if (ModelAlipayCheck != null) {
                        // read Model.alipayCheck.get()
                        modelAlipayCheckGet = ModelAlipayCheck.get();
                    }
            }
            // WeChat-open group, shaped like the Alipay one. Mask 0x390 includes wxClick's 0x80,
            // so a listener change still reads wxOpened. Mask 0x310 below leaves it out, so
            // opacity is recomputed only for the open state, a new model or an invalidate.
            if ((dirtyFlags & 0x390L) != 0) {

                    if (Model != null) {
                        // read Model.wxOpened
                        ModelWxOpened = Model.wxOpened;
                    }
                    updateRegistration(4, ModelWxOpened);


                    if (ModelWxOpened != null) {
                        // read Model.wxOpened.get()
                        modelWxOpenedGet = ModelWxOpened.get();
                    }
                if((dirtyFlags & 0x390L) != 0) {
                    if(modelWxOpenedGet) {
                            // The 0x2000 bit set when the row is open is what lets the wxClick
                            // block run.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(modelWxOpenedGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    // 1.0f when WeChat is open, otherwise 0.5f, including when the model or field
                    // is null.
                    modelWxOpenedBooleanTrue10fModelWxOpenedBooleanTrue05f = ((modelWxOpenedGet) ? (1.0f) : (0.5f));
                }
            }
            // result group (0x40, 0x100, 0x200), shown in resultText.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (Model != null) {
                        // read Model.result
                        ModelResult = Model.result;
                    }
                    updateRegistration(6, ModelResult);


                    if (ModelResult != null) {
                        // read Model.result.get()
                        modelResultGet = ModelResult.get();
                    }
            }
            // Runs only when alipayOpened was true in this pass. When the row is closed,
            // alipayClick is neither read nor registered here, and a null listener is applied.
            if ((dirtyFlags & 0x8000L) != 0) {

                    if (Model != null) {
                        // read Model.alipayClick
                        ModelAlipayClick = Model.alipayClick;
                    }
                    updateRegistration(5, ModelAlipayClick);


                    if (ModelAlipayClick != null) {
                        // read Model.alipayClick.get()
                        modelAlipayClickGet = ModelAlipayClick.get();
                    }
            }
            // Likewise, wxClick is read and registered only when wxOpened was true in this pass.
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (Model != null) {
                        // read Model.wxClick
                        ModelWxClick = Model.wxClick;
                    }
                    updateRegistration(7, ModelWxClick);


                    if (ModelWxClick != null) {
                        // read Model.wxClick.get()
                        modelWxClickGet = ModelWxClick.get();
                    }
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, modelResultGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alipayCheckBox, modelAlipayCheckGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wxCheckBox, modelWechatCheckGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelProcessGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // View.setAlpha is skipped on builds below API level 11, where it does not exist;
            // clickable and focusable are set regardless.
            if (android.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView3.setAlpha(modelAlipayOpenedBooleanTrue10fModelAlipayOpenedBooleanTrue05f);
            }
            this.mboundView3.setClickable((modelAlipayOpenedGet));
            this.mboundView3.setFocusable((modelAlipayOpenedGet));
        }
        if ((dirtyFlags & 0x321L) != 0) {

            // Example: alipayOpened becomes false, giving dirtyFlags 0x1. The row gets alpha 0.5,
            // clickable and focusable are set to false, and a null listener is passed here even if
            // alipayClick still holds one.
            DataBindingAdapter.setOnClick(this.mboundView3, ((modelAlipayOpenedGet) ? (modelAlipayClickGet) : (null)));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            if (android.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView5.setAlpha(modelWxOpenedBooleanTrue10fModelWxOpenedBooleanTrue05f);
            }
            this.mboundView5.setClickable((modelWxOpenedGet));
            this.mboundView5.setFocusable((modelWxOpenedGet));
        }
        if ((dirtyFlags & 0x390L) != 0) {

            // A closed WeChat row gets a null listener the same way.
            DataBindingAdapter.setOnClick(this.mboundView5, ((modelWxOpenedGet) ? (modelWxClickGet) : (null)));
        }
        // Runs any pending work of the included title binding at the end of every pass, whether or
        // not this binding had bits of its own.
        android.databinding.ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.alipayOpened
        flag 1 (0x2L): Model.wechatCheck
        flag 2 (0x4L): Model.process
        flag 3 (0x8L): Model.alipayCheck
        flag 4 (0x10L): Model.wxOpened
        flag 5 (0x20L): Model.alipayClick
        flag 6 (0x40L): Model.result
        flag 7 (0x80L): Model.wxClick
        flag 8 (0x100L): Model
        flag 9 (0x200L): null
        flag 10 (0x400L): Model.alipayOpened.get() ? 1.0f : 0.5f
        flag 11 (0x800L): Model.alipayOpened.get() ? 1.0f : 0.5f
        flag 12 (0x1000L): Model.wxOpened.get() ? wxClick : null
        flag 13 (0x2000L): Model.wxOpened.get() ? wxClick : null
        flag 14 (0x4000L): Model.alipayOpened.get() ? alipayClick : null
        flag 15 (0x8000L): Model.alipayOpened.get() ? alipayClick : null
        flag 16 (0x10000L): Model.wxOpened.get() ? 1.0f : 0.5f
        flag 17 (0x20000L): Model.wxOpened.get() ? 1.0f : 0.5f
    flag mapping end*/

}
