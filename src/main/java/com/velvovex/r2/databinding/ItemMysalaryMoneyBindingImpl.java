/*
 * Drives one money row from a MySalaryMoneyItemModel: its money and content strings fill two
 * TextViews, and its showLine flag shows or hides a divider view. Change sources only set bits in
 * mDirtyFlags (0x1 money, 0x2 showLine, 0x4 content in BR_ order, 0x8 setModel, 0x10
 * invalidateAll) and request a rebind. executeBindings takes and clears those bits under the lock
 * and refreshes only the affected views. Each group re-registers its observable, so after a model
 * swap, updates follow the new model.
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

import com.velvovex.r2.model.MySalaryMoneyItemModel;

public class ItemMysalaryMoneyBindingImpl extends ItemMysalaryMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all four views come from binding tags, in slots 0 to 3 of
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final android.view.View lineView;
    @NonNull
    private final TextView money;
    // local ids of the observed fields
    private static final int BR_money = 0;
    private static final int BR_showLine = 1;
    private static final int BR_content = 2;
    // dirty flags
    private long mDirtyFlags = -1;

    public ItemMysalaryMoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMysalaryMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local observable slots, one per BR_ id. The constructor ends with
        // invalidateAll, so the first full bind runs on the next rebind, not here.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.lineView = (android.view.View) bindings[3];
        this.lineView.setTag(null);
        this.money = (android.widget.TextView) bindings[2];
        this.money.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every group mask, so this forces all three groups to recompute;
                // pending bits are replaced, not kept.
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
        // 106 matches the id setModel sends to notifyPropertyChanged; other ids return false.
        if (106 == variableId) {
            setModel((MySalaryMoneyItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MySalaryMoneyItemModel model) {
        // A null model is allowed: the next pass clears both texts and hides the line, because the
        // defaults null and false are then used.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case BR_money :
                return onChangeMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case BR_showLine :
                return onChangeShowLine((android.databinding.ObservableBoolean) object, fieldId);
            case BR_content :
                return onChangeContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeMoney(android.databinding.ObservableField<java.lang.String> Money, int fieldId) {
        // Any other fieldId leaves the flags alone and returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLine(android.databinding.ObservableBoolean ShowLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(android.databinding.ObservableField<java.lang.String> Content, int fieldId) {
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
            // Copying and clearing happen together, so a change during the pass sets new bits for
            // a later pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String moneyValue = null;
        boolean showLineValue = false;
        java.lang.String contentValue = null;
        int lineVisibility = 0;
        ObservableField<String> Money = null;
        ObservableField<String> Content = null;
        ObservableBoolean ShowLine = null;
        MySalaryMoneyItemModel model = this.model;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = invalidate 0x10 | model 0x8 | money 0x1. Likewise, 0x1a adds showLine 0x2 and
            // 0x1c adds content 0x4.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read model.getMoney()
                    if (model != null) {
                        Money = model.getMoney();
                    }
                    // Called even with null, so the previous model's observable is unregistered.
                    updateRegistration(0, Money);


                    // read model.Money.get()
                    if (Money != null) {
                        moneyValue = Money.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read model.getShowLine()
                    if (model != null) {
                        ShowLine = model.getShowLine();
                    }
                    updateRegistration(1, ShowLine);


                    // read model.ShowLine.get()
                    if (ShowLine != null) {
                        showLineValue = ShowLine.get();
                    }
                // Records in the local flag copy which visibility branch applied: 0x40 for shown,
                // 0x20 for hidden.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(showLineValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read model.ShowLine.get() ? View.VISIBLE : View.GONE
                    lineVisibility = showLineValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read model.getContent()
                    if (model != null) {
                        Content = model.getContent();
                    }
                    updateRegistration(2, Content);


                    // read model.Content.get()
                    if (Content != null) {
                        contentValue = Content.get();
                    }
            }
        }
        // Each view is touched only when its group's mask is hit; for example, a content change
        // (0x4) rewrites contentText and leaves the money text and the line as they are.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.contentText, contentValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.money, moneyValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // GONE rather than INVISIBLE, so a hidden line also gives up its space in the row.
            this.lineView.setVisibility(lineVisibility);
        }
    }

}
