/*
 * Shows a PullMsgTabItemModel in a tab: the tab name as text, and the message count as text that
 * is hidden when the count is zero. The observable tabName and msgNum fields are read directly and
 * watched under local ids 0 and 1. Their change handlers, setModel and invalidateAll only set bits
 * in dirtyFlags and request a rebind, and executeBindings applies those bits to the views. Bit 0x1
 * is tabName, 0x2 msgNum, 0x4 a new model and 0x8 a full refresh.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.PullMsgTabItemModel;

public class PullmsgTablayoutItemBindingImpl extends PullmsgTablayoutItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout rootLayout;

  public PullmsgTablayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PullmsgTablayoutItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.tabNameText.setTag(null);
    this.msgText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (71 == variableId) {
      setModel((PullMsgTabItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PullMsgTabItemModel Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelTabName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeModelMsgNum((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTabName(ObservableField<String> ModelTabName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelMsgNum(ObservableInt ModelMsgNum, int fieldId) {
    // ObservableInt also signals a value change with field id 0, and that is the only id that
    // marks msgNum dirty.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock keeps any change that arrives during this pass
    // for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelTabNameGet = null;
    int modelMsgNumGet = 0;
    java.lang.String stringNumberModel = null;
    com.velvovex.r2.model.PullMsgTabItemModel Model = this.model;
    java.lang.String modelMsgNumInt = null;
    boolean modelMsgNumZero = false;
    int modelMsgNumModelVISIBLEModelMsgNumZeroViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {
          // Model.tabName
          ObservableField<String> modelTabName = null;
          // Model.tabName.get()
          String modelTabNameGet1 = null;
          if (Model != null) {
            // read Model.tabName
            modelTabName = Model.tabName;
          }
          updateRegistration(0, modelTabName);


          if (modelTabName != null) {
            // read Model.tabName.get()
            modelTabNameGet1 = modelTabName.get();
          }
          modelTabNameGet = modelTabNameGet1;
        }
        if ((dirtyFlags & 0xeL) != 0) {
          // Model.msgNum
          ObservableInt modelMsgNum = null;
          // Model.msgNum.get()
          int modelMsgNumGet1 = 0;
          if (Model != null) {
            // read Model.msgNum
            modelMsgNum = Model.msgNum;
          }
          updateRegistration(1, modelMsgNum);


          if (modelMsgNum != null) {
            // read Model.msgNum.get()
            modelMsgNumGet1 = modelMsgNum.get();
          }
          modelMsgNumGet = modelMsgNumGet1;

          // read Model.msgNum.get() == 0
          modelMsgNumZero = (modelMsgNumGet) == (0);
          // Bits 0x10 to 0x80 exist only in this local copy and record which branch the count
          // took: zero sets 0x20 and 0x80, any other count sets 0x10 and 0x40. Only 0x10 is tested
          // later, to decide whether the count string is built.
          if ((dirtyFlags & 0xeL) != 0) {
            if (modelMsgNumZero) {
                dirtyFlags |= 0x20L | 0x80L;
            }
            else {
                dirtyFlags |= 0x10L | 0x40L;
            }
          }

          // A null model, or a null msgNum field, leaves the count at 0, so the message view is
          // hidden.
          modelMsgNumModelVISIBLEModelMsgNumZeroViewVISIBLEViewGONE = ((modelMsgNumZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // For example, msgNum 5 sets 0x10, so this builds the common_space string followed by "5";
    // with msgNum 0 the concatenation is skipped and stringNumberModel stays null.
    if ((dirtyFlags & 0x10L) != 0) {

        // common_space text followed by the message count
        stringNumberModel = this.msgText.getResources().getString(R.string.common_space) + modelMsgNumGet;
    }
    // When the count is zero the view gets the common_space string instead of a number, although
    // it is also made GONE below.
    if ((dirtyFlags & 0xeL) != 0) {

        // read Model.msgNum == 0 ? common_space : stringNumberModel
        modelMsgNumInt = ((modelMsgNumZero) ? (this.msgText.getResources().getString(R.string.common_space)) : (stringNumberModel));
    }
    // 0xd is the tabName bit plus the new-model and full-refresh bits, so a count change alone
    // (0x2) fails it and leaves the name as it is.
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.tabNameText, modelTabNameGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Visibility and text change together under 0xe, so a count going from 3 to 0 hides the view
      // and swaps its text in the same pass.
      this.msgText.setVisibility(modelMsgNumModelVISIBLEModelMsgNumZeroViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.msgText, modelMsgNumInt);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
