/*
 * Binds a MarketplanGroupModel to a group header row by reading its title and description
 * observables into two text views; a down-arrow view is captured by id but never bound. setModel
 * and the two observable callbacks only set bits in mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose bits are set. Bit 0x1 is desc, 0x2 is title, 0x4 is the model itself and 0x8 forces
 * everything, which invalidateAll uses on construction.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.MarketplanGroupModel;

public class MarketplanGroupBindingImpl extends MarketplanGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the arrow view in slot 3 of the four-slot array that mapBindings fills, so it is
        // found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_down_arrow, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;

    public MarketplanGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MarketplanGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 for desc and id 1 for title. Slot 2 becomes the
        // description text view and slot 3 the arrow.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.textView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views even if setModel is
        // never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        switch (localFieldId) {
            case 0:
                return onDescChanged((ObservableField<String>) object, mLocalFieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, mLocalFieldId);
        }
        return false;
    }

    private boolean onDescChanged(ObservableField<String> desc, int fieldId) {
        // Only property id 0, which ObservableField sends when its value is set, marks the view
        // dirty. Returning true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable MarketplanGroupModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model rereads and re-registers
            // both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            setModel((MarketplanGroupModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change that arrives while the
            // views are being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> desc = null;
        ObservableField<String> title = null;
        String descGet = null;
        MarketplanGroupModel model = this.model;
        String titleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means desc, model or full refresh. If only the title changed, the flags are 0x2:
            // 0x2 & 0xd is 0, so desc is skipped, while 0x2 & 0xe is 2, so the title is reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.desc
                        desc = model.desc;
                    }
                    // Runs even when desc is null, so registration slot 0 follows whatever field
                    // the current model holds.
                    updateRegistration(0, desc);


                if (desc != null) {
                    // read model.desc.get()
                    descGet = desc.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.title
                        title = model.title;
                    }
                    updateRegistration(1, title);


                if (title != null) {
                    // read model.title.get()
                    titleGet = title.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model or field, descGet stays null and is still written, so the view
            // does not keep the previous model's text.
            TextViewBindingAdapter.setText(this.textView, descGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
    }
}
