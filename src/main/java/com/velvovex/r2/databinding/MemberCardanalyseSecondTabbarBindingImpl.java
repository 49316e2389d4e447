/*
 * Keeps two TextView buttons in a LinearLayout in step with a MemberCardAnalyseSecondTabBarModel,
 * which provides six observables: a click listener, a text and a background value for each button.
 * Every change is recorded as a bit in mDirtyFlags: setModel sets one bit, invalidateAll sets
 * another, and onFieldChange sets one bit for each observable. requestRebind then leads to
 * executeBindings, which takes and clears the flags, reads only the observables whose bits are
 * set, and pushes those values to the views. Access to mDirtyFlags is synchronized, so changes can
 * be recorded from other threads while executeBindings runs.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.model.MemberCardAnalyseSecondTabBarModel;

public class MemberCardanalyseSecondTabbarBindingImpl extends MemberCardanalyseSecondTabbarBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views mapped by id;
     * only the tagged views arrive in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Receives the first-button listener, text and background; secondButton receives the matching
     * second-button values.
     */
    @NonNull
    private final android.widget.TextView firstButton;
    @NonNull
    private final android.widget.TextView secondButton;

    public MemberCardanalyseSecondTabbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of mapped views: the root LinearLayout at index 0 and the two
        // buttons at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MemberCardanalyseSecondTabbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, that updateRegistration fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured from the bindings array.
        this.rootLayout.setTag(null);
        this.firstButton = (android.widget.TextView) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (android.widget.TextView) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings read every model value instead of waiting for the first
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with 0x80; every mask in executeBindings
                // contains 0x80, so all six read and apply blocks run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means that executeBindings has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 93 is the binding id of the model variable
        if (93 == variableId) {
            setModel((MemberCardAnalyseSecondTabBarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number given to updateRegistration in executeBindings, so
        // cases 0 to 5 must stay in line with the registration order there and with the flag
        // mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeSecondClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeSecondBackGround((ObservableInt) object, fieldId);
            case 3 :
                return onChangeFirstBackGround((ObservableInt) object, fieldId);
            case 4 :
                return onChangeFirstBtnContent((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSecondBtnContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstClick(ObservableField<android.view.View.OnClickListener> ModelFirstClick, int fieldId) {
        // Only fieldId 0 (a change to the whole observable's value) marks the flag; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondClick(ObservableField<android.view.View.OnClickListener> ModelSecondClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondBackGround(ObservableInt ModelSecondBackGround, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstBackGround(ObservableInt ModelFirstBackGround, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstBtnContent(ObservableField<java.lang.String> ModelFirstBtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondBtnContent(ObservableField<java.lang.String> ModelSecondBtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.MemberCardAnalyseSecondTabBarModel Model) {
        // The field is assigned before the flag is set, so a rebind that runs afterwards reads the
        // new model.
        this.model = Model;
        synchronized(this) {
            // Bit 0x40 is part of all six masks, so replacing the model re-reads every observable
            // and re-registers each listener slot against the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // The 93 is the same id that setVariable checks; listeners observing this binding's model
        // property are notified.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change recorded during the
            // rest of this method sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelSecondClickGet = null;
        java.lang.String modelSecondBtnContentGet = null;
        int modelFirstBackGroundGet = 0;
        java.lang.String modelFirstBtnContentGet = null;
        android.view.View.OnClickListener modelFirstClickGet = null;
        int modelSecondBackGroundGet = 0;
        android.databinding.ObservableField<android.view.View.OnClickListener> ModelFirstClick = null;
        com.velvovex.r2.model.MemberCardAnalyseSecondTabBarModel model = this.model;
        android.databinding.ObservableField<android.view.View.OnClickListener> ModelSecondClick = null;
        android.databinding.ObservableInt ModelSecondBackGround = null;
        android.databinding.ObservableInt ModelFirstBackGround = null;
        android.databinding.ObservableField<java.lang.String> ModelFirstBtnContent = null;
        android.databinding.ObservableField<java.lang.String> ModelSecondBtnContent = null;

        // 0xff covers all eight flag bits; when none is set, no observable is read and the apply
        // checks below all fail.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is 0xc0 plus the observable's own bit. For example, 0xc1 = 0x80 | 0x40 |
            // 0x1, so the block runs on a full invalidation, on a new model or on a firstClick
            // change alone. A change to firstBtnContent alone (0x10) skips this block, because
            // 0x10 & 0xc1 = 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (model != null) {
                        // read model == null ? null : model.firstClick
                        ModelFirstClick = model.getFirstClick();
                    }
                    // Runs even when the model or the field is null, so slot 0 always tracks the
                    // current firstClick observable and a stale one from an earlier model is
                    // replaced.
                    updateRegistration(0, ModelFirstClick);


                    // With a null model or field, the value keeps its default: null for listeners
                    // and text, 0 for backgrounds. Those defaults are what the apply steps pass
                    // on.
                    if (ModelFirstClick != null) {
                        // read model.firstClick.get()
                        modelFirstClickGet = ModelFirstClick.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (model != null) {
                        // read model == null ? null : model.secondClick
                        ModelSecondClick = model.getSecondClick();
                    }
                    updateRegistration(1, ModelSecondClick);


                    if (ModelSecondClick != null) {
                        // read model.secondClick.get()
                        modelSecondClickGet = ModelSecondClick.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (model != null) {
                        // read model == null ? null : model.secondBackGround
                        ModelSecondBackGround = model.getSecondBackGround();
                    }
                    updateRegistration(2, ModelSecondBackGround);


                    if (ModelSecondBackGround != null) {
                        // read model.secondBackGround.get()
                        modelSecondBackGroundGet = ModelSecondBackGround.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (model != null) {
                        // read model == null ? null : model.firstBackGround
                        ModelFirstBackGround = model.getFirstBackGround();
                    }
                    updateRegistration(3, ModelFirstBackGround);


                    if (ModelFirstBackGround != null) {
                        // read model.firstBackGround.get()
                        modelFirstBackGroundGet = ModelFirstBackGround.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (model != null) {
                        // read model == null ? null : model.firstBtnContent
                        ModelFirstBtnContent = model.getFirstBtnContent();
                    }
                    updateRegistration(4, ModelFirstBtnContent);


                    if (ModelFirstBtnContent != null) {
                        // read model.firstBtnContent.get()
                        modelFirstBtnContentGet = ModelFirstBtnContent.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (model != null) {
                        // read model == null ? null : model.secondBtnContent
                        ModelSecondBtnContent = model.getSecondBtnContent();
                    }
                    updateRegistration(5, ModelSecondBtnContent);


                    if (ModelSecondBtnContent != null) {
                        // read model.secondBtnContent.get()
                        modelSecondBtnContentGet = ModelSecondBtnContent.get();
                    }
            }
        }
        // Each apply step uses the same mask as its read block, so a view is updated only when its
        // value was actually re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.firstButton, modelFirstClickGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // TextViewBindingAdapter.setText receives null when the model or its text field is
            // missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, modelFirstBtnContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // modelFirstBackGroundGet is passed on unchanged as an int, 0 when unavailable; the
            // adapter decides how to use it.
            com.velvovex.r2.databinding.DataBindingAdapter.setBackgroundRes(this.firstButton, modelFirstBackGroundGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.secondButton, modelSecondClickGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, modelSecondBtnContentGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setBackgroundRes(this.secondButton, modelSecondBackGroundGet);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll inside the constructor; the mapping
     * below gives the meaning of each bit that the code tests.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.firstClick
        flag 1 (0x2L): model.secondClick
        flag 2 (0x4L): model.secondBackGround
        flag 3 (0x8L): model.firstBackGround
        flag 4 (0x10L): model.firstBtnContent
        flag 5 (0x20L): model.secondBtnContent
        flag 6 (0x40L): model
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
