/*
 * Binds the search-shop layout by passing two of its models down to included bindings. The
 * component search model goes to the component_search binding, and the empty-state model to the
 * view_emptystate binding. Their setters set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the flags, forwards only the models whose bits are set, and then runs all
 * three included bindings. No observable fields are watched here, and the shop search model is
 * only stored for getShopSearchModel without touching the flags.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ActicitySearchShopModel;
import com.velvovex.r2.model.ComponentSearchModel;
import com.velvovex.r2.model.EmptyStateModel;

public class ActivitySearchShopBindingImpl extends ActivitySearchShopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root LinearLayout at 0, the three includes at 1 to 3 in the listed order,
    // and the RecyclerView by id at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[]{"title_layout", "component_search", "view_emptystate"},
            new int[]{1, 2, 3},
            new int[]{R.layout.title_layout, R.layout.component_search, R.layout.view_emptystate});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.idRecyclerView, 4);
  }
  // views
  @Nullable
  private final TitleLayoutBinding mboundView1;
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final ComponentSearchBinding mboundView2;
  @Nullable
  private final ViewEmptystateBinding mboundView3;
  // dirty flag
  private   long mDirtyFlags = -1L;

    /**
     * Passes the owner to each of the three included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }
  public ActivitySearchShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySearchShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables are registered, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        );
    this.mboundView1 = (TitleLayoutBinding) bindings[1];
    // Each include is registered as a contained binding so the base class ties it to this one's
    // lifecycle and rebind handling.
    this.setContainedBinding(this.mboundView1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ComponentSearchBinding) bindings[2];
    this.setContainedBinding(this.mboundView2);
    this.mboundView3 = (ViewEmptystateBinding) bindings[3];
    this.setContainedBinding(this.mboundView3);
    setRootTag(root);
    // Starts with 0x8, so the first pass forwards both models: masks 0x9 and 0xa both contain 0x8.
    invalidateAll();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
  public void setComponentSearchModel(@Nullable ComponentSearchModel ComponentSearchModel) {
    this.mComponentSearchModel = ComponentSearchModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 29 here and 34 below are the property ids that setVariable dispatches on.
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setEmptyStateModel(@Nullable EmptyStateModel EmptyStateModel) {
    this.mEmptyStateModel = EmptyStateModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setShopSearchModel(@Nullable ActicitySearchShopModel ActicitySearchShopModel) {
    this.mShopSearchModel = ActicitySearchShopModel;
      }
    /**
     * Resets the flags to 0x8 and invalidates each include before requesting the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

  /**
   * Ids 29, 34 and 129 map to the three setters; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (29 == variableId) {
      setComponentSearchModel((ComponentSearchModel) variable);
    }
    else if (34 == variableId) {
      setEmptyStateModel((EmptyStateModel) variable);
    }
    else if (129 == variableId) {
      setShopSearchModel((ActicitySearchShopModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ComponentSearchModel componentSearchModel = mComponentSearchModel;
    EmptyStateModel emptyStateModel = mEmptyStateModel;
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
        // 0x9 is the componentSearchModel bit 0x1 plus the full-invalidate bit 0x8. For example,
        // after only setEmptyStateModel (0x2) this branch is skipped and only the empty-state
        // model is forwarded.
        this.mboundView2.setModel(componentSearchModel);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.mboundView3.setModel(emptyStateModel);
    }
    // Each include runs its own pending work, including whatever the setModel calls above have
    // just queued.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
  }
  /* flag mapping
      flag 0 (0x1L): componentSearchModel
      flag 1 (0x2L): emptyStateModel
      flag 3 (0x8L): null
    flag mapping end*/
}
