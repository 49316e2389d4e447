/*
 * Concrete title bar binding: it locates the four child views by resource id and the root at slot
 * 0, then hands them to TitleLayoutBinding. With no variables or observables, executeBindings only
 * clears the dirty flags and onFieldChange never reports a change.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;

public class TitleLayoutBindingImpl extends TitleLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  static {
    // Slot indexes must match the casts in the constructor: 1 image, 2 back text, 3 title text, 4
    // ensure text; slot 0 is the root.
    viewIdIndexMap.put(R.id.title_id_img_back, 1);
    viewIdIndexMap.put(R.id.title_id_text_back, 2);
    viewIdIndexMap.put(R.id.title_id_text_title, 3);
    viewIdIndexMap.put(R.id.title_id_text_ensure, 4);
  }
  private long dirtyFlags = -1L;

  public TitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexMap));
  }

  private TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because nothing is observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks one pending pass; hasPendingBindings stays true until executeBindings clears the flag.
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags turns hasPendingBindings false; there is nothing to write to the views.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _internalAllObservableSource, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

}
