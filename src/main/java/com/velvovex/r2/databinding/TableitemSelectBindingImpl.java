/*
 * Binds a TableItemSelectModel to a six-view row: a RelativeLayout root, two plain Views whose
 * visibility follows showTopSpaceLine and showBottomSpaceLine, and three TextViews for the label,
 * the hint plus content, and the error text. setModel and the change handlers record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads
 * only the affected model fields and writes them to the views. Each of the model's seven
 * observables is registered under a local field id from 0 to 6. Bit 0x80 marks a new model and
 * 0x100 a full refresh; both sit in every mask, so either one rewrites every view.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TableitemSelectBindingImpl extends TableitemSelectBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds the six views only through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView2 show no data; only their visibility is set, from
     * showTopSpaceLine and showBottomSpaceLine.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Takes two independent bindings: the hint from model.hint under mask 0x182 and the text from
     * model.content under mask 0x190. A change to one leaves the other untouched.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows model.errorDesc. A null model or a null error field sets its text to null.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public TableitemSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 6 views, indexed as the
        // slots 0 to 5 that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TableitemSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count: one slot per model observable, matching the ids 0 to 6 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on the same
        // view finds it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x100 and asks for a rebind. The
        // first executeBindings pass therefore writes every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 left by invalidateAll, means executeBindings still
            // has work to do. The read takes the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR. 0x100 is inside every mask tested in
            // executeBindings, for example 0x181 and 0x1c0, so this one bit forces every field to
            // be re-read and every view rewritten.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 140 is the only variable id this binding accepts. Any other id returns false and stores
        // nothing, and a value of another type fails at the cast.
        if (140 == variableId) {
            setModel((com.velvovex.r2.model.TableItemSelectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.TableItemSelectModel Model) {
        // The field is written before the flag is set, so executeBindings, which reads this.model
        // after taking the flags, sees the new model.
        this.model = Model;
        synchronized(this) {
            // Bit 0x80 is part of all seven field masks, so a new model, or null, re-registers and
            // re-reads every observable. For example, a label change alone gives 0x1, which only
            // the 0x181 checks match.
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners on this binding that variable id 140 changed; this is the same
        // id setVariable accepts.
        notifyPropertyChanged(140);
        // Schedules a later executeBindings pass instead of running one here, so changes made
        // before that pass are merged into it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 label, 1
        // hint, 2 errorDesc, 3 showTopSpaceLine, 4 content, 5 showBottomSpaceLine, 6 click. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelErrorDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelShowTopSpaceLine((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelContent((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeModelShowBottomSpaceLine((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLabel(android.databinding.ObservableField<java.lang.String> ModelLabel, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when it is set, marks
        // bit 0x1. Returning true lets the base class request a rebind; any other id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHint(android.databinding.ObservableField<java.lang.String> ModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorDesc(android.databinding.ObservableField<java.lang.String> ModelErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the top view: a flip of the ObservableBoolean sets 0x8, which the 0x188
     * checks in executeBindings pick up.
     */
    private boolean onChangeModelShowTopSpaceLine(android.databinding.ObservableBoolean ModelShowTopSpaceLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(android.databinding.ObservableField<java.lang.CharSequence> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowBottomSpaceLine(android.databinding.ObservableBoolean ModelShowBottomSpaceLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new listener in model.click sets 0x40. Only the 0x1c0 checks match it; they re-read the
     * listener and re-apply it to the root view.
     */
    private boolean onChangeModelClick(android.databinding.ObservableField<android.view.View.OnClickListener> ModelClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLabelGet = null;
        android.view.View.OnClickListener modelClickGet = null;
        java.lang.String modelHintGet = null;
        // The model is copied to a local so that a setModel partway through this pass cannot mix
        // fields from two models.
        com.velvovex.r2.model.TableItemSelectModel model = this.model;
        java.lang.String modelErrorDescGet = null;
        android.databinding.ObservableField<java.lang.String> modelLabel = null;
        android.databinding.ObservableField<java.lang.String> modelHint = null;
        boolean modelShowTopSpaceLineGet = false;
        android.databinding.ObservableBoolean modelShowBottomSpaceLine = null;
        android.databinding.ObservableField<java.lang.String> modelErrorDesc = null;
        boolean modelShowBottomSpaceLineGet_1 = false;
        java.lang.CharSequence modelContentGet = null;
        android.databinding.ObservableBoolean modelShowTopSpaceLine = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelClick = null;
        android.databinding.ObservableField<java.lang.CharSequence> modelContent = null;
        int modelShowTopSpaceLineViewVISIBLEModelShowTopSpaceLineViewGONE = 0;
        int modelShowBottomSpaceLineViewVISIBLE = 0;

        // 0x1ff covers bits 0 to 8. With none of them set, no model field is read, and every view
        // write below is also skipped because its mask lies inside this one.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines label (0x1), new model (0x80) and full refresh (0x100). Example:
            // after setModel the flags hold 0x80, 0x80 & 0x181 is nonzero, and so the label is
            // re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.label
                        modelLabel = model.getLabel();
                    }
                    // Registers slot 0 on the label observable now held, replacing any listener on
                    // a previous one. With a null model this passes null and the slot stops
                    // listening.
                    updateRegistration(0, modelLabel);


                    // A null model or a null label field leaves modelLabelGet null, which clears
                    // the label text below.
                    if (modelLabel != null) {
                        // read model.label.get()
                        modelLabelGet = modelLabel.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.hint
                        modelHint = model.getHint();
                    }
                    updateRegistration(1, modelHint);


                    if (modelHint != null) {
                        // read model.hint.get()
                        modelHintGet = modelHint.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.errorDesc
                        modelErrorDesc = model.getErrorDesc();
                    }
                    updateRegistration(2, modelErrorDesc);


                    if (modelErrorDesc != null) {
                        // read model.errorDesc.get()
                        modelErrorDescGet = modelErrorDesc.get();
                    }
            }
            // A null model or a null showTopSpaceLine field leaves the boolean false, so
            // mboundView1 ends up GONE rather than keeping its old state.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.showTopSpaceLine
                        modelShowTopSpaceLine = model.getShowTopSpaceLine();
                    }
                    updateRegistration(3, modelShowTopSpaceLine);


                    if (modelShowTopSpaceLine != null) {
                        // read model.showTopSpaceLine.get()
                        modelShowTopSpaceLineGet = modelShowTopSpaceLine.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(modelShowTopSpaceLineGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.showTopSpaceLine.get() ? View.VISIBLE : View.GONE
                    modelShowTopSpaceLineViewVISIBLEModelShowTopSpaceLineViewGONE = ((modelShowTopSpaceLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    updateRegistration(4, modelContent);


                    if (modelContent != null) {
                        // read model.content.get()
                        modelContentGet = modelContent.get();
                    }
            }
            // The same rule applies to the bottom view: a missing model or field gives false, and
            // mboundView2 becomes GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.showBottomSpaceLine
                        modelShowBottomSpaceLine = model.getShowBottomSpaceLine();
                    }
                    updateRegistration(5, modelShowBottomSpaceLine);


                    if (modelShowBottomSpaceLine != null) {
                        // read model.showBottomSpaceLine.get()
                        modelShowBottomSpaceLineGet_1 = modelShowBottomSpaceLine.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelShowBottomSpaceLineGet_1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.showBottomSpaceLine.get() ? View.VISIBLE : View.GONE
                    modelShowBottomSpaceLineViewVISIBLE = ((modelShowBottomSpaceLineGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Re-registers slot 6 on the click field. A null model yields a null listener for the
            // root view.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.click
                        modelClick = model.getClick();
                    }
                    updateRegistration(6, modelClick);


                    if (modelClick != null) {
                        // read model.click.get()
                        modelClickGet = modelClick.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The whole row root receives the listener through DataBindingAdapter.setOnClick, and
            // the call is made even when the listener is null.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.mboundView0, modelClickGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // This mask equals the mask of the branch that computed the value, so the visibility
            // written here is always freshly derived.
            this.mboundView1.setVisibility(modelShowTopSpaceLineViewVISIBLEModelShowTopSpaceLineViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView2.setVisibility(modelShowBottomSpaceLineViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText is used rather than calling setText directly; it
            // skips the write when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelLabelGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The hint is set directly whenever any of its 0x182 bits are dirty.
            this.mboundView4.setHint(modelHintGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelContentGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The error text is written under 0x184 only, so label, hint or content changes never
            // touch it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelErrorDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.label
        flag 1 (0x2L): model.hint
        flag 2 (0x4L): model.errorDesc
        flag 3 (0x8L): model.showTopSpaceLine
        flag 4 (0x10L): model.content
        flag 5 (0x20L): model.showBottomSpaceLine
        flag 6 (0x40L): model.click
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): model.showTopSpaceLine.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.showTopSpaceLine.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.showBottomSpaceLine.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): model.showBottomSpaceLine.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
