/*
 * Binds a container and four text views to a MemberCardAnalyseTimeSectionModel, giving each text
 * view a content string, a click listener and a background value from the model. setModel,
 * invalidateAll and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, rereads only the model
 * values whose groups are dirty, re-registers the eight observable slots and pushes the results to
 * the views. Each observable click listener and background has its own bit, the model has bit 8
 * and a full refresh has bit 9. Every mask includes bits 8 and 9, so either one refreshes
 * everything, and the four content strings are read only under those two bits.
 */
package com.velvovex.r2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views are final and fixed at construction; the model reference and mDirtyFlags are the only
 * changing state, and every access to the flags is inside synchronized(this).
 */
public class MemberCardanalyseTimesectionBindingImpl extends MemberCardanalyseTimesectionBinding  {

    /**
     * Both lookup tables are null: the layout has no included bindings and no extra views kept by
     * id, so the five views below are all this class holds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MemberCardanalyseTimesectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array mapBindings returns. Indices 0 to 4 are cast to the
        // view fields in the private constructor, so the count and the casts must agree with the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberCardanalyseTimesectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding watches, local field ids 0 to 7. It
        // must equal the count of cases in onFieldChange and the count of updateRegistration slots
        // used in executeBindings().
        super(bindingComponent, root, 8
            );
        // Each view is taken from its index and its tag then cleared; a cast type that does not
        // match the layout makes construction throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind. The all-ones initializer of mDirtyFlags has already run by this point, so
        // invalidateAll replaces it with the single 0x200 bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 9 (0x200). Every group test in executeBindings() includes 0x200 (0x301, 0x302,
                // 0x380 and so on), so this one bit forces every view to refresh.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived while
            // executeBindings was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 95 is routed to setModel. For any other id nothing changes, and false
        // tells the caller this binding does not take that variable.
        boolean variableSet = true;
        if (95 == variableId) {
            setModel((com.velvovex.r2.model.MemberCardAnalyseTimeSectionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.MemberCardAnalyseTimeSectionModel Model) {
        // A null model is allowed: executeBindings then leaves every local at null or 0, so the
        // texts and listeners are set to null and the backgrounds to 0.
        this.model = Model;
        synchronized(this) {
            // Flag 8 (0x100) is included in every mask in executeBindings(). Replacing the model therefore
            // rereads every field and re-registers every observable on the new model.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged(95) tells listeners on this binding that the model variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings(). The casts depend on each
        // slot always being registered with the same observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLatestWeekSelectClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeModelLatestMonthSelectClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeModelDefinedBackground((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelTotalTimeSelectClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeModelLatestMonthBackground((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelDefinedSelectClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeModelLatestWeekBackground((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelTotalTimeBackground((android.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot is ignored, and false reports that no rebind is needed.
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeModelLatestWeekSelectClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelLatestWeekSelectClick, int fieldId) {
        // Only fieldId 0 sets this slot's bit and returns true; any other fieldId returns false
        // and leaves the views untouched. The other seven handlers follow the same pattern, each
        // with its own bit from the flag mapping at the end of the class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLatestMonthSelectClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelLatestMonthSelectClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDefinedBackground(android.databinding.ObservableInt ModelDefinedBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalTimeSelectClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelTotalTimeSelectClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLatestMonthBackground(android.databinding.ObservableInt ModelLatestMonthBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDefinedSelectClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelDefinedSelectClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLatestWeekBackground(android.databinding.ObservableInt ModelLatestWeekBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalTimeBackground(android.databinding.ObservableInt ModelTotalTimeBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change arriving while this method
        // runs therefore sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDefinedContent = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelLatestWeekSelectClick = null;
        android.view.View.OnClickListener modelLatestWeekSelectClickGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelLatestMonthSelectClick = null;
        android.view.View.OnClickListener modelLatestMonthSelectClickGet = null;
        android.databinding.ObservableInt modelDefinedBackground = null;
        int modelDefinedBackgroundGet = 0;
        java.lang.String modelLatestWeekContent = null;
        java.lang.String modelLatestMonthContent = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelTotalTimeSelectClick = null;
        android.view.View.OnClickListener modelTotalTimeSelectClickGet = null;
        android.databinding.ObservableInt modelLatestMonthBackground = null;
        int modelLatestMonthBackgroundGet = 0;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelDefinedSelectClick = null;
        android.view.View.OnClickListener modelDefinedSelectClickGet = null;
        android.databinding.ObservableInt modelLatestWeekBackground = null;
        int modelLatestWeekBackgroundGet = 0;
        android.databinding.ObservableInt modelTotalTimeBackground = null;
        int modelTotalTimeBackgroundGet = 0;
        java.lang.String modelTotalTimeContent = null;
        // The model is read once into a local, so every read in this pass comes from one model; a
        // concurrent setModel sets bit 8 again and leads to another pass.
        com.velvovex.r2.model.MemberCardAnalyseTimeSectionModel model = this.model;

        // 0x3ff covers bits 0 to 9, all ten flags. With none of them set nothing is read, and
        // every setter block below is skipped too, because each of their masks lies inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is that value's own bit plus 0x300. Example: if only
            // latestWeekBackground fires, dirtyFlags is 0x40. 0x40 & 0x340 is nonzero while every
            // other mask gives 0, so only mboundView2's background is read and applied again.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (model != null) {
                        // read model.latestWeekSelectClick
                        modelLatestWeekSelectClick = model.getLatestWeekSelectClick();
                    }
                    // Registration runs even when the observable is null, so slot 0 follows
                    // whatever the current model returns, including after a model swap. It happens
                    // before get(), so the value read is the one now being watched.
                    updateRegistration(0, modelLatestWeekSelectClick);


                    if (modelLatestWeekSelectClick != null) {
                        // read model.latestWeekSelectClick.get()
                        modelLatestWeekSelectClickGet = modelLatestWeekSelectClick.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.latestMonthSelectClick
                        modelLatestMonthSelectClick = model.getLatestMonthSelectClick();
                    }
                    updateRegistration(1, modelLatestMonthSelectClick);


                    if (modelLatestMonthSelectClick != null) {
                        // read model.latestMonthSelectClick.get()
                        modelLatestMonthSelectClickGet = modelLatestMonthSelectClick.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (model != null) {
                        // read model.definedBackground
                        modelDefinedBackground = model.getDefinedBackground();
                    }
                    updateRegistration(2, modelDefinedBackground);


                    if (modelDefinedBackground != null) {
                        // read model.definedBackground.get()
                        modelDefinedBackgroundGet = modelDefinedBackground.get();
                    }
            }
            // The four content strings come from plain getters with no registration. Changing them
            // on the same model does not reach the views; only setModel or invalidateAll (bits 8
            // and 9) cause them to be read again.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (model != null) {
                        // read model.definedContent
                        modelDefinedContent = model.getDefinedContent();
                        // read model.latestWeekContent
                        modelLatestWeekContent = model.getLatestWeekContent();
                        // read model.latestMonthContent
                        modelLatestMonthContent = model.getLatestMonthContent();
                        // read model.totalTimeContent
                        modelTotalTimeContent = model.getTotalTimeContent();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (model != null) {
                        // read model.totalTimeSelectClick
                        modelTotalTimeSelectClick = model.getTotalTimeSelectClick();
                    }
                    updateRegistration(3, modelTotalTimeSelectClick);


                    if (modelTotalTimeSelectClick != null) {
                        // read model.totalTimeSelectClick.get()
                        modelTotalTimeSelectClickGet = modelTotalTimeSelectClick.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (model != null) {
                        // read model.latestMonthBackground
                        modelLatestMonthBackground = model.getLatestMonthBackground();
                    }
                    updateRegistration(4, modelLatestMonthBackground);


                    if (modelLatestMonthBackground != null) {
                        // read model.latestMonthBackground.get()
                        modelLatestMonthBackgroundGet = modelLatestMonthBackground.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (model != null) {
                        // read model.definedSelectClick
                        modelDefinedSelectClick = model.getDefinedSelectClick();
                    }
                    updateRegistration(5, modelDefinedSelectClick);


                    if (modelDefinedSelectClick != null) {
                        // read model.definedSelectClick.get()
                        modelDefinedSelectClickGet = modelDefinedSelectClick.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (model != null) {
                        // read model.latestWeekBackground
                        modelLatestWeekBackground = model.getLatestWeekBackground();
                    }
                    updateRegistration(6, modelLatestWeekBackground);


                    if (modelLatestWeekBackground != null) {
                        // read model.latestWeekBackground.get()
                        modelLatestWeekBackgroundGet = modelLatestWeekBackground.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (model != null) {
                        // read model.totalTimeBackground
                        modelTotalTimeBackground = model.getTotalTimeBackground();
                    }
                    updateRegistration(7, modelTotalTimeBackground);


                    if (modelTotalTimeBackground != null) {
                        // read model.totalTimeBackground.get()
                        modelTotalTimeBackgroundGet = modelTotalTimeBackground.get();
                    }
            }
        }
        // mboundView1 gets the total-time listener, text and background, and mboundView2, 3 and 4
        // get the latest-week, latest-month and defined values in the same way. Each setter runs
        // under the same mask as the read that filled its local, so a local left at null or 0 by a
        // skipped read is never pushed to a view.
        if ((dirtyFlags & 0x308L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView1, modelTotalTimeSelectClickGet);
        }
        // All four texts are set together because their reads share the one mask 0x300.
        if ((dirtyFlags & 0x300L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTotalTimeContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLatestWeekContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLatestMonthContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDefinedContent);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setBackgroundRes(this.mboundView1, modelTotalTimeBackgroundGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView2, modelLatestWeekSelectClickGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setBackgroundRes(this.mboundView2, modelLatestWeekBackgroundGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView3, modelLatestMonthSelectClickGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setBackgroundRes(this.mboundView3, modelLatestMonthBackgroundGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView4, modelDefinedSelectClickGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setBackgroundRes(this.mboundView4, modelDefinedBackgroundGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.latestWeekSelectClick
        flag 1 (0x2L): model.latestMonthSelectClick
        flag 2 (0x4L): model.definedBackground
        flag 3 (0x8L): model.totalTimeSelectClick
        flag 4 (0x10L): model.latestMonthBackground
        flag 5 (0x20L): model.definedSelectClick
        flag 6 (0x40L): model.latestWeekBackground
        flag 7 (0x80L): model.totalTimeBackground
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
