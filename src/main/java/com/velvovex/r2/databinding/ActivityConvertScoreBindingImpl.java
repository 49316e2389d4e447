/*
 * Concrete binding for the convert-score layout that shows the model's canConvertScores number as
 * text. Replacing the model, or a change to the observed ObservableInt, sets a dirty bit under
 * this object's lock and schedules a rebind. executeBindings then takes and clears the bits, moves
 * the observer onto the current ObservableInt and rewrites the text.
 */
package com.velvovex.r2.databinding;

import com.velvovex.r2.R;
import com.velvovex.r2.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityConvertScoreBindingImpl extends ActivityConvertScoreBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids place historyList at index 2 and scoreRuleList at index 3 of the array that
        // mapBindings fills. Indexes 0 and 1 hold the root layout and the text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.historyList, 2);
        sViewsWithIds.put(R.id.scoreRuleList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityConvertScoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, indexes 0 to 3, with one slot for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConvertScoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the canConvertScores observer
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 masks in executeBindings, so it forces a full
                // refresh. Because that refresh covers every other bit, plain assignment is enough
                // here instead of OR-ing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is recognised, and any other id returns false so the caller
        // knows this layout has no such variable.
        if (103 == variableId) {
            setConverScoreModel((com.velvovex.r2.model.ConverScoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConverScoreModel(@Nullable com.velvovex.r2.model.ConverScoreModel ConverScoreModel) {
        this.mConverScoreModel = ConverScoreModel;
        synchronized(this) {
            // Bit 0x2 records that the model was replaced; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConverScoreModelCanConvertScores((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConverScoreModelCanConvertScores(android.databinding.ObservableInt ConverScoreModelCanConvertScores, int fieldId) {
        // Only a whole-object notification marks bit 0x1; any other fieldId leaves the bits
        // unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during the
        // refresh sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt converScoreModelCanConvertScores = null;
        int converScoreModelCanConvertScoresGet = 0;
        com.velvovex.r2.model.ConverScoreModel converScoreModel = mConverScoreModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // With a null model the observable stays null, so updateRegistration drops any
                    // observer left over from an earlier model, and the text falls back to the int
                    // default, showing "0".
                    if (converScoreModel != null) {
                        // read converScoreModel.canConvertScores
                        converScoreModelCanConvertScores = converScoreModel.canConvertScores;
                    }
                    updateRegistration(0, converScoreModelCanConvertScores);


                    if (converScoreModelCanConvertScores != null) {
                        // read converScoreModel.canConvertScores.get()
                        converScoreModelCanConvertScoresGet = converScoreModelCanConvertScores.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.valueOf(converScoreModelCanConvertScoresGet));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): converScoreModel.canConvertScores
        flag 1 (0x2L): converScoreModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
