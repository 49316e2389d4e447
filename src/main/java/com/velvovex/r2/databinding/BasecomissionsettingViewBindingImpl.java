/*
 * Drives the commission settings view from an LComissionSettingModel. Its outputs are two text
 * fields with their clear-text watchers, a fixed-or-appointed choice shown by two check boxes and
 * paired labels, an appoint switch with its status text and section visibility, a description
 * text, and three click handlers. Each of the model's ten observables owns one dirty bit from 0x1
 * to 0x200; a new model owns 0x400 and invalidateAll owns 0x800. Listeners and setters only OR in
 * bits and request a rebind. executeBindings then re-reads only the matching observables and
 * updates only the views that depend on them.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.R;

public class BasecomissionsettingViewBindingImpl extends BasecomissionsettingViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Two views are located by resource id into slots 16 and 17 of the mapped array; all other
    // views are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_basecommissionsetting_view_basecommission, 16);
    sViewsWithIds.put(R.id.id_basecommissionsetting_view_appointcommission, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.view.View mboundView11;
  @NonNull
  private final com.velvovex.r2.commomview.StyleDinTextView mboundView13;
  @NonNull
  private final com.velvovex.r2.commomview.StyleDinTextView mboundView15;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final com.velvovex.r2.commomview.StyleDinTextView mboundView5;
  @NonNull
  private final com.velvovex.r2.commomview.StyleDinTextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public BasecomissionsettingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots: 0 to 15 for tagged views and 16 and 17 for the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast assumes the view at that slot has this type. The public views come from slots 6 and
   * 14 (edits), 12 (appoint layout), 9 (switch) and 4 and 2 (check boxes).
   */
  private BasecomissionsettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Ten local fields, one per model observable the bindings listen to; their indexes match both
    // the onFieldChange cases and the updateRegistration calls.
    super(bindingComponent, root, 10
        , (com.velvovex.r2.commomview.DinStyleEditText) bindings[6]
        , (com.velvovex.r2.commomview.DinStyleEditText) bindings[14]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (ch.ielse.view.SwitchView) bindings[9]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[2]
        );
    // The tags were only needed to find these views in the tree, so they are cleared once the
    // views are held in fields; the two id-mapped views are left as they are.
    this.baseComissionEdit.setTag(null);
    this.appointComissionEdit.setTag(null);
    this.appointComissionLayout.setTag(null);
    this.appointSwitch.setTag(null);
    this.fixedComissionCheckBox.setTag(null);
    this.appointComissionCheckBox.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.view.View) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView13 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView15 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (com.velvovex.r2.commomview.StyleDinTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x800, so the first executeBindings
    // fills every view, using defaults if no model is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x800 is part of every update mask in executeBindings, so this single bit refreshes
        // all views.
        mDirtyFlags = 0x800L;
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
    // Id 76 is the same id that setComissionSetting passes to notifyPropertyChanged; any other id
    // returns false, so the caller can tell this layout lacks that variable.
    if (76 == variableId) {
      setComissionSetting((com.velvovex.r2.model.LComissionSettingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComissionSetting(@Nullable com.velvovex.r2.model.LComissionSettingModel comissionSetting) {
    this.mComissionSetting = comissionSetting;
    synchronized(this) {
      // Bit 0x400 is in every update mask, next to 0x800. Swapping the model, even to null,
      // therefore rebinds everything and moves the listeners to the new model's observables.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; each cast relies on
    // that pairing, so changing one side means changing the other.
    switch (localFieldId) {
      case 0 :
        return onChangeFixedComissionClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
      case 1 :
        return onChangeBaseComissionWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
      case 2 :
        return onChangeIsFixedComission((android.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeAppointSwitchClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
      case 4 :
        return onChangeIsAppointComission((android.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeBaseComission((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeAppointComissionWatcher((android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
      case 7 :
        return onChangeRateComissionClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
      case 8 :
        return onChangeAppointComission((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeAppointComissionDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFixedComissionClick(android.databinding.ObservableField<android.view.View.OnClickListener> FixedComissionClick, int fieldId) {
    // Observable fields report a whole-value set with field id 0. Each handler turns that into its
    // own bit, from 0x1 here up to 0x200, and returning true tells the base class to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBaseComissionWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> BaseComissionWatcher, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * isFixedComission (bit 0x4) drives the most views: both edits, both check boxes and four
   * labels.
   */
  private boolean onChangeIsFixedComission(android.databinding.ObservableBoolean IsFixedComission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppointSwitchClick(android.databinding.ObservableField<android.view.View.OnClickListener> AppointSwitchClick, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * isAppointComission (bit 0x10) drives the appoint layout, the switch state, the status text and
   * mboundView11.
   */
  private boolean onChangeIsAppointComission(android.databinding.ObservableBoolean IsAppointComission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBaseComission(android.databinding.ObservableField<java.lang.String> BaseComission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppointComissionWatcher(android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> AppointComissionWatcher, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRateComissionClick(android.databinding.ObservableField<android.view.View.OnClickListener> RateComissionClick, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppointComission(android.databinding.ObservableField<java.lang.String> AppointComission, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppointComissionDesc(android.databinding.ObservableField<java.lang.String> AppointComissionDesc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Locals start at null, false or 0. Each view update below uses the same mask as the block
    // that fills its values, so a skipped block never leaves a default that reaches a view.
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a listener that fires during the view
      // updates sets bits for the next pass rather than being lost in this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.databinding.ObservableField<android.view.View.OnClickListener> comissionSettingFixedComissionClick = null;
    android.view.View.OnClickListener comissionSettingFixedComissionClickGet = null;
    android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> comissionSettingBaseComissionWatcher = null;
    com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher comissionSettingBaseComissionWatcherGet = null;
    android.databinding.ObservableBoolean comissionSettingIsFixedComission = null;
    boolean comissionSettingIsFixedComissionGet = false;
    boolean notComissionSettingIsFixedComissionGet = false;
    int comissionSettingIsFixedComissionViewVISIBLEViewGONE = 0;
    int comissionSettingIsFixedComissionViewGONEViewVISIBLE = 0;
    android.databinding.ObservableField<android.view.View.OnClickListener> comissionSettingAppointSwitchClick = null;
    android.view.View.OnClickListener comissionSettingAppointSwitchClickGet = null;
    android.databinding.ObservableBoolean comissionSettingIsAppointComission = null;
    boolean comissionSettingIsAppointComissionGet = false;
    java.lang.String comissionSettingAppointComissionTextView10AndroidStringLcomissionLikeComissionSettingAppointComissionTextView10AndroidStringLcomissionUnlike = null;
    int comissionSettingIsAppointComissionViewVISIBLEViewGONE = 0;
    android.databinding.ObservableField<java.lang.String> comissionSettingBaseComission = null;
    java.lang.String comissionSettingBaseComissionGet = null;
    android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> comissionSettingAppointComissionWatcher = null;
    com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher comissionSettingAppointComissionWatcherGet = null;
    android.databinding.ObservableField<android.view.View.OnClickListener> comissionSettingRateComissionClick = null;
    android.view.View.OnClickListener comissionSettingRateComissionClickGet = null;
    android.databinding.ObservableField<java.lang.String> comissionSettingAppointComission = null;
    java.lang.String comissionSettingAppointComissionGet = null;
    android.databinding.ObservableField<java.lang.String> comissionSettingAppointComissionDesc = null;
    java.lang.String comissionSettingAppointComissionDescGet = null;
    com.velvovex.r2.model.LComissionSettingModel comissionSetting = mComissionSetting;

    // 0xfff covers bits 0 to 11, every input this binding has. For invalidateAll, dirtyFlags is
    // 0x800, which matches every mask below.
    if ((dirtyFlags & 0xfffL) != 0) {


        // Each mask is one field's own bit plus 0xc00 (new model and invalidate-all). For example,
        // an isFixedComission change sets 0x4, which matches 0xc04 but gives 0 against 0xc01,
        // 0xc02 and the rest, so only the views tied to the fixed choice are refreshed.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (comissionSetting != null) {
                  // read comissionSetting.fixedComissionClick
                  comissionSettingFixedComissionClick = comissionSetting.fixedComissionClick;
                }
            // Called even with null, so the listener on a previous model's observable is removed;
            // a non-null value starts listening to the current one.
            updateRegistration(0, comissionSettingFixedComissionClick);


                if (comissionSettingFixedComissionClick != null) {
                  // read comissionSetting.fixedComissionClick.get()
                  comissionSettingFixedComissionClickGet = comissionSettingFixedComissionClick.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (comissionSetting != null) {
                  // read comissionSetting.baseComissionWatcher
                  comissionSettingBaseComissionWatcher = comissionSetting.baseComissionWatcher;
                }
            updateRegistration(1, comissionSettingBaseComissionWatcher);


                if (comissionSettingBaseComissionWatcher != null) {
                  // read comissionSetting.baseComissionWatcher.get()
                  comissionSettingBaseComissionWatcherGet = comissionSettingBaseComissionWatcher.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (comissionSetting != null) {
                  // read comissionSetting.isFixedComission
                  comissionSettingIsFixedComission = comissionSetting.isFixedComission;
                }
            updateRegistration(2, comissionSettingIsFixedComission);


                // With a null model or field this stays false. The derived values then become:
                // not-fixed true, the VISIBLE-when-true value GONE, and the GONE-when-true value
                // VISIBLE.
                if (comissionSettingIsFixedComission != null) {
                  // read comissionSetting.isFixedComission.get()
                  comissionSettingIsFixedComissionGet = comissionSettingIsFixedComission.get();
                }
            if ((dirtyFlags & 0xc04L) != 0) {
                if(comissionSettingIsFixedComissionGet) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read !comissionSetting.isFixedComission.get()
                notComissionSettingIsFixedComissionGet = !comissionSettingIsFixedComissionGet;
                // read comissionSetting.isFixedComission.get() ? View.GONE : View.VISIBLE
                comissionSettingIsFixedComissionViewGONEViewVISIBLE = ((comissionSettingIsFixedComissionGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read comissionSetting.isFixedComission.get() ? View.VISIBLE : View.GONE
                comissionSettingIsFixedComissionViewVISIBLEViewGONE = ((comissionSettingIsFixedComissionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                if (comissionSetting != null) {
                  // read comissionSetting.appointSwitchClick
                  comissionSettingAppointSwitchClick = comissionSetting.appointSwitchClick;
                }
            updateRegistration(3, comissionSettingAppointSwitchClick);


                if (comissionSettingAppointSwitchClick != null) {
                  // read comissionSetting.appointSwitchClick.get()
                  comissionSettingAppointSwitchClickGet = comissionSettingAppointSwitchClick.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (comissionSetting != null) {
                  // read comissionSetting.isAppointComission
                  comissionSettingIsAppointComission = comissionSetting.isAppointComission;
                }
            updateRegistration(4, comissionSettingIsAppointComission);


                // With a null model or field this stays false. The status text then resolves,
                // through mboundView10's resources, to R.string.lcomission_unlike, and the two
                // views tied to it become GONE.
                if (comissionSettingIsAppointComission != null) {
                  // read comissionSetting.isAppointComission.get()
                  comissionSettingIsAppointComissionGet = comissionSettingIsAppointComission.get();
                }
            if((dirtyFlags & 0xc10L) != 0) {
                if(comissionSettingIsAppointComissionGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read comissionSetting.isAppointComission.get() ? R.string.lcomission_like : R.string.lcomission_unlike
                comissionSettingAppointComissionTextView10AndroidStringLcomissionLikeComissionSettingAppointComissionTextView10AndroidStringLcomissionUnlike = mboundView10.getResources().getString((comissionSettingIsAppointComissionGet) ? (R.string.lcomission_like) : (R.string.lcomission_unlike));
                // read comissionSetting.isAppointComission.get() ? View.VISIBLE : View.GONE
                comissionSettingIsAppointComissionViewVISIBLEViewGONE = ((comissionSettingIsAppointComissionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc20 is 0x20 for baseComission plus 0xc00; the same mask guards the setText on
        // baseComissionEdit below.
        if ((dirtyFlags & 0xc20L) != 0) {

                if (comissionSetting != null) {
                  // read comissionSetting.baseComission
                  comissionSettingBaseComission = comissionSetting.baseComission;
                }
            updateRegistration(5, comissionSettingBaseComission);


                if (comissionSettingBaseComission != null) {
                  // read comissionSetting.baseComission.get()
                  comissionSettingBaseComissionGet = comissionSettingBaseComission.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                if (comissionSetting != null) {
                  // read comissionSetting.appointComissionWatcher
                  comissionSettingAppointComissionWatcher = comissionSetting.appointComissionWatcher;
                }
            updateRegistration(6, comissionSettingAppointComissionWatcher);


                if (comissionSettingAppointComissionWatcher != null) {
                  // read comissionSetting.appointComissionWatcher.get()
                  comissionSettingAppointComissionWatcherGet = comissionSettingAppointComissionWatcher.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                if (comissionSetting != null) {
                  // read comissionSetting.rateComissionClick
                  comissionSettingRateComissionClick = comissionSetting.rateComissionClick;
                }
            updateRegistration(7, comissionSettingRateComissionClick);


                if (comissionSettingRateComissionClick != null) {
                  // read comissionSetting.rateComissionClick.get()
                  comissionSettingRateComissionClickGet = comissionSettingRateComissionClick.get();
                }
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                if (comissionSetting != null) {
                  // read comissionSetting.appointComission
                  comissionSettingAppointComission = comissionSetting.appointComission;
                }
            updateRegistration(8, comissionSettingAppointComission);


                if (comissionSettingAppointComission != null) {
                  // read comissionSetting.appointComission.get()
                  comissionSettingAppointComissionGet = comissionSettingAppointComission.get();
                }
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                if (comissionSetting != null) {
                  // read comissionSetting.appointComissionDesc
                  comissionSettingAppointComissionDesc = comissionSetting.appointComissionDesc;
                }
            updateRegistration(9, comissionSettingAppointComissionDesc);


                if (comissionSettingAppointComissionDesc != null) {
                  // read comissionSetting.appointComissionDesc.get()
                  comissionSettingAppointComissionDescGet = comissionSettingAppointComissionDesc.get();
                }
        }
    }
    // The view updates reuse the read masks, so a view is only touched when one of its own inputs,
    // the model or invalidate-all changed.
    if ((dirtyFlags & 0xc20L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.baseComissionEdit, comissionSettingBaseComissionGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

      // Both edits get !isFixedComission, and the two check boxes get opposite values, so after
      // each pass exactly one of fixedComissionCheckBox and appointComissionCheckBox is checked.
      DataBindingAdapter.setEditEnabled(this.baseComissionEdit, notComissionSettingIsFixedComissionGet);
      DataBindingAdapter.setEditEnabled(this.appointComissionEdit, notComissionSettingIsFixedComissionGet);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fixedComissionCheckBox, comissionSettingIsFixedComissionGet);
      android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.appointComissionCheckBox, notComissionSettingIsFixedComissionGet);
      // Paired labels: when isFixedComission is true, mboundView13 and mboundView5 show and
      // mboundView15 and mboundView7 are GONE; when it is false the pairs swap.
      this.mboundView13.setVisibility(comissionSettingIsFixedComissionViewVISIBLEViewGONE);
      this.mboundView15.setVisibility(comissionSettingIsFixedComissionViewGONEViewVISIBLE);
      this.mboundView5.setVisibility(comissionSettingIsFixedComissionViewVISIBLEViewGONE);
      this.mboundView7.setVisibility(comissionSettingIsFixedComissionViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

      // The watcher passed on is null when the model or its baseComissionWatcher field is null.
      DataBindingAdapter.setClearTextWatcher(this.baseComissionEdit, comissionSettingBaseComissionWatcherGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.appointComissionEdit, comissionSettingAppointComissionGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

      DataBindingAdapter.setClearTextWatcher(this.appointComissionEdit, comissionSettingAppointComissionWatcherGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

      // appointComissionLayout and mboundView11 share one visibility value, so both show only
      // while isAppointComission is true.
      this.appointComissionLayout.setVisibility(comissionSettingIsAppointComissionViewVISIBLEViewGONE);
      // The switch gets the raw isAppointComission value, while mboundView10 gets the resolved
      // like or unlike string.
      DataBindingAdapter.setSwitchOpened(this.appointSwitch, comissionSettingIsAppointComissionGet);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, comissionSettingAppointComissionTextView10AndroidStringLcomissionLikeComissionSettingAppointComissionTextView10AndroidStringLcomissionUnlike);
      this.mboundView11.setVisibility(comissionSettingIsAppointComissionViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

      // Each click handler comes from its own observable: appointSwitchClick goes to the switch,
      // rateComissionClick to mboundView1 and fixedComissionClick to mboundView3. A null listener
      // is passed through as is.
      DataBindingAdapter.setOnClick(this.appointSwitch, comissionSettingAppointSwitchClickGet);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

      DataBindingAdapter.setOnClick(this.mboundView1, comissionSettingRateComissionClickGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

      DataBindingAdapter.setOnClick(this.mboundView3, comissionSettingFixedComissionClickGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

      // The description text is null when the model or appointComissionDesc is null.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, comissionSettingAppointComissionDescGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): comissionSetting.fixedComissionClick
      flag 1 (0x2L): comissionSetting.baseComissionWatcher
      flag 2 (0x4L): comissionSetting.isFixedComission
      flag 3 (0x8L): comissionSetting.appointSwitchClick
      flag 4 (0x10L): comissionSetting.isAppointComission
      flag 5 (0x20L): comissionSetting.baseComission
      flag 6 (0x40L): comissionSetting.appointComissionWatcher
      flag 7 (0x80L): comissionSetting.rateComissionClick
      flag 8 (0x100L): comissionSetting.appointComission
      flag 9 (0x200L): comissionSetting.appointComissionDesc
      flag 10 (0x400L): comissionSetting
      flag 11 (0x800L): invalidate all
      flags 12, 13, 18, 19 (0x1000L, 0x2000L, 0x40000L, 0x80000L): comissionSetting.isAppointComission branches
      flags 14, 15, 16, 17 (0x4000L, 0x8000L, 0x10000L, 0x20000L): comissionSetting.isFixedComission branches
    flag mapping end*/
}
