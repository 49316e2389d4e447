/*
 * Keeps an item_member_pay_project row in step with an ItemProjectMemberPayModel. setProjectModel,
 * or a change to any of the model's seven observables, sets bits in dirtyFlags and requests a
 * rebind. executeBindings then copies and clears the bits, re-registers a listener on each
 * affected observable and writes only the views those bits cover. Texts, a visibility, two text
 * watchers and a focus listener are all driven this way. onFieldChange maps each listener's local
 * id back to its bit, and every access to dirtyFlags holds the object's monitor.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ItemProjectMemberPayModel;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemMemberPayProjectBindingImpl extends ItemMemberPayProjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Two views have ids but no expressions. Mapping their ids to slots 5 and 6 lets mapBindings
    // place them in the array even though they carry no binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_employee_layout, 5);
    sViewsWithIds.put(R.id.id_pricelabel, 6);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView quantityTextView;
  @NonNull
  private final ImageView editIcon;

  /**
   * Holds one bit per input, as listed in the flag mapping at the end. It starts with all bits set
   * so that a rebind is pending from construction, and invalidateAll then narrows it to 0x100.
   */
  private long dirtyFlags = -1L;

  public ItemMemberPayProjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 the root, 1 and 3 the two edit fields, 2 the quantity text, 4 the edit icon,
    // and 5 and 6 the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemMemberPayProjectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 counts the observables this binding can listen to, local ids 0 to 6. The four views passed
    // up are stored in the base class fields.
    super(bindingComponent, root, 7
        , (AutoLinearLayout) bindings[5]
        , (ClearEditText) bindings[3]
        , (TextView) bindings[6]
        , (ClearEditText) bindings[1]
        );
    // Only views found by binding tag have their tag reset; employeeLayout and priceLabel were
    // found by id and are left as they are.
    this.projectNameEdit.setTag(null);
    this.priceEdit.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.quantityTextView = (TextView) bindings[2];
    this.quantityTextView.setTag(null);
    this.editIcon = (ImageView) bindings[4];
    this.editIcon.setTag(null);
    setRootTag(root);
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
      // Assigns 0x100 instead of ORing. Every mask in executeBindings includes that bit, so the
      // next pass rereads all inputs and rewrites every bound view.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 71 is the same id that setProjectModel passes to notifyPropertyChanged. Any other id changes
    // nothing and returns false.
    if (71 == variableId) {
      setProjectModel((ItemProjectMemberPayModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setProjectModel(@Nullable ItemProjectMemberPayModel ProjectModel) {
    this.projectModel = ProjectModel;
    synchronized(this) {
      // Bit 7 is in every mask, so a new model, or null, causes all seven observables to be reread
      // and their listeners moved.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case must match the type registered at that index in executeBindings. For example, slot
    // 2 is registered with getPriceStr(), so case 2 casts to ObservableField<String>.
    switch (localFieldId) {
      case 0 :
        return onChangeProjectNameEditable((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeProjectNameWatcher((ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
      case 2 :
        return onChangePriceStr((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeFocusChange((ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener>) object, fieldId);
      case 4 :
        return onChangeProjectName((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeProjectQuantity((ObservableInt) object, fieldId);
      case 6 :
        return onChangePriceWatcher((ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProjectNameEditable(ObservableBoolean ProjectNameEditable,
      int fieldId) {
    // Only fieldId 0, a whole-value change, marks the bit. Returning true makes the base class
    // request a rebind, while other ids return false and are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProjectNameWatcher(
      ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> ProjectNameWatcher,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePriceStr(ObservableField<String> PriceStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFocusChange(
      ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> FocusChange,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProjectName(ObservableField<String> ProjectName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProjectQuantity(ObservableInt ProjectQuantity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePriceWatcher(
      ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> PriceWatcher,
      int fieldId) {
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
      // Copies and clears the flags under the lock, so a change arriving mid-pass sets a fresh bit
      // and gets its own pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String projectModelProjectNameGet = null;
    com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher projectModelProjectNameWatcherGet = null;
    int projectModelProjectQuantityGet = 0;
    boolean projectModelProjectNameEditableGet = false;
    android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> projectModelProjectNameWatcher = null;
    java.lang.String projectModelPriceStrGet = null;
    android.databinding.ObservableBoolean projectModelProjectNameEditable = null;
    java.lang.String projectModelProjectQuantityGetConcatStringTime = null;
    com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener projectModelFocusChangeGet = null;
    android.databinding.ObservableField<java.lang.String> projectModelPriceStr = null;
    // Read once into a local, so one pass never mixes two models if setProjectModel runs at the
    // same time.
    com.velvovex.r2.model.ItemProjectMemberPayModel projectModel = this.projectModel;
    android.databinding.ObservableField<java.lang.String> projectModelProjectName = null;
    android.databinding.ObservableInt projectModelProjectQuantity = null;
    com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher projectModelPriceWatcherGet = null;
    android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnClearTextWatcher> projectModelPriceWatcher = null;
    int projectModelProjectNameEditableViewVISIBLEViewGONE = 0;
    android.databinding.ObservableField<com.velvovex.r2.commomview.ClearEditText.OnFocusChangedListener> projectModelFocusChange = null;

    // 0x1ff covers bits 0 to 8. Every write mask below lies inside it, so when none of these bits
    // is set the whole pass does nothing.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // 0x181 combines bit 0, bit 7 and bit 8. For example, a projectNameEditable change leaves
      // 0x1, and 0x1 & 0x181 is nonzero, so the value is reread and the edit icon visibility is
      // recomputed: VISIBLE when true, GONE when false or when the model or field is missing.
      if ((dirtyFlags & 0x181L) != 0) {
          // read projectModel.projectNameEditable
          projectModelProjectNameEditable = (projectModel != null) ? projectModel.projectNameEditable : null;
          // Moves listener slot 0 onto this observable and drops the listener on any earlier one;
          // with a null model the slot is just cleared.
          updateRegistration(0, projectModelProjectNameEditable);


          if (projectModelProjectNameEditable != null) {
              // read projectModel.projectNameEditable.get()
              projectModelProjectNameEditableGet = projectModelProjectNameEditable.get();
          }
        if((dirtyFlags & 0x181L) != 0) {
          if(projectModelProjectNameEditableGet) {
              dirtyFlags |= 0x400L;
          } else {
              dirtyFlags |= 0x200L;
          }
        }


        // read projectModel.projectNameEditable.get() ? View.VISIBLE : View.GONE
        projectModelProjectNameEditableViewVISIBLEViewGONE = (projectModelProjectNameEditableGet) ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      // Read through a getter, so the listener in slot 1 follows whichever observable the getter
      // returns on this pass.
      if ((dirtyFlags & 0x182L) != 0) {
          // read projectModel.getProjectNameWatcher()
          projectModelProjectNameWatcher = (projectModel != null) ? projectModel.getProjectNameWatcher() : null;
          updateRegistration(1, projectModelProjectNameWatcher);


          if (projectModelProjectNameWatcher != null) {
              // read projectModel.getProjectNameWatcher().get()
              projectModelProjectNameWatcherGet = projectModelProjectNameWatcher.get();
          }
      }
      if ((dirtyFlags & 0x184L) != 0) {
          // read projectModel.getPriceStr()
          projectModelPriceStr = (projectModel != null) ? projectModel.getPriceStr() : null;
          updateRegistration(2, projectModelPriceStr);


          if (projectModelPriceStr != null) {
              // read projectModel.getPriceStr().get()
              projectModelPriceStrGet = projectModelPriceStr.get();
          }
      }
      if ((dirtyFlags & 0x188L) != 0) {
          // read projectModel.focusChange
          projectModelFocusChange = (projectModel != null) ? projectModel.focusChange : null;
          updateRegistration(3, projectModelFocusChange);


          if (projectModelFocusChange != null) {
              // read projectModel.focusChange.get()
              projectModelFocusChangeGet = projectModelFocusChange.get();
          }
      }
      if ((dirtyFlags & 0x190L) != 0) {
          // read projectModel.projectName
          projectModelProjectName = (projectModel != null) ? projectModel.projectName : null;
          updateRegistration(4, projectModelProjectName);


          if (projectModelProjectName != null) {
              // read projectModel.projectName.get()
              projectModelProjectNameGet = projectModelProjectName.get();
          }
      }
      // The quantity falls back to 0 when the model or field is null. The text is looked up from
      // the quantityTextView resources on each pass. For example, quantity 3 gives "3" immediately
      // followed by the R.string.time text, with no separator.
      if ((dirtyFlags & 0x1a0L) != 0) {
          // read projectModel.projectQuantity
          projectModelProjectQuantity = (projectModel != null) ? projectModel.projectQuantity : null;
          updateRegistration(5, projectModelProjectQuantity);


          if (projectModelProjectQuantity != null) {
              // read projectModel.projectQuantity.get()
              projectModelProjectQuantityGet = projectModelProjectQuantity.get();
          }


          // quantity followed by the @string/time suffix
          projectModelProjectQuantityGetConcatStringTime = projectModelProjectQuantityGet + this.quantityTextView.getResources().getString(R.string.time);
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
          // read projectModel.getPriceWatcher()
          projectModelPriceWatcher = (projectModel != null) ? projectModel.getPriceWatcher() : null;
          updateRegistration(6, projectModelPriceWatcher);


          if (projectModelPriceWatcher != null) {
              // read projectModel.getPriceWatcher().get()
              projectModelPriceWatcherGet = projectModelPriceWatcher.get();
          }
      }
    }
    // The write phase tests the same masks as the read phase, so only views fed by changed inputs
    // are touched. For example, dirtyFlags 0x20 from a quantity change matches only 0x1a0 and
    // rewrites only the quantity text.
    if ((dirtyFlags & 0x190L) != 0) {
        TextViewBindingAdapter.setText(this.priceEdit, projectModelProjectNameGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // GONE when projectNameEditable is false, or when the model or its field is missing.
        this.editIcon.setVisibility(projectModelProjectNameEditableViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        DataBindingAdapter.setClearTextWatcher(this.priceEdit, projectModelProjectNameWatcherGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        TextViewBindingAdapter.setText(this.projectNameEdit, projectModelPriceStrGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        DataBindingAdapter.setClearTextWatcher(this.projectNameEdit, projectModelPriceWatcherGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        TextViewBindingAdapter.setText(this.quantityTextView, projectModelProjectQuantityGetConcatStringTime);
    }
    // The listener comes from focusChange and is null when the model or that field is absent; it
    // is set again whenever bit 3, 7 or 8 is set.
    if ((dirtyFlags & 0x188L) != 0) {
        DataBindingAdapter.setOnFocusChanged(this.projectNameEdit, projectModelFocusChangeGet);
    }
  }
  /** flag mapping
      flag 0 (0x1L): projectModel.projectNameEditable
      flag 1 (0x2L): projectModel.getProjectNameWatcher()
      flag 2 (0x4L): projectModel.getPriceStr()
      flag 3 (0x8L): projectModel.focusChange
      flag 4 (0x10L): projectModel.projectName
      flag 5 (0x20L): projectModel.projectQuantity
      flag 6 (0x40L): projectModel.getPriceWatcher()
      flag 7 (0x80L): projectModel
      flag 8 (0x100L): set by invalidateAll
      flag 9 (0x200L): projectModel.projectNameEditable.get() is false (View.GONE)
      flag 10 (0x400L): projectModel.projectNameEditable.get() is true (View.VISIBLE)
    flag mapping end*/
}
