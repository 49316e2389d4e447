/*
 * Keeps a member sign screen in step with four bound models: one ViewMemberSignModel, whose
 * observable fields drive the member name, two button labels, three click listeners, the right
 * button's enabled state and the page visibility, and three ViewMemberSignOneModel objects, each
 * handed to one of three included item bindings. Setters and change handlers only record work and
 * ask for a rebind. executeBindings() later takes those bits, re-reads and re-registers just the
 * affected fields, writes the views and then runs the included bindings. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() each act on this binding and on all three included
 * bindings.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the member sign layout: three included item bindings plus the member-level text, buttons
 * and visibility. Each observed field or variable owns one bit in mDirtyFlags, and executeBindings() redraws
 * only the views whose bits are set.
 */
public class ViewMemberSignBindingImpl extends ViewMemberSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three copies of the view_member_sign_one layout are included under the view at binding
        // index 4, and their bindings fill slots 10, 11 and 12 of the 13-slot array that
        // mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4,
            new String[] {"view_member_sign_one", "view_member_sign_one", "view_member_sign_one"},
            new int[] {10, 11, 12},
            new int[] { com.velvovex.r2.R.layout.view_member_sign_one,
                com.velvovex.r2.R.layout.view_member_sign_one, com.velvovex.r2.R.layout.view_member_sign_one});
        // Null means no view is looked up by plain id alone; every view this class reads is found
        // through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView memberNameText;
    @NonNull
    private final android.widget.LinearLayout buttonLayout;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView leftBtnText;
    @NonNull
    private final android.widget.TextView rightBtnText;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.widget.TextView signHintText;

    /**
     * mapBindings walks the inflated tree and returns the 13-slot array of tagged views and
     * included bindings, which the private constructor then casts slot by slot.
     */
    public ViewMemberSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewMemberSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of observable slots, matching local field ids 0 to 10 in
        // onFieldChange. The other arguments hand the three included bindings and the FingerPoint
        // view to the parent class.
        super(bindingComponent, root, 11
            , (com.velvovex.r2.databinding.ViewMemberSignOneBinding) bindings[12]
            , (com.velvovex.r2.commomview.FingerPoint) bindings[1]
            , (com.velvovex.r2.databinding.ViewMemberSignOneBinding) bindings[10]
            , (com.velvovex.r2.databinding.ViewMemberSignOneBinding) bindings[11]
            );
        // Making each included binding a contained child means a rebind it requests is forwarded
        // to this binding, which then runs it from executeBindings().
        setContainedBinding(this.oneSignBinding);
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.fingerPoint.setTag(null);
        setContainedBinding(this.twoSignBinding);
        setContainedBinding(this.threeSignBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.memberNameText = (android.widget.TextView) bindings[3];
        this.memberNameText.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[4];
        this.buttonLayout.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.divider.setTag(null);
        this.leftBtnText = (android.widget.TextView) bindings[5];
        this.leftBtnText.setTag(null);
        this.rightBtnText = (android.widget.TextView) bindings[6];
        this.rightBtnText.setTag(null);
        this.topDivider = (android.view.View) bindings[7];
        this.topDivider.setTag(null);
        this.signHintText = (android.widget.TextView) bindings[9];
        this.signHintText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs invalidateAll() last, once every final field is assigned, because invalidateAll() reaches all three
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8000 alone is enough because every mask tested in
                // executeBindings() contains it, so the next pass reselects all four models and
                // rewrites every view.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated as well, so their own views are redrawn when
        // executeBindings() runs them at its end.
        twoSignBinding.invalidateAll();
        threeSignBinding.invalidateAll();
        oneSignBinding.invalidateAll();
        // A single rebind request after all four invalidations schedules one pass for the whole
        // screen.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding has any dirty bit or any of the three included
        // bindings still has work. It returns false only when all four are idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (twoSignBinding.hasPendingBindings()) {
            return true;
        }
        if (threeSignBinding.hasPendingBindings()) {
            return true;
        }
        if (oneSignBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 99, 100 and 102 select the three item models
        // and 101 selects the screen model, matching the ids each setter passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of the
        // wrong type for a known id throws ClassCastException at the cast, while null passes
        // through and clears that model.
        boolean variableSet = true;
        if (100 == variableId) {
            setSignTwoModel((com.velvovex.r2.model.ViewMemberSignOneModel) variable);
        }
        else if (99 == variableId) {
            setSignOneModel((com.velvovex.r2.model.ViewMemberSignOneModel) variable);
        }
        else if (102 == variableId) {
            setSignThreeModel((com.velvovex.r2.model.ViewMemberSignOneModel) variable);
        }
        else if (101 == variableId) {
            setSignModel((com.velvovex.r2.model.ViewMemberSignModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignOneModel(@Nullable com.velvovex.r2.model.ViewMemberSignOneModel SignOneModel) {
        // Each of the four setters stores its model and sets its own bit: 0x1000 here, 0x800 for
        // the second item, 0x2000 for the third and 0x4000 for the screen model. Nothing is drawn
        // until executeBindings() runs.
        this.mSignOneModel = SignOneModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged tells listeners of this binding that the variable changed.
        // requestRebind then schedules executeBindings() rather than running it here.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSignTwoModel(@Nullable com.velvovex.r2.model.ViewMemberSignOneModel SignTwoModel) {
        this.mSignTwoModel = SignTwoModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setSignModel(@Nullable com.velvovex.r2.model.ViewMemberSignModel SignModel) {
        this.mSignModel = SignModel;
        synchronized(this) {
            // Bit 0x4000 is part of all eight masks of the form 0xc0xx in executeBindings(), so a
            // new screen model re-reads and re-registers all eight of its observable fields in one
            // pass.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setSignThreeModel(@Nullable com.velvovex.r2.model.ViewMemberSignOneModel SignThreeModel) {
        this.mSignThreeModel = SignThreeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slots 1 to 5, 7, 9 and 10 match
        // the registrations in executeBindings(). Each handler sets its slot's bit only when
        // fieldId is 0 and then returns true, which makes the base class request a rebind. Any
        // other fieldId, or an unknown slot, returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onLeftItemChanged((com.velvovex.r2.databinding.ViewMemberSignOneBinding) object, fieldId);
            case 1 :
                return onSignPageChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onMemberNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDeleteClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onLeftBtnTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onRightBtnTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onRightItemChanged((com.velvovex.r2.databinding.ViewMemberSignOneBinding) object, fieldId);
            case 7 :
                return onLeftBtnClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 8 :
                return onMainItemChanged((com.velvovex.r2.databinding.ViewMemberSignOneBinding) object, fieldId);
            case 9 :
                return onRightBtnClickChanged((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 10 :
                return onEnsureBtnEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slots 0, 6 and 8 receive an included binding as the changed object and record bits 0x1, 0x40
     * and 0x100.
     */
    private boolean onLeftItemChanged(com.velvovex.r2.databinding.ViewMemberSignOneBinding SignTwoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSignPageChanged(ObservableBoolean SignPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a new memberName value arrives in slot 2 and sets 0x4. At the next pass only
     * the 0xc004 tests pass, so only memberNameText is rewritten.
     */
    private boolean onMemberNameChanged(ObservableField<java.lang.String> memberName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeleteClickChanged(ObservableField<android.view.View.OnClickListener> deleteBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftBtnTextChanged(ObservableField<java.lang.String> leftBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightBtnTextChanged(ObservableField<java.lang.String> rightBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightItemChanged(com.velvovex.r2.databinding.ViewMemberSignOneBinding SignThreeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftBtnClickChanged(ObservableField<android.view.View.OnClickListener> leftBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onMainItemChanged(com.velvovex.r2.databinding.ViewMemberSignOneBinding SignOneModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onRightBtnClickChanged(ObservableField<android.view.View.OnClickListener> rightBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is applied in executeBindings() only to the enabled state of rightBtnText.
     */
    private boolean onEnsureBtnEnabledChanged(ObservableBoolean ensureBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the three included bindings so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.twoSignBinding.setLifecycleOwner(lifecycleOwner);
        this.threeSignBinding.setLifecycleOwner(lifecycleOwner);
        this.oneSignBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock. A change that lands during this pass
        // then sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the four models into locals so the whole pass works from one consistent set, even
        // if a setter runs meanwhile.
        com.velvovex.r2.model.ViewMemberSignOneModel mSignTwoModel = this.mSignTwoModel;
        com.velvovex.r2.model.ViewMemberSignOneModel signOneModel = mSignOneModel;
        com.velvovex.r2.model.ViewMemberSignOneModel signThreeModel = this.mSignThreeModel;
        com.velvovex.r2.model.ViewMemberSignModel signModel = mSignModel;
            java.lang.String memberNameMemberName = null;
            android.view.View.OnClickListener deleteBtnClickGetter = null;
            int signPageVisibility = 0;
            boolean ensureBtnEnabledGet = false;
            android.view.View.OnClickListener rightBtnClickGetter = null;
            java.lang.String rightBtnRightBtn = null;
            java.lang.String leftBtnLeftBtn = null;
            android.view.View.OnClickListener leftBtnClickGetter = null;
            int scrollViewVisibility = 0;

        // 0xc6be is the union of every mask below that reads the screen model. When none of those
        // bits is set, the reading block is skipped, and the default locals are not applied either
        // because their own masks also fail.
        if ((dirtyFlags & 0xc6beL) != 0) {


                    // Runs for bit 0x2 (isSignPage changed), 0x4000 (new screen model) or 0x8000
                    // (invalidateAll).
                    if ((dirtyFlags & 0xc002L) != 0) {
                            ObservableBoolean signModelIsSignPage = null;
                        if (signModel != null) {
                            signModelIsSignPage = signModel.isSignPage;
                        }
                        // Registering slot 1 with the current field moves the change listener onto
                        // the new model's isSignPage. When the model is null, a null registration
                        // leaves nothing observed in that slot.
                        updateRegistration(1, signModelIsSignPage);


                        // A null model or null field reads as false. With no model, the scroll
                        // view is therefore VISIBLE while the finger point, both dividers and the
                        // hint are GONE.
                        boolean isSignPageGet = false;
                        if (signModelIsSignPage != null) {
                            isSignPageGet = signModelIsSignPage.get();
                        }
                    if((dirtyFlags & 0xc002L) != 0) {
                        if(isSignPageGet) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                            }
                            else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                            }
                    }


                    // the sign page shows the finger point and hint, the member page the scroll view
                    signPageVisibility = ((isSignPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    scrollViewVisibility = ((isSignPageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // Each remaining block follows the same pattern for one field. It reads the field
                // if the model exists, re-registers that field's slot, then gets its value. A null
                // model or field leaves the local at null or false, and that value is what gets
                // applied below.
                if ((dirtyFlags & 0xc004L) != 0) {


                            ObservableField<java.lang.String> signModelMemberName = null;
                            if (signModel != null) {
                                signModelMemberName = signModel.memberName;
                            }
                            updateRegistration(2, signModelMemberName);
                        if (signModelMemberName != null) {
                            memberNameMemberName = signModelMemberName.get();
                        }


                }
                if ((dirtyFlags & 0xc008L) != 0) {


                            // The delete listener uses slot 3 and bit 0x8. Its value is applied to
                            // topDivider further down.
                            ObservableField<android.view.View.OnClickListener> signModelDeleteBtnClick = null;
                            if (signModel != null) {
                                signModelDeleteBtnClick = signModel.deleteBtnClick;
                            }
                            updateRegistration(3, signModelDeleteBtnClick);
                        if (signModelDeleteBtnClick != null) {
                            deleteBtnClickGetter = signModelDeleteBtnClick.get();
                        }


                }
                if ((dirtyFlags & 0xc010L) != 0) {


                            ObservableField<java.lang.String> signModelLeftBtn = null;
                            if (signModel != null) {
                                signModelLeftBtn = signModel.leftBtn;
                            }
                            updateRegistration(4, signModelLeftBtn);
                        if (signModelLeftBtn != null) {
                            leftBtnLeftBtn = signModelLeftBtn.get();
                        }


                }
                if ((dirtyFlags & 0xc020L) != 0) {


                            ObservableField<java.lang.String> signModelRightBtn = null;
                            if (signModel != null) {
                                signModelRightBtn = signModel.rightBtn;
                            }
                            updateRegistration(5, signModelRightBtn);
                        if (signModelRightBtn != null) {
                            rightBtnRightBtn = signModelRightBtn.get();
                        }


                }
                if ((dirtyFlags & 0xc080L) != 0) {


                            ObservableField<android.view.View.OnClickListener> signModelLeftBtnClick = null;
                            if (signModel != null) {
                                signModelLeftBtnClick = signModel.leftBtnClick;
                            }
                            updateRegistration(7, signModelLeftBtnClick);
                        if (signModelLeftBtnClick != null) {
                            leftBtnClickGetter = signModelLeftBtnClick.get();
                        }


                }
                if ((dirtyFlags & 0xc200L) != 0) {


                            ObservableField<android.view.View.OnClickListener> signModelRightBtnClick = null;
                            if (signModel != null) {
                                signModelRightBtnClick = signModel.rightBtnClick;
                            }
                            updateRegistration(9, signModelRightBtnClick);
                        if (signModelRightBtnClick != null) {
                            rightBtnClickGetter = signModelRightBtnClick.get();
                        }


                }
                if ((dirtyFlags & 0xc400L) != 0) {


                            // Unlike the other fields, ensureBtnEnabled is read through
                            // getEnsureBtnEnabled(). A null result leaves the right button
                            // disabled.
                            ObservableBoolean signModelEnsureBtnEnabled = null;
                            if (signModel != null) {
                                signModelEnsureBtnEnabled = signModel.getEnsureBtnEnabled();
                            }
                            updateRegistration(10, signModelEnsureBtnEnabled);
                        if (signModelEnsureBtnEnabled != null) {
                            ensureBtnEnabledGet = signModelEnsureBtnEnabled.get();
                        }


                }
        }
        // Item models are forwarded only when their own setter bit or 0x8000 is set: signOneModel
        // goes to oneSignBinding under 0x9000, the second model under 0x8800 and the third under
        // 0xa000.
        if ((dirtyFlags & 0x9000L) != 0) {
                this.oneSignBinding.setModel(signOneModel);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
                // One visibility value drives fingerPoint, both dividers and the hint, while the
                // scroll view always gets the opposite value.
                this.fingerPoint.setVisibility(signPageVisibility);
                this.scrollView.setVisibility(scrollViewVisibility);
                this.divider.setVisibility(signPageVisibility);
                this.topDivider.setVisibility(signPageVisibility);
                this.signHintText.setVisibility(signPageVisibility);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
                this.twoSignBinding.setModel(mSignTwoModel);
        }
        if ((dirtyFlags & 0xa000L) != 0) {
                this.threeSignBinding.setModel(signThreeModel);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                // With a null model or a null memberName, the member name text is set to null.
                TextViewBindingAdapter.setText(this.memberNameText, memberNameMemberName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                DataBindingAdapter.setOnClick(this.leftBtnText, leftBtnClickGetter);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
                TextViewBindingAdapter.setText(this.leftBtnText, leftBtnLeftBtn);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                // Only the right button's enabled state is bound; nothing in this class changes
                // whether leftBtnText is enabled.
                this.rightBtnText.setEnabled(ensureBtnEnabledGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
                DataBindingAdapter.setOnClick(this.rightBtnText, rightBtnClickGetter);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
                TextViewBindingAdapter.setText(this.rightBtnText, rightBtnRightBtn);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                // The delete listener is bound to topDivider rather than to a text view.
                DataBindingAdapter.setOnClick(this.topDivider, deleteBtnClickGetter);
        }
        // Runs the included bindings last, after the setModel calls above, so each item layout
        // draws from the model just passed to it within the same pass.
        ViewDataBinding.executeBindingsOn(this.twoSignBinding);
        ViewDataBinding.executeBindingsOn(this.threeSignBinding);
        ViewDataBinding.executeBindingsOn(this.oneSignBinding);
    }
    // one bit per observed field and variable; all bits are set until the first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
