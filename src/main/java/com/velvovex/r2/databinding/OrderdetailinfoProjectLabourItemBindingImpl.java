/*
 * Implements the labour item binding by keeping a word of dirty bits and refreshing only the views
 * whose sources changed. setModel and the onChange handlers set bits under the object's lock and
 * ask for a rebind. executeBindings later takes and clears the bits, re-reads each affected model
 * field, re-registers a listener on that observable under a fixed local id, and writes text or
 * visibility to the views. Bits 0x1 to 0x40 stand for the seven observed fields, 0x80 for a new
 * model and 0x100 for invalidateAll, so every mask tested includes 0x180.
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
import android.widget.RelativeLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.OrderDetailInfoProjectLabourItemModel;

public class OrderdetailinfoProjectLabourItemBindingImpl extends OrderdetailinfoProjectLabourItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the realpaylabel view id to binding slot 7, so mapBindings finds that view by id. The
     * other TextViews are found by their binding tags in slots 1 to 6, with the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.orderdetailinfo_project_item_id_realpaylabel, 7);
    }
    // pending rebind bits: one per observed field, 0x80 for the model, 0x100 for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Maps the inflated tree into an eight-slot array, holding the root plus seven TextViews,
     * before the private constructor picks views out of it.
     */
    public OrderdetailinfoProjectLabourItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The fixed indexes must match the slots mapBindings filled. Views go to super in the parent
     * constructor's parameter order, not slot order, e.g. seriesCardView takes slot 4 and
     * projectNameView slot 1. The count 7 covers local field ids 0 to 6 used by
     * updateRegistration.
     */
    private OrderdetailinfoProjectLabourItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate views, now that the lookup is
        // done; realPayLabelView was found by id instead.
        this.seriesCardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clerkNameView.setTag(null);
        this.projectNameView.setTag(null);
        this.projectNumView.setTag(null);
        this.realPayMoneyView.setTag(null);
        this.shouldPayMoneyView.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view can return it.
        setRootTag(root);
        // Replaces the initial all-ones dirty word with the full-rebind bit and schedules the
        // first executeBindings, so the views get values even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-rebind bit; it falls inside every mask in executeBindings(), so all fields are
            // read and all views set.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before
        // that pass are merged into one refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change; the word returns to
            // 0 when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 75, the id setModel announces. Any other id returns false and
        // changes nothing, so callers can tell that the layout has no such variable; a value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (75 == variableId) {
            setModel((com.velvovex.r2.model.OrderDetailInfoProjectLabourItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderDetailInfoProjectLabourItemModel model) {
        // The model is stored before the dirty bit is set, so the pass that the bit triggers reads
        // this model and not the previous one.
        this.model = model;
        synchronized(this) {
            // 0x80 lies in every field mask, so a new or null model re-reads all seven fields and
            // moves every listener to the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners on this binding that the model variable, id 75, has changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of each updateRegistration call in executeBindings();
        // changing one side alone routes changes to the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeHasSeriesCard((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShouldPayMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProjectNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRealPayMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeClerkName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSeriesCard((android.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one rule: only field id 0 sets its bit and returns true, and any
     * other id returns false with no rebind. ObservableBoolean and ObservableField report a value
     * change with id 0.
     */
    private boolean onChangeHasSeriesCard(android.databinding.ObservableBoolean hasSeriesCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShouldPayMoney(android.databinding.ObservableField<java.lang.String> shouldPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectNum(android.databinding.ObservableField<java.lang.String> projectNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealPayMoney(android.databinding.ObservableField<java.lang.String> realPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProjectName(android.databinding.ObservableField<java.lang.String> projectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeriesCard(android.databinding.ObservableField<java.lang.CharSequence> seriesCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClerkName(android.databinding.ObservableField<java.lang.String> clerkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty word under the lock, so a change that arrives while the
        // views are being written sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every read below is skipped: the texts are set to null, and
        // hasSeriesCard stays false, so seriesCardView becomes GONE and shouldPayMoneyView
        // VISIBLE.
        int hasSeriesCardViewVISIBLEViewGONE = 0;
        com.velvovex.r2.model.OrderDetailInfoProjectLabourItemModel model = this.model;
        java.lang.String projectNamemodelGetProjectName = null;
        int hasSeriesCardViewGONEViewVISIBLE = 0;
        java.lang.CharSequence seriesCardmodelGetSeriesCard = null;
        java.lang.String clerkNamemodelGetClerkName = null;
        java.lang.String shouldPayMoneymodelGetShouldPayMoney = null;
        java.lang.String projectNummodelGetProjectNum = null;
        java.lang.String realPayMoneymodelGetRealPayMoney = null;
        boolean hasSeriesCard = false;
        ObservableBoolean modelHasSeriesCard = null;
        ObservableField<java.lang.String> modelGetProjectName = null;
        ObservableField<java.lang.String> modelGetClerkName = null;
        ObservableField<java.lang.String> modelGetProjectNum = null;
        ObservableField<java.lang.String> modelGetShouldPayMoney = null;
        ObservableField<java.lang.CharSequence> modelGetSeriesCard = null;
        ObservableField<java.lang.String> modelGetRealPayMoney = null;

        // 0x1ff covers all nine bits, so the read phase is skipped when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Runs for a hasSeriesCard change (0x1), a new model (0x80) or a full rebind
                // (0x100). For example, a word of 0x4 from a projectNum change skips this block
                // because 0x4 & 0x181 is 0.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.hasSeriesCard
                        modelHasSeriesCard = model.hasSeriesCard;
                    }
                    // Registers under local id 0, the id onFieldChange routes to
                    // onChangeHasSeriesCard. Calling it on every pass moves the listener when the
                    // model, and so the observable, has changed.
                    updateRegistration(0, modelHasSeriesCard);

                    if (modelHasSeriesCard != null) {
                        // read model.hasSeriesCard.get()
                        hasSeriesCard = modelHasSeriesCard.get();
                    }
                    // The two visibilities computed after this check are opposites: true gives
                    // seriesCardView VISIBLE and shouldPayMoneyView GONE, and false gives the
                    // reverse.
                    if((dirtyFlags & 0x181L) != 0) {
                        if(hasSeriesCard) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read model.hasSeriesCard.get() ? View.VISIBLE : View.GONE
                    hasSeriesCardViewVISIBLEViewGONE = (hasSeriesCard) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read model.hasSeriesCard.get() ? View.GONE : View.VISIBLE
                    hasSeriesCardViewGONEViewVISIBLE = (hasSeriesCard) ? android.view.View.GONE : android.view.View.VISIBLE;
                }


                // Mask 0x182 is the shouldPayMoney bit plus the model and full-rebind bits. The
                // same mask gates its setText below, so the read and the write happen in the same
                // pass.
                if ((dirtyFlags & 0x182L) != 0) {
                    if (model != null) {
                        // read model.shouldPayMoney
                        modelGetShouldPayMoney = model.shouldPayMoney;
                    }
                    updateRegistration(1, modelGetShouldPayMoney);

                    if (modelGetShouldPayMoney != null) {
                        // read model.shouldPayMoney.get()
                        shouldPayMoneymodelGetShouldPayMoney = modelGetShouldPayMoney.get();
                    }
                }


                // Trace of a projectNum change: onChangeProjectNum sets 0x4, and 0x4 & 0x184 is
                // non-zero, so only this block and the projectNumView setText run.
                if ((dirtyFlags & 0x184L) != 0) {
                    if (model != null) {
                        // read model.projectNum
                        modelGetProjectNum = model.projectNum;
                    }
                    // Local id 2 must stay equal to the onFieldChange case that calls
                    // onChangeProjectNum, or changes would set the wrong bit.
                    updateRegistration(2, modelGetProjectNum);

                    if (modelGetProjectNum != null) {
                        // read model.projectNum.get()
                        projectNummodelGetProjectNum = modelGetProjectNum.get();
                    }
                }


                if ((dirtyFlags & 0x188L) != 0) {
                    if (model != null) {
                        // read model.realPayMoney
                        modelGetRealPayMoney = model.realPayMoney;
                    }
                    updateRegistration(3, modelGetRealPayMoney);

                    if (modelGetRealPayMoney != null) {
                        // read model.realPayMoney.get()
                        realPayMoneymodelGetRealPayMoney = modelGetRealPayMoney.get();
                    }
                }


                if ((dirtyFlags & 0x190L) != 0) {
                    if (model != null) {
                        // read model.projectName
                        modelGetProjectName = model.projectName;
                    }
                    updateRegistration(4, modelGetProjectName);

                    if (modelGetProjectName != null) {
                        // read model.projectName.get()
                        projectNamemodelGetProjectName = modelGetProjectName.get();
                    }
                }


                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (model != null) {
                        // read model.clerkName
                        modelGetClerkName = model.clerkName;
                    }
                    updateRegistration(5, modelGetClerkName);

                    if (modelGetClerkName != null) {
                        // read model.clerkName.get()
                        clerkNamemodelGetClerkName = modelGetClerkName.get();
                    }
                }


                // seriesCard is an ObservableField of CharSequence rather than String, so its
                // value goes to setText without conversion.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (model != null) {
                        // read model.seriesCard
                        modelGetSeriesCard = model.seriesCard;
                    }
                    updateRegistration(6, modelGetSeriesCard);

                    if (modelGetSeriesCard != null) {
                        // read model.seriesCard.get()
                        seriesCardmodelGetSeriesCard = modelGetSeriesCard.get();
                    }
                }
        }
        // Views are written only after all reads. Each write uses the same mask as its read, so a
        // view is touched only when its source, the model or the full-rebind bit changed.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.seriesCardView, seriesCardmodelGetSeriesCard);
        }
        // Both views switch together from one hasSeriesCard value, so exactly one of them is
        // visible after each pass.
        if ((dirtyFlags & 0x181L) != 0) {
            this.seriesCardView.setVisibility(hasSeriesCardViewVISIBLEViewGONE);
            this.shouldPayMoneyView.setVisibility(hasSeriesCardViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.clerkNameView, clerkNamemodelGetClerkName);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.projectNameView, projectNamemodelGetProjectName);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.projectNumView, projectNummodelGetProjectNum);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.realPayMoneyView, realPayMoneymodelGetRealPayMoney);
        }
        // shouldPayMoneyView gets its text even while it is hidden, so the text is current when
        // hasSeriesCard turns false.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.shouldPayMoneyView, shouldPayMoneymodelGetShouldPayMoney);
        }
    }

}
