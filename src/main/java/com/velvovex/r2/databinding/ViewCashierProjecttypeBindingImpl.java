/*
 * Binds a cashier project-type layout to a ViewCashierModel. It keeps the root layout and a title
 * text view, and passes the two list views to the parent binding. Setting the model or changing
 * its observable title sets a bit in dirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits, registers on the current title and writes its text. Bit 1 marks a title
 * change, bit 2 a new model and bit 4 a full invalidation.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.ViewCashierModel;

public class ViewCashierProjecttypeBindingImpl extends ViewCashierProjecttypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Views found by id get fixed slots: the project list takes slot 2 and the editable
        // project list slot 3, after the root in 0 and the title in 1.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.id_projectLv, 2);
        viewIds.put(R.id.id_editableProjectLv, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;

    public ViewCashierProjecttypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private ViewCashierProjecttypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable registration slot, used for the title; the list views are passed
        // slot 3 first, then slot 2.
        super(bindingComponent, root, 1
            , (ScrollListView) bindings[3]
            , (ScrollListView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the title view is written even if no model is ever set.
        invalidateAll();
    }
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough because executeBindings tests mask 7, which covers bits 1, 2
            // and 4.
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
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, which is how ObservableField reports
            // a new value; any other id triggers no rebind.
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
    public void setViewModel(@Nullable ViewCashierModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((ViewCashierModel) variable);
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
            // Copying and clearing the flags under the lock lets a change that arrives mid-bind
            // set fresh bits for its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ViewCashierModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet2 = null;

        // read field values
        if ((dirtyFlags & 7) != 0) {

            if ((dirtyFlags & 7) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
            }
            // Moves the listener to the current title observable, or drops it when the model or
            // its title is null; in that case null text is set.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet2 = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet2);
        }
    }
}
