/*
 * Wires the pay-bill search layout to its included title layout. The layout has no data variables
 * of its own, so its binding work consists of delegating to the nested TitleLayoutBinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * titleLayout as well as handling this object's own dirty bits.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;

public class PaybillSearchBindingImpl extends PaybillSearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Slot 0, the root, includes title_layout at bindings slot 1; the id map then places the icon,
    // edit field, empty-state text and frame in slots 2 to 5 of the six-slot array.
    sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {1}, new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_edticon, 2);
    sViewsWithIds.put(R.id.id_etd, 3);
    sViewsWithIds.put(R.id.id_nullState, 4);
    sViewsWithIds.put(R.id.id_framlayout, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PaybillSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PaybillSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (ClearEditText) bindings[3]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[4]
        , (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[1]
        );
    // Links titleLayout to this binding so that its rebind requests run through this one.
    setContainedBinding(this.titleLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too; otherwise a full refresh here would leave the title showing
    // stale values.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title binding counts as pending here, since this binding's
    // executeBindings is what runs it.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((com.velvovex.r2.databinding.TitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(com.velvovex.r2.databinding.TitleLayoutBinding TitleLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view of this layout is bound to data, so the flags are simply cleared and the only work
    // is running the title binding's pending bindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }

    ViewDataBinding.executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): null
  flag mapping end*/
}
