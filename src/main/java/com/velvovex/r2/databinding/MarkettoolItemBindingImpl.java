/*
 * Binds a MarketToolItemModel to a tool cell: the name goes into a text view, the icon value into
 * the root child view's background, and the click listener onto the container. The three
 * observables get local field ids 0 to 2. Their callbacks, like setItem, only set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings snapshots and clears the bits,
 * rereads only the observables whose mask matches, then pushes those values into the views. The
 * bits are 0x1 listener, 0x2 name, 0x4 icon, 0x8 item and 0x10 full refresh.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.model.MarketToolItemModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class MarkettoolItemBindingImpl extends MarkettoolItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null here means no view is located by id, unlike the arrow slot in the group header
        // binding.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final AutoRelativeLayout container;
    @NonNull
    private final TextView nameView;

    public MarkettoolItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MarkettoolItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: listener, name and icon. Slot 1 becomes the base class's root child
        // view, slot 0 the container and slot 2 the name text view.
        super(bindingComponent, root, 3
                , (View) bindings[1]
        );
        this.root.setTag(null);
        this.container = (AutoRelativeLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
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
            // 16 is 0x10, the full-refresh bit, which every mask in executeBindings includes.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 is the listener, 1 the name
        // and 2 the icon. Anything else returns false.
        switch (localFieldId) {
            case 0:
                return onClickListenerChanged((ObservableField<View.OnClickListener>) object, mLocalFieldId);
            case 1:
                return onNameChanged((ObservableField<String>) object, mLocalFieldId);
            case 2:
                return onIconChanged((ObservableInt) object, mLocalFieldId);
        }
        return false;
    }

    private boolean onClickListenerChanged(ObservableField<View.OnClickListener> clickListener, int fieldId) {
        // Only property id 0, the id an observable sends for a new value, counts. Returning true
        // lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(ObservableInt icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MarketToolItemModel item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x8 is in all three masks (0x19, 0x1a and 0x1c), so a new item rereads and
            // re-registers every observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setItem((MarketToolItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the setters use means a change during binding is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        ObservableField<View.OnClickListener> clickListener = null;
        ObservableField<String> name = null;
        ObservableInt icon = null;
        String nameGet = null;
        MarketToolItemModel item = mItem;
        // Stays 0 when the item or its icon is null, and that 0 is still passed to
        // setBackgroundRes.
        int iconGet = 0;
        android.view.View.OnClickListener clickListenerGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is listener, item or full refresh. A name change alone gives 0x2, which
                // matches only 0x1a, so the listener and icon are neither reread nor reapplied.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (item != null) {
                            // read item.clickListener
                            clickListener = item.clickListener;
                        }
                        // Registered even when null, so slot 0 always tracks the current item's
                        // field.
                        updateRegistration(0, clickListener);


                    if (clickListener != null) {
                        // read item.clickListener.get()
                        clickListenerGet = clickListener.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (item != null) {
                            // read item.name
                            name = item.name;
                        }
                        updateRegistration(1, name);


                    if (name != null) {
                        // read item.name.get()
                        nameGet = name.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (item != null) {
                            // read item.icon
                            icon = item.icon;
                        }
                        updateRegistration(2, icon);


                    if (icon != null) {
                        // read item.icon.get()
                        iconGet = icon.get();
                    }
                }

        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs only for icon, item or full-refresh bits, so a name change never resets the
            // background.
            DataBindingAdapter.setBackgroundRes(this.root, iconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null item or listener sends null to setOnClick.
            DataBindingAdapter.setOnClick(this.container, clickListenerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameGet);
        }
    }
}
