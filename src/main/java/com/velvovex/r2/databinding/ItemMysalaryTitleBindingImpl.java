/*
 * Drives one salary title row from a MySalaryItemTitleModel: its title string fills a TextView,
 * its showDetailBtn flag shows or hides a detail area, and its detailClick observable supplies
 * that area's click listener. Every change source only sets a bit in mDirtyFlags (0x1 title, 0x2
 * showDetailBtn, 0x4 detailClick, 0x8 setModel, 0x10 invalidateAll) and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads only the groups whose mask is
 * hit and writes just those views.
 */
package com.velvovex.r2.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.model.MySalaryItemTitleModel;

public class ItemMysalaryTitleBindingImpl extends ItemMysalaryTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id lookups, the three views come only from binding tags: root in slot 0, title
        // in slot 1 and the detail area in slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout detailArea;
    @NonNull
    private final TextView title;
    // local ids of the observed fields
    private static final int BR_title = 0;
    private static final int BR_showDetailBtn = 1;
    private static final int BR_detailClick = 2;
    // dirty flags
    private long mDirtyFlags = -1;

    public ItemMysalaryTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMysalaryTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots match the three BR_ ids. invalidateAll at the end of the
        // constructor schedules the first complete bind.
        super(bindingComponent, root, 3
            );
        this.detailArea = (android.widget.LinearLayout) bindings[2];
        this.detailArea.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which every group mask contains, so the title,
                // visibility and listener are all rebuilt.
                mDirtyFlags = 0x10L;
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
        // 143 is the id setModel passes to notifyPropertyChanged; any other id returns false.
        if (143 == variableId) {
            setModel((MySalaryItemTitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MySalaryItemTitleModel model) {
        // Views do not change here; they follow on the next executeBindings. With a null model,
        // that pass writes a null title, hides the detail area and passes a null listener.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case BR_title :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case BR_showDetailBtn :
                return onChangeShowDetailBtn((android.databinding.ObservableBoolean) object, fieldId);
            case BR_detailClick :
                return onChangeDetailClick((android.databinding.ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowDetailBtn(android.databinding.ObservableBoolean ShowDetailBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailClick(android.databinding.ObservableField<View.OnClickListener> DetailClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change made during binding
            // leaves new bits and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String titleValue = null;
        int detailAreaVisibility = 0;
        boolean showDetailBtnValue = false;
        View.OnClickListener detailClickListener = null;
        ObservableField<String> Title = null;
        ObservableField<View.OnClickListener> DetailClick = null;
        ObservableBoolean ShowDetailBtn = null;
        MySalaryItemTitleModel model = this.model;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = invalidate 0x10 | model 0x8 | title 0x1. 0x1a and 0x1c add showDetailBtn 0x2
            // and detailClick 0x4 the same way.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read model.getTitle()
                    if (model != null) {
                        Title = model.getTitle();
                    }
                    // Registering even a null observable unhooks whatever the previous model had
                    // in this slot.
                    updateRegistration(0, Title);


                    // read model.Title.get()
                    if (Title != null) {
                        titleValue = Title.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read model.getShowDetailBtn()
                    if (model != null) {
                        ShowDetailBtn = model.getShowDetailBtn();
                    }
                    updateRegistration(1, ShowDetailBtn);


                    // read model.ShowDetailBtn.get()
                    if (ShowDetailBtn != null) {
                        showDetailBtnValue = ShowDetailBtn.get();
                    }
                // Marks in the local flag copy which visibility branch applied: 0x40 for shown,
                // 0x20 for hidden.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(showDetailBtnValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read model.ShowDetailBtn.get() ? View.VISIBLE : View.GONE
                    detailAreaVisibility = showDetailBtnValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read model.getDetailClick()
                    if (model != null) {
                        DetailClick = model.getDetailClick();
                    }
                    updateRegistration(2, DetailClick);


                    // read model.DetailClick.get()
                    if (DetailClick != null) {
                        detailClickListener = DetailClick.get();
                    }
            }
        }
        // Title, listener and visibility each have their own mask. For example, toggling
        // showDetailBtn alone (0x2) keeps the listener that was set before.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.title, titleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The listener comes from the model's observable and is null when the model or the
            // observable is missing.
            DataBindingAdapter.setOnClick(this.detailArea, detailClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hidden uses GONE, so the detail area takes no space in the row.
            this.detailArea.setVisibility(detailAreaVisibility);
        }
    }

}
