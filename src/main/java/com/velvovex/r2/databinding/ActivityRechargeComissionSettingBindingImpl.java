/*
 * Concrete binding for the recharge commission setting screen. Construction maps five slots: root
 * LinearLayout 0, inner LinearLayout 1, appoint FrameLayout 2, the title include 3 and the base
 * commission include 4. Both includes are registered as contained bindings. Setting the commission
 * model marks bit 0x8, and a change to its isAppointComission observable marks 0x2.
 * executeBindings then passes the model on to the base commission binding, shows or hides the
 * appoint layout, and finally runs both nested bindings.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.LComissionSettingModel;
import com.velvovex.r2.model.RechargeComissionSettingModel;

public class ActivityRechargeComissionSettingBindingImpl extends ActivityRechargeComissionSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 contains title_layout at index 3, and slot 1 contains basecomissionsetting_view
    // at index 4. No views are looked up by id, so the id map is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {3}, new int[] {R.layout.title_layout});
    sIncludes.setIncludes(1, new String[] {"basecomissionsetting_view"}, new int[] {4}, new int[] {R.layout.basecomissionsetting_view});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final TitleLayoutBinding mboundView01;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityRechargeComissionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRechargeComissionSettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two local field ids are used: 0 for the base commission binding and 1 for the
    // isAppointComission observable.
    super(bindingComponent, root, 2
        , (BasecomissionsettingViewBinding) bindings[4]
        , (FrameLayout) bindings[2]
        );
    setContainedBinding(this.baseComissionSettingView);
    this.appointLayout.setTag(null);
    this.mboundView01 = (TitleLayoutBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x10 is in both masks used by executeBindings (0x1a and 0x18), so the next pass recomputes
   * visibility and passes the model on again. Both nested bindings are invalidated too.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    mboundView01.invalidateAll();
    baseComissionSettingView.invalidateAll();
    requestRebind();
  }

  /**
   * Pending if this binding has flags set or either nested binding still has work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    if (baseComissionSettingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    baseComissionSettingView.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Dispatches on the local field id; ids other than 0 and 1 return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseComissionSettingView((BasecomissionsettingViewBinding) object, fieldId);
      case 1 :
        return onChangeIsAppointComission((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseComissionSettingView(BasecomissionsettingViewBinding baseComissionSettingView,
      int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only a whole-object change of the observable (fieldId 0) sets bit 0x2 and returns true.
   */
  private boolean onChangeIsAppointComission(ObservableBoolean isAppointComission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 121 goes to setRechargeComissionSetting and id 76 to setComissionSetting; any other id
   * returns false without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (121 == variableId) {
      setRechargeComissionSetting((RechargeComissionSettingModel) variable);
    }
    else if (76 == variableId) {
      setComissionSetting((LComissionSettingModel) variable);
    }
    else {
      return false;
    }
    return true;
  }

  /**
   * Sets bit 0x8, notifies property 76 and schedules a rebind. Observing the model's
   * isAppointComission is left to executeBindings.
   */
  @Override
  public void setComissionSetting(@Nullable LComissionSettingModel ComissionSetting) {
    this.mComissionSetting = ComissionSetting;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Override
  public void setRechargeComissionSetting(
      @Nullable RechargeComissionSettingModel RechargeComissionSetting) {
    this.mRechargeComissionSetting = RechargeComissionSetting;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so changes during this pass set bits
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LComissionSettingModel comissionSettingModel = mComissionSetting;
    int isAppointComissionViewVISIBLEViewGONE = 0;
    boolean isAppointComissionGet = false;
    ObservableBoolean isAppointComission = null;

    // 0x1a means the observable (0x2), the model (0x8) or a full invalidation (0x10). For example,
    // after the observable flips to true, dirtyFlags is 0x2. This block runs and the appoint
    // layout becomes VISIBLE, but the 0x18 block is skipped, so the base binding is not handed the
    // model again.
    if ((dirtyFlags & 0x1aL) != 0) {


      if (comissionSettingModel != null) {
        // read comissionSetting.isAppointComission
        isAppointComission = comissionSettingModel.isAppointComission;
      }
      // Points slot 1 at the current observable, or at nothing when the model is null, so later
      // flips reach onChangeIsAppointComission.
      updateRegistration(1, isAppointComission);


      if (isAppointComission != null) {
        // read comissionSetting.isAppointComission.get()
        isAppointComissionGet = isAppointComission.get();
      }
      if((dirtyFlags & 0x1aL) != 0) {
        if(isAppointComissionGet) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      // A null model or observable leaves the flag false, which hides the appoint layout with
      // GONE.
      isAppointComissionViewVISIBLEViewGONE = ((isAppointComissionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Passes the same model, possibly null, into the base commission binding, which updates its
      // own views from it.
      this.baseComissionSettingView.setComissionSetting(comissionSettingModel);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.appointLayout.setVisibility(isAppointComissionViewVISIBLEViewGONE);
    }
    // Nested bindings run after this layout's own view updates.
    ViewDataBinding.executeBindingsOn(mboundView01);
    ViewDataBinding.executeBindingsOn(baseComissionSettingView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): baseComissionSettingView
      flag 1 (0x2L): isAppointComission
      flag 3 (0x8L): comissionSetting
      flag 4 (0x10L): null
      flag 5 (0x20L): comissionSetting.isAppointComission.get() ? 0x40L : 0x20L
      flag 6 (0x40L): comissionSetting.isAppointComission.get() ? 0x40L : 0x20L
    flag mapping end*/
}
