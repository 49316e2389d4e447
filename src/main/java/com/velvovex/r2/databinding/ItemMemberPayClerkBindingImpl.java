/*
 * Keeps an item_member_pay_clerk row in step with an ItemProjectMemberPayClerkModel. Setting the
 * model, or a change to any of its seven observable fields, sets a bit in dirtyFlags and requests
 * a rebind. executeBindings then reads the bits, re-registers a listener on each affected field
 * and writes only the views whose inputs changed. Field changes come back through onFieldChange,
 * which dispatches on the local id given to updateRegistration. Every access to dirtyFlags holds
 * the object's monitor, so changes from other threads can set bits while a rebind copies and
 * clears them.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvovex.r2.model.ItemProjectMemberPayClerkModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemMemberPayClerkBindingImpl extends ItemMemberPayClerkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both stay null because the layout has no includes and no views looked up by id, so every
    // view handed over by mapBindings comes from a binding tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final AutoRelativeLayout rootLayout;
  @NonNull
  private final AutoLinearLayout containerLayout;
  @NonNull
  private final CheckBox appointCheckBox;
  @NonNull
  private final TextView tipTextView;

  /**
   * Holds one bit per input, as listed in the flag mapping at the end. It starts at -1, with all
   * bits set, so hasPendingBindings reports true even before the constructor's invalidateAll
   * narrows it to 0x100.
   */
  private long dirtyFlags = -1L;

  public ItemMemberPayClerkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, one per view: 0 the root, 1 the appoint container, 2 the checkbox, 3 the name
    // text and 4 the tip text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMemberPayClerkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 is the number of observable fields this binding can listen to, which matches local ids 0
    // to 6 in onFieldChange. bindings[3] becomes the name view stored in the base class.
    super(bindingComponent, root, 7
        , (TextView) bindings[3]
        );
    this.nameTextView.setTag(null);
    this.rootLayout = (AutoRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (AutoLinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.appointCheckBox = (CheckBox) bindings[2];
    this.appointCheckBox.setTag(null);
    this.tipTextView = (TextView) bindings[4];
    this.tipTextView.setTag(null);
    // Attaches this binding to the root view, so a later lookup of the binding on that view finds
    // this instance.
    setRootTag(root);
    // Schedules the first full pass; without it the views keep their layout defaults until the
    // model or a field changes.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. Bit 8 on its own matches every mask in executeBindings, because
      // each mask includes 0x100, so every view is rewritten.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 71 is the same id that setClerkModel passes to notifyPropertyChanged. Any other id leaves
    // the binding unchanged and returns false.
    if (71 == variableId) {
      setClerkModel((ItemProjectMemberPayClerkModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setClerkModel(@Nullable ItemProjectMemberPayClerkModel ClerkModel) {
    this.clerkModel = ClerkModel;
    synchronized(this) {
      // Bit 7 is part of every mask, so replacing the model rereads all seven fields and moves
      // each listener registration onto the new model's observables.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateRegistration in executeBindings. Each case must
    // match the type registered at that index, or the cast fails.
    switch (localFieldId) {
      case 0 :
        return onChangeAppoint((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeAppointClick((ObservableField<View.OnClickListener>) object, fieldId);
      case 2 :
        return onChangeBgResourceId((ObservableInt) object, fieldId);
      case 3 :
        return onChangeShowAppointBtn((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeItemClick((ObservableField<View.OnClickListener>) object, fieldId);
      case 5 :
        return onChangeName((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeShowAlterClerkTip((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppoint(ObservableBoolean Appoint, int fieldId) {
    // fieldId 0 is what an observable reports when its whole value changes, as
    // ObservableBoolean.set does. Any other id returns false, so the base class requests no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppointClick(ObservableField<View.OnClickListener> AppointClick,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBgResourceId(ObservableInt BgResourceId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowAppointBtn(ObservableBoolean ShowAppointBtn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemClick(ObservableField<View.OnClickListener> ItemClick,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeName(ObservableField<String> Name, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowAlterClerkTip(ObservableBoolean ShowAlterClerkTip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A change that arrives while the views are
      // being written then sets a fresh bit and triggers another pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener modelAppointClickGet = null;
    android.view.View.OnClickListener modelItemClickGet = null;
    boolean modelAppointGet = false;
    java.lang.String modelNameGet = null;
    int modelShowAppointBtnViewGONEViewVISIBLE = 0;
    android.databinding.ObservableBoolean modelAppoint = null;
    int modelBgResourceIdGet = 0;
    int modelShowAlterClerkTipViewGONEViewVISIBLE = 0;
    android.databinding.ObservableInt modelBgResourceId = null;
    // Read once into a local, so the whole pass works on one model even if setClerkModel runs at
    // the same time.
    com.velvovex.r2.model.ItemProjectMemberPayClerkModel clerkModel = this.clerkModel;
    android.databinding.ObservableField<android.view.View.OnClickListener> modelAppointClick = null;
    android.databinding.ObservableField<android.view.View.OnClickListener> modelItemClick = null;
    boolean modelShowAppointBtnGet1 = false;
    android.databinding.ObservableBoolean modelShowAppointBtn = null;
    boolean modelShowAlterClerkTipGet = false;
    android.databinding.ObservableField<java.lang.String> modelName = null;
    android.databinding.ObservableBoolean modelShowAlterClerkTip = null;

    // 0x1ff covers bits 0 to 8. Every write mask below lies inside it, so with none of these bits
    // set nothing is read and nothing is written.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // 0x181 combines bit 0 (appoint changed), bit 7 (model replaced) and bit 8 (invalidateAll).
      // For example, after setClerkModel dirtyFlags is 0x80, and 0x80 & 0x181 is nonzero, so
      // appoint is read again.
      if ((dirtyFlags & 0x181L) != 0) {
          // read clerkModel.appoint
          modelAppoint = (clerkModel != null) ? clerkModel.appoint : null;
          // Moves listener slot 0 onto this observable and drops the listener on any earlier
          // model's field; with a null model the slot is just cleared.
          updateRegistration(0, modelAppoint);


          if (modelAppoint != null) {
              // read clerkModel.appoint.get()
              modelAppointGet = modelAppoint.get();
          }
      }
      if ((dirtyFlags & 0x182L) != 0) {
          // read clerkModel.appointClick
          modelAppointClick = (clerkModel != null) ? clerkModel.appointClick : null;
          updateRegistration(1, modelAppointClick);


          if (modelAppointClick != null) {
              // read clerkModel.appointClick.get()
              modelAppointClickGet = modelAppointClick.get();
          }
      }
      if ((dirtyFlags & 0x184L) != 0) {
          // read clerkModel.bgResourceId
          modelBgResourceId = (clerkModel != null) ? clerkModel.bgResourceId : null;
          updateRegistration(2, modelBgResourceId);


          if (modelBgResourceId != null) {
              // read clerkModel.bgResourceId.get()
              modelBgResourceIdGet = modelBgResourceId.get();
          }
      }
      // The visibility is derived here. True gives VISIBLE; false, or a null model or field, gives
      // GONE, so the appoint container takes no space.
      if ((dirtyFlags & 0x188L) != 0) {
        // read clerkModel.showAppointBtn
        modelShowAppointBtn = (clerkModel != null) ? clerkModel.showAppointBtn : null;
        updateRegistration(3, modelShowAppointBtn);


        if (modelShowAppointBtn != null) {
          // read clerkModel.showAppointBtn.get()
          modelShowAppointBtnGet1 = modelShowAppointBtn.get();
        }
        if((dirtyFlags & 0x188L) != 0) {
          if(modelShowAppointBtnGet1) {
              dirtyFlags |= 0x1000L;
          } else {
              dirtyFlags |= 0x800L;
          }
        }


        // read clerkModel.showAppointBtn.get() ? View.VISIBLE : View.GONE
        modelShowAppointBtnViewGONEViewVISIBLE = (modelShowAppointBtnGet1) ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      if ((dirtyFlags & 0x190L) != 0) {
          // read clerkModel.itemClick
          modelItemClick = (clerkModel != null) ? clerkModel.itemClick : null;
          updateRegistration(4, modelItemClick);


          if (modelItemClick != null) {
              // read clerkModel.itemClick.get()
              modelItemClickGet = modelItemClick.get();
          }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
          // read clerkModel.name
          modelName = (clerkModel != null) ? clerkModel.name : null;
          updateRegistration(5, modelName);


          if (modelName != null) {
              // read clerkModel.name.get()
              modelNameGet = modelName.get();
          }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
          // read clerkModel.showAlterClerkTip
          modelShowAlterClerkTip = (clerkModel != null) ? clerkModel.showAlterClerkTip : null;
          updateRegistration(6, modelShowAlterClerkTip);


          if (modelShowAlterClerkTip != null) {
              // read clerkModel.showAlterClerkTip.get()
              modelShowAlterClerkTipGet = modelShowAlterClerkTip.get();
          }
        if((dirtyFlags & 0x1c0L) != 0) {
          if(modelShowAlterClerkTipGet) {
              dirtyFlags |= 0x400L;
          } else {
              dirtyFlags |= 0x200L;
          }
        }


        // read clerkModel.showAlterClerkTip.get() ? View.VISIBLE : View.GONE
        modelShowAlterClerkTipViewGONEViewVISIBLE = (modelShowAlterClerkTipGet) ? android.view.View.VISIBLE : android.view.View.GONE;
      }
    }
    // The write phase tests the same masks as the read phase, so each view is set only from values
    // read in this pass. For example, dirtyFlags 0x20 from a name change matches only 0x1a0 and
    // rewrites only the name text.
    if ((dirtyFlags & 0x1a0L) != 0) {
        TextViewBindingAdapter.setText(this.nameTextView, modelNameGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        // modelBgResourceIdGet stays 0 when the model or its field is null, and that 0 is still
        // passed on.
        DataBindingAdapter.setBackgroundResId(this.nameTextView, modelBgResourceIdGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        // The row root receives itemClick and the appoint container receives appointClick. Either
        // listener is null when the model or its field is absent.
        DataBindingAdapter.setOnClick(this.rootLayout, modelItemClickGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        DataBindingAdapter.setOnClick(this.containerLayout, modelAppointClickGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        this.containerLayout.setVisibility(modelShowAppointBtnViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.appointCheckBox, modelAppointGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        this.tipTextView.setVisibility(modelShowAlterClerkTipViewGONEViewVISIBLE);
    }
  }
  /** flag mapping
      flag 0 (0x1L): clerkModel.appoint
      flag 1 (0x2L): clerkModel.appointClick
      flag 2 (0x4L): clerkModel.bgResourceId
      flag 3 (0x8L): clerkModel.showAppointBtn
      flag 4 (0x10L): clerkModel.itemClick
      flag 5 (0x20L): clerkModel.name
      flag 6 (0x40L): clerkModel.showAlterClerkTip
      flag 7 (0x80L): clerkModel
      flag 8 (0x100L): set by invalidateAll
      flag 9 (0x200L): clerkModel.showAlterClerkTip.get() is false (View.GONE)
      flag 10 (0x400L): clerkModel.showAlterClerkTip.get() is true (View.VISIBLE)
      flag 11 (0x800L): clerkModel.showAppointBtn.get() is false (View.GONE)
      flag 12 (0x1000L): clerkModel.showAppointBtn.get() is true (View.VISIBLE)
    flag mapping end*/
}
