/*
 * Binds a MemberInfoModel into an included view_memberinfo layout by passing it to that layout's
 * own binding. The included binding is registered as a contained child. invalidateAll,
 * setLifecycleOwner and hasPendingBindings are forwarded to it, so parent and child act as one.
 * executeBindings hands the model to the child's setModel when the model changed or everything was
 * invalidated, then runs the child's pending bindings in the same pass.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velvovex.r2.model.MemberInfoModel;

public class OrderdetailinfoVipLayoutBindingImpl extends OrderdetailinfoVipLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root LinearLayout at index 0 holds an include named
        // view_memberinfo whose binding is stored at index 1.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        includes.setIncludes(0, 
            new String[] {"view_memberinfo"},
            new int[] {1},
            new int[] {com.velvovex.r2.R.layout.view_memberinfo});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public OrderdetailinfoVipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrderdetailinfoVipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.velvovex.r2.databinding.ViewMemberinfoBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the container of the included one, which the executeBindingsOn
        // call in executeBindings works with.
        setContainedBinding(this.memberInfoBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so a full rebind reaches the included views too.
        memberInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here as well.
        if (memberInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setMemberInfo((MemberInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberInfo(@Nullable MemberInfoModel MemberInfo) {
        this.memberInfo = MemberInfo;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so the next pass hands the new model to the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so both bindings share one lifecycle owner.
        memberInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberInfoBinding((ViewMemberinfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberInfoBinding(ViewMemberinfoBinding MemberInfoBinding, int fieldId) {
        if (fieldId == com.velvovex.r2.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvovex.r2.model.MemberInfoModel memberInfo = this.memberInfo;
        // Example: a child change alone sets 0x1; 0x1 & 0x6 is 0, so setModel is skipped and only
        // executeBindingsOn below runs, whereas a new model sets 0x2 and is pushed to the child.
        if ((dirtyFlags & 0x6L) != 0) {
            this.memberInfoBinding.setModel(memberInfo);
        }
        // Runs on every pass, whatever the flags, so the child's own dirty state is applied here.
        executeBindingsOn(memberInfoBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberInfoBinding
        flag 1 (0x2L): memberInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
