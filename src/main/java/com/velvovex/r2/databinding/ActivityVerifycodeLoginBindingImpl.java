/*
 * Binds the verification-code login screen's views without any bound variables. A static id table
 * tells the mapper which views to capture, and the constructor hands those views to the base
 * class. The dirty-flag methods keep only a single invalidate bit, since nothing is observed.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;

/**
 * 验证码登录
 */
public class ActivityVerifycodeLoginBindingImpl extends ActivityVerifycodeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id is paired with its slot in the bindings array. Slot 0 is kept for the root, so
        // the ten ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prefix_phone_layout, 1);
        sViewsWithIds.put(R.id.prefix_phone_text, 2);
        sViewsWithIds.put(R.id.tel_edit, 3);
        sViewsWithIds.put(R.id.code_layout, 4);
        sViewsWithIds.put(R.id.code_edit, 5);
        sViewsWithIds.put(R.id.send_code_text, 6);
        sViewsWithIds.put(R.id.check_box, 7);
        sViewsWithIds.put(R.id.agreement_text, 8);
        sViewsWithIds.put(R.id.login_button, 9);
        sViewsWithIds.put(R.id.password_login_text, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVerifycodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must be one more than the highest slot index in sViewsWithIds, so that
        // the root and all ten views fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVerifycodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are cast from their slots in the order the base constructor's parameters
        // expect. The 0 passed before them means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (ClearEditText) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ClearEditText) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag used to locate the root during mapping is cleared, and setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here. Setting it makes hasPendingBindings return true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
