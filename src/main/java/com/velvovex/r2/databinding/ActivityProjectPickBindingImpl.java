/*
 * Concrete binding for activity_project_pick that keeps the views in step with a PickProjectModel.
 * Five observables are registered by local field id: 0 the title binding, 1 showGoSettingBtn, 2
 * ensureClick, 3 topTipClick and 4 showTopTip. onFieldChange turns a change in any of them into a
 * bit in mDirtyFlags; setModel sets bit 0x20 and invalidateAll sets 0x40. executeBindings takes
 * and clears those bits under the lock and recomputes only values whose mask holds a changed bit.
 * It then applies visibility and click handlers and finally runs the included title binding.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.model.PickProjectModel;

public class ActivityProjectPickBindingImpl extends ActivityProjectPickBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots are used. The confirm text is at 1, the tip container at 2, the settings text at
    // 3 and the title include at 4 inside root slot 0. The list and the tip image are found by id
    // at 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"title_layout"}, new int[] {4}, new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listview, 5);
    sViewsWithIds.put(R.id.projectitemsetting_title_id_tip_img, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView2;

  public ActivityProjectPickBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * The local field count of 5 matches the five ids handled in onFieldChange.
   */
  private ActivityProjectPickBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 5
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TitleLayoutBinding) bindings[4]
        , (ScrollListView) bindings[5]
        , (View) bindings[6]
        );
    // mapBindings located these views by their tags, which are cleared once the references are
    // held.
    this.goSettingText.setTag(null);
    this.ensureText.setTag(null);
    setContainedBinding(this.titleLayout);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the views show model values, or defaults while no model is
    // set.
    invalidateAll();
  }

  /**
   * Resets to bit 0x40 alone, which every mask in executeBindings includes (0x62, 0x64, 0x68,
   * 0x70), so the next pass recomputes every bound value. The title binding is invalidated as
   * well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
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
  /**
   * Called when a registered observable reports a change. localFieldId is the slot given at
   * registration, and an unknown id is ignored by returning false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
      case 1 :
        return onChangeShowGoSettingBtn((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeEnsureClick((ObservableField<View.OnClickListener>) object, fieldId);
      case 3 :
        return onChangeTopTipClick((ObservableField<View.OnClickListener>) object, fieldId);
      case 4 :
        return onChangeShowTopTip((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (fieldId 0) marks bit 0x1 and returns true; other field ids set
   * nothing and return false.
   */
  private boolean onChangeTitleLayout(TitleLayoutBinding titleLayout, int fieldId) {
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
   * Each of the four observable handlers follows the same rule. fieldId 0 sets its bit (0x2 here,
   * then 0x4, 0x8 and 0x10 in the next three) and returns true, so the base class requests a
   * rebind.
   */
  private boolean onChangeShowGoSettingBtn(ObservableBoolean showGoSettingBtn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnsureClick(ObservableField<View.OnClickListener> ensureClick,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTopTipClick(ObservableField<View.OnClickListener> topTipClick,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowTopTip(ObservableBoolean showTopTip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Accepts only variable id 103, the id setModel also notifies. Any other id leaves the binding
   * untouched and returns false. A null variable passes the cast and clears the model.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (103 == variableId) {
      setModel((PickProjectModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model without observing it. Observing happens in executeBindings through
   * updateRegistration, which also drops listeners held on a previous model's observables. Then
   * bit 0x20 is set, property 103 is notified and a rebind is scheduled.
   */
  @Override
  public void setModel(@Nullable PickProjectModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step, so a change arriving during this pass sets a
    // new bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int showGoSettingBtnViewVISIBLEViewGONE = 0;
    View.OnClickListener ensureClickGetValue = null;
    View.OnClickListener topTipClickGetValue = null;
    PickProjectModel model = mModel;
    int showTopTipViewVISIBLEViewGONE = 0;

    // 0x7e covers bits 0x2 through 0x40. A change to the title binding alone (0x1) therefore skips
    // every model read and goes straight to the nested bind at the end.
    if ((dirtyFlags & 0x7eL) != 0) {


      // Mask 0x62 means the button's own observable (0x2), a new model (0x20) or a full
      // invalidation (0x40). For example, after setModel only 0x20 is set, so all four blocks run;
      // after showTopTip changes only 0x10 is set, so only the 0x70 block runs.
      if ((dirtyFlags & 0x62L) != 0) {

        // read model.showGoSettingBtn
        ObservableBoolean showGoSettingBtn = null;
        if (model != null) {
          showGoSettingBtn = model.showGoSettingBtn;
        }
        // Points slot 1 at the current observable, or at nothing when the model is null, so later
        // changes to it reach onFieldChange.
        updateRegistration(1, showGoSettingBtn);


        // read model.showGoSettingBtn.get()
        boolean showGoSettingBtnGet = false;
        if (showGoSettingBtn != null) {
          showGoSettingBtnGet = showGoSettingBtn.get();
        }
        // Records the branch taken in bit 0x100 or 0x80 of the local copy; the visibility below
        // depends only on the boolean.
        if((dirtyFlags & 0x62L) != 0) {
          if(showGoSettingBtnGet) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }
        // A missing model or observable leaves the boolean false, so the settings text is hidden
        // with GONE.
        showGoSettingBtnViewVISIBLEViewGONE = ((showGoSettingBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x64L) != 0) {


        // read model.ensureClick
        ObservableField<View.OnClickListener> ensureClick = null;
        if (model != null) {
          ensureClick = model.ensureClick;
        }
        updateRegistration(2, ensureClick);


        // read model.ensureClick.get()
        if (ensureClick != null) {
          // Stays null when the model or the observable is missing, so a null handler is applied
          // below.
          ensureClickGetValue = ensureClick.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {


        // read model.topTipClick
        ObservableField<View.OnClickListener> topTipClick = null;
        if (model != null) {
          topTipClick = model.topTipClick;
        }
        updateRegistration(3, topTipClick);


        // read model.topTipClick.get()
        if (topTipClick != null) {
          topTipClickGetValue = topTipClick.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {


        // read model.showTopTip
        ObservableBoolean showTopTip = null;
        if (model != null) {
          showTopTip = model.showTopTip;
        }
        updateRegistration(4, showTopTip);


        // read model.showTopTip.get()
        boolean showTopTipGet = false;
        if (showTopTip != null) {
          showTopTipGet = showTopTip.get();
        }
        if((dirtyFlags & 0x70L) != 0) {
          if(showTopTipGet) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }
        // Same rule as the settings text: true gives VISIBLE, while false or missing gives GONE.
        showTopTipViewVISIBLEViewGONE = ((showTopTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Views are written only for masks that were dirty, using the values computed above; any view
    // whose mask is clear keeps its previous state.
    if ((dirtyFlags & 0x62L) != 0) {

      this.goSettingText.setVisibility(showGoSettingBtnViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // DataBindingAdapter.setOnClick receives the listener, possibly null; how null is handled is
      // decided there.
      DataBindingAdapter.setOnClick(this.ensureText, ensureClickGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // The tip container in slot 2, not the tip image, receives both the tip click handler and
      // the showTopTip visibility.
      DataBindingAdapter.setOnClick(this.mboundView2, topTipClickGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      this.mboundView2.setVisibility(showTopTipViewVISIBLEViewGONE);
    }
    // The included title binding runs last, after this layout's own views are set.
    ViewDataBinding.executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): showGoSettingBtn
      flag 2 (0x4L): ensureClick
      flag 3 (0x8L): topTipClick
      flag 4 (0x10L): showTopTip
      flag 5 (0x20L): model
      flag 6 (0x40L): null
      flag 7 (0x80L): model.showGoSettingBtn.get() ? 0x100L : 0x80L
      flag 8 (0x100L): model.showGoSettingBtn.get() ? 0x100L : 0x80L
      flag 9 (0x200L): model.showTopTip.get() ? 0x400L : 0x200L
      flag 10 (0x400L): model.showTopTip.get() ? 0x400L : 0x200L
    flag mapping end*/
}
