/*
 * Binds the editsecondcard foot layout, which has no variables and no observed fields.
 * Construction locates sixteen views, passes fifteen of them to the superclass constructor and
 * keeps the root itself. After that a rebind only clears the pending flag, so nothing here writes
 * to a view.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velvovex.r2.R;

public class EditsecondcardFootBindingImpl extends EditsecondcardFootBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array. Slot 0 is reserved for the root,
        // so these fifteen ids plus the root make the sixteen slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_spaceview, 1);
        sViewsWithIds.put(R.id.id_choseProject, 2);
        sViewsWithIds.put(R.id.id_spaceview01, 3);
        sViewsWithIds.put(R.id.id_cardName, 4);
        sViewsWithIds.put(R.id.id_cardName_editbtn, 5);
        sViewsWithIds.put(R.id.id_totalprice, 6);
        sViewsWithIds.put(R.id.id_rmbsign, 7);
        sViewsWithIds.put(R.id.id_moneyeditbtn, 8);
        sViewsWithIds.put(R.id.id_discount, 9);
        sViewsWithIds.put(R.id.id_time_label, 10);
        sViewsWithIds.put(R.id.id_time_default, 11);
        sViewsWithIds.put(R.id.id_validMonth, 12);
        sViewsWithIds.put(R.id.id_validMonth_editbtn, 13);
        sViewsWithIds.put(R.id.id_remarklayout, 14);
        sViewsWithIds.put(R.id.id_remark, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public EditsecondcardFootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 16 views indexed by the
        // slots above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EditsecondcardFootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view type the
        // layout declares at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[6]
            , (com.velvovex.r2.commomview.ClearEditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists here; with no expressions it just marks a rebind as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because this class holds no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
