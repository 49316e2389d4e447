/*
 * Keeps the view_member_sign_one item layout in step with one ViewMemberSignOneModel: its
 * groupName text and two booleans that show or hide the left and consume lists. setModel() and
 * three change handlers set bits 0x8, 0x1, 0x2 and 0x4 in mDirtyFlags and ask for a rebind.
 * executeBindings() takes and clears those bits, re-reads and re-registers only the affected
 * fields, and applies text or visibility. invalidateAll() sets 0x10, which every mask contains, so
 * it forces a full pass.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewMemberSignOneBindingImpl extends ViewMemberSignOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found by id alone, mapBindings locates all four
        // views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView groupNameText;

    public ViewMemberSignOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 is the root, 1 the group name text, 2 the consume list and 3 the left
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMemberSignOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.velvovex.r2.commomview.ScrollListView) bindings[3]
            , (com.velvovex.r2.commomview.ScrollListView) bindings[2]
            );
        this.leftItemList.setTag(null);
        this.consumeItemList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[1];
        this.groupNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough because every mask in executeBindings() contains
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings to consult, so pending work means only a nonzero dirty
        // value.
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
        // 111 is the only id this layout accepts. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (111 == variableId) {
            setModel((com.velvovex.r2.model.ViewMemberSignOneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvovex.r2.model.ViewMemberSignOneModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model re-reads groupName and both visibility
            // flags.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is groupName (bit 0x1), slot 1 leftItemsVisible (0x2) and slot 2
        // consumeItemsVisible (0x4). A change counts only with fieldId 0, and returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onGroupNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLeftVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onConsumeVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onGroupNameChanged(ObservableField<java.lang.String> groupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLeftVisibleChanged(ObservableBoolean leftItemsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onConsumeVisibleChanged(ObservableBoolean consumeItemsVisible, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change during the pass sets fresh bits
        // and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.ViewMemberSignOneModel model = this.model;
            java.lang.String groupNameGroupName = null;
            int consumeItemsVisibility = 0;
            int leftItemsVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines invalidate (0x10), model (0x8) and groupName (0x1). For example, a
            // groupName change alone sets 0x1, passes only this test and the matching one at the
            // end, so only groupNameText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {



                    ObservableField<java.lang.String> modelGroupName = null;
                    if (model != null) {
                        modelGroupName = model.groupName;
                    }
                    // Re-registering slot 0 moves the listener to the current model's groupName,
                    // so changes on a replaced model are no longer observed here.
                    updateRegistration(0, modelGroupName);

                if (modelGroupName != null) {
                    groupNameGroupName = modelGroupName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    ObservableBoolean modelLeftItemsVisible = null;
                    if (model != null) {
                        // leftItemsVisible is read through getLeftItemsVisible(), while the other
                        // two fields are read directly.
                        modelLeftItemsVisible = model.getLeftItemsVisible();
                    }
                    updateRegistration(1, modelLeftItemsVisible);

                if((dirtyFlags & 0x1aL) != 0) {
                    boolean leftItemsVisibleGet = false;
                    if (modelLeftItemsVisible != null) {
                        leftItemsVisibleGet = modelLeftItemsVisible.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(leftItemsVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // A null model or null flag reads as false and so gives GONE, which means
                        // both lists stay hidden until a model with true flags is bound.
                        leftItemsVisibility = ((leftItemsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    ObservableBoolean modelConsumeItemsVisible = null;
                    if (model != null) {
                        modelConsumeItemsVisible = model.consumeItemsVisible;
                    }
                    updateRegistration(2, modelConsumeItemsVisible);

                if((dirtyFlags & 0x1cL) != 0) {
                    boolean consumeItemsVisibleGet = false;
                    if (modelConsumeItemsVisible != null) {
                        consumeItemsVisibleGet = modelConsumeItemsVisible.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(consumeItemsVisibleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        consumeItemsVisibility = ((consumeItemsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Each view is written only when its own mask passes, so an unrelated change leaves the
        // lists' visibility untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.leftItemList.setVisibility(leftItemsVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.consumeItemList.setVisibility(consumeItemsVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.groupNameText, groupNameGroupName);
        }
    }
    // one bit per observed field and variable; all bits are set until the first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
