/*
 * Shows the model's tipInfo string in tipView and shows or hides a second view according to the
 * model's firstItem flag. Three things request an update: setting a new model, either observable
 * firing, or invalidateAll. Each of them only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers listeners on the
 * current model's observables, and updates only the views whose bits are set.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class AutocompleteItemBindingImpl extends AutocompleteItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.zhy.autolayout.AutoLinearLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;

  public AutocompleteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a three-slot array from the views' binding
    // tags; no included layouts or id-only views are needed here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AutocompleteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one per observable the bindings listen to: slot 0 for tipInfo and slot 1
    // for firstItem, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        );
    this.tipView.setTag(null);
    this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with just 0x8, so the first pass binds both
    // views even without a model: the text becomes null and the view is hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Id 9 is the same id that setAutoCompleteModel reports through notifyPropertyChanged; any
    // other id returns false, so the caller knows this layout has no such variable.
    if (9 == variableId) {
      setAutoCompleteModel((com.velvovex.r2.model.AutoCompleteModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAutoCompleteModel(@Nullable com.velvovex.r2.model.AutoCompleteModel autoCompleteModel) {
    this.mAutoCompleteModel = autoCompleteModel;
    synchronized(this) {
      // Bit 0x4 is in both update masks, so a new model, or null, rebinds both the text and the
      // visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTipInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeFirstItem((android.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTipInfo(android.databinding.ObservableField<java.lang.String> TipInfo, int fieldId) {
    // ObservableField and ObservableBoolean report a whole-value set with field id 0; returning
    // true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstItem(android.databinding.ObservableBoolean FirstItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives while views are
      // being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.databinding.ObservableField<java.lang.String> autoCompleteModelTipInfo = null;
    java.lang.String autoCompleteModelTipInfoGet = null;
    android.databinding.ObservableBoolean autoCompleteModelFirstItem = null;
    com.velvovex.r2.model.AutoCompleteModel autoCompleteModel = mAutoCompleteModel;
    boolean autoCompleteModelFirstItemGet = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xd covers tipInfo (0x1), the model (0x4) and invalidate-all (0x8). For example, a
        // tipInfo change alone gives 0x1 & 0xd = 0x1 here but 0x1 & 0xe = 0 below, so only the
        // text is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (autoCompleteModel != null) {
                  // read autoCompleteModel.tipInfo
                  autoCompleteModelTipInfo = autoCompleteModel.tipInfo;
                }
            // Registration runs even when the observable is null; this drops the listener on a
            // previous model's field, so a replaced model stops triggering rebinds.
            updateRegistration(0, autoCompleteModelTipInfo);


                if (autoCompleteModelTipInfo != null) {
                  // read autoCompleteModel.tipInfo.get()
                  autoCompleteModelTipInfoGet = autoCompleteModelTipInfo.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (autoCompleteModel != null) {
                  // read autoCompleteModel.firstItem
                  autoCompleteModelFirstItem = autoCompleteModel.firstItem;
                }
            updateRegistration(1, autoCompleteModelFirstItem);


                if (autoCompleteModelFirstItem != null) {
                  // read autoCompleteModel.firstItem.get()
                  autoCompleteModelFirstItemGet = autoCompleteModelFirstItem.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(autoCompleteModelFirstItemGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, autoCompleteModelTipInfoGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // firstItem true shows the view; false, or a missing model or field, hides it with GONE so
      // it takes no space.
      this.mboundView1.setVisibility(autoCompleteModelFirstItemGet ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): autoCompleteModel.tipInfo
      flag 1 (0x2L): autoCompleteModel.firstItem
      flag 2 (0x4L): autoCompleteModel
      flag 3 (0x8L): invalidate all
      flag 4 (0x10L): autoCompleteModel.firstItem.get() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): autoCompleteModel.firstItem.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
