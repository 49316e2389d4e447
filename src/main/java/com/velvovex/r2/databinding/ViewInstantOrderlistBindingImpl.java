/*
 * Binds the instant order list layout to an InstantOrderListViewModel, whose observable
 * showTitleTip flag shows or hides the root relative layout. The layout can have several root
 * views, so the constructor maps bindings across an array of roots and tags each one. A flag
 * change sets bit 1, a new model bit 2 and a full invalidation bit 4. executeBindings reapplies
 * the visibility whenever any of these bits is set.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvovex.r2.commomview.SwipToRefreshRecyclerView;
import com.velvovex.r2.model.InstantOrderListViewModel;

public class ViewInstantOrderlistBindingImpl extends ViewInstantOrderlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ViewInstantOrderlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots are mapped: the relative layout into 0 and the recycler view into 1.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, includes, viewIds));
    }
    private ViewInstantOrderlistBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root view; the 1 is the single observable slot,
        // used for showTitleTip.
        super(bindingComponent, roots[0], 1
            , (SwipToRefreshRecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags every root, not only the first, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies inside mask 0x7, so a full invalidation reapplies the visibility.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowTitleTipChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onShowTitleTipChanged(ObservableBoolean ShowTitleTip, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole ObservableBoolean changed, which is how a new
            // value is reported; other ids are ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags = (dirtyFlags | 1L);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(@Nullable InstantOrderListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setModel((InstantOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear under the lock, so a change made during binding schedules its own
            // pass.
            this.dirtyFlags = 0;
        }

        InstantOrderListViewModel model = mModel;
        ObservableBoolean modelShowTitleTip = null;
        boolean modelShowTitleTipGet = false;
        int modelShowTitleTipViewVISIBLEViewGONE = 0;

        // read field values
        if ((dirtyFlags & 0x7L) != 0) {

            // read model != null ? model.showTitleTip : null
            modelShowTitleTip = (model != null) ? model.showTitleTip : null;
            // Reads the public showTitleTip field directly and moves the listener to it, or drops
            // the listener when the model or field is null.
            updateRegistration(0, modelShowTitleTip);


            // With no observable the flag stays false, so, for example, a null model hides the
            // root layout with GONE.
            if (modelShowTitleTip != null) {
                // read model.showTitleTip.get()
                modelShowTitleTipGet = modelShowTitleTip.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelShowTitleTipGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.showTitleTip.get() ? View.VISIBLE : View.GONE
                modelShowTitleTipViewVISIBLEViewGONE = ((modelShowTitleTipGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.rootLayout.setVisibility(modelShowTitleTipViewVISIBLEViewGONE);
        }
    }
}
