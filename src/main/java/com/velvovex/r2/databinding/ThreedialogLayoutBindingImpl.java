/*
 * Implements the three-button dialog binding: it keeps the six observables of the bound
 * ThreeDialogConfigBean (three button texts, three button colors) registered and copies their
 * current values into the top, middle and bottom button views. Changes arrive through setConfig or
 * onFieldChange, which only set a bit in dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and refreshes just the affected view properties. The message view is
 * held but never written here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.viewconfig.ThreeDialogConfigBean;

public class ThreedialogLayoutBindingImpl extends ThreedialogLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Only the message view is found by resource id, at slot 4; the root and the three buttons are
   * not listed here, and the constructor clears their tags after mapping.
   */
  private static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  static {
    viewIdIndexMap.put(R.id.threedialog_layout_id_message, 4);
  }
  private final LinearLayout rootLayout;
  /**
   * Bit layout: 0x1 bottom color, 0x2 middle text, 0x4 top color, 0x8 bottom text, 0x10 top text,
   * 0x20 middle color, 0x40 config replaced, 0x80 full invalidate. Every read and write is
   * synchronized on this.
   */
  private long dirtyFlags = -1L;

  public ThreedialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexMap));
  }

  private ThreedialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 6 matches registration slots 0 to 5 in executeBindings; the array order 3,
    // 4, 2, 1 feeds bottom, message, middle and top in the base constructor.
    super(bindingComponent, root, 6
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomBtnView.setTag(null);
    this.middleBtnView.setTag(null);
    this.topBtnView.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit so the first pass reads every property, even before a config is
    // set.
    invalidateAll();
  }

  private boolean onChangeBottomBtnColor(ObservableInt BottomBtnColor, int fieldId) {
    // Field id 0 is what an observable reports when its value changed; other ids are ignored, and
    // false tells the caller nothing was marked dirty.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMiddleBtn(ObservableField<String> MiddleBtn, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTopBtnColor(ObservableInt TopBtnColor, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBottomBtn(ObservableField<String> BottomBtn, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTopBtn(ObservableField<String> TopBtn, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMiddBtnColor(ObservableInt MiddBtnColor, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setConfig(@Nullable ThreeDialogConfigBean Config) {
    // Stores the bean before marking it dirty so the next pass reads it; bit 0x40 is in every
    // mask, so all six view properties are refreshed.
    this.config = Config;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    // 142 is the binding id of the config variable
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int BottomBtnColorGet = 0;
    ObservableField<String> BottomBtn = null;
    ObservableField<String> MiddleBtn = null;
    int MiddBtnColorGet = 0;
    ObservableField<String> TopBtn = null;
    int TopBtnColorGet = 0;
    ThreeDialogConfigBean Config = config;
    // Example: only the bottom text changed, so the flags are 0x8; among the masks only 0xc8
    // matches, so bottomBtnView's text is reset and the other five properties are untouched.
    if ((dirtyFlags & 0xffL) != 0) {


        if ((dirtyFlags & 0xc1L) != 0) {
      ObservableInt BottomBtnColor = null;
          if (Config != null) {
            BottomBtnColor = Config.bottomBtnColor;
          }
        // Re-registering slot 0 moves the listener from a previous bean's observable to the
        // current one, or drops it when Config or its field is null.
        updateRegistration(0, BottomBtnColor);


        // With no config or no observable, the color stays 0 and is still applied below.
        if (BottomBtnColor != null) {
          BottomBtnColorGet = BottomBtnColor.get();
        }
      }
        if ((dirtyFlags & 0xc2L) != 0) {

          if (Config != null) {
            MiddleBtn = Config.middleBtn;
          }
        updateRegistration(1, MiddleBtn);


      }
        if ((dirtyFlags & 0xc4L) != 0) {
      ObservableInt TopBtnColor = null;
          if (Config != null) {
            TopBtnColor = Config.topBtnColor;
          }
        updateRegistration(2, TopBtnColor);


        if (TopBtnColor != null) {
          TopBtnColorGet = TopBtnColor.get();
        }
      }
        if ((dirtyFlags & 0xc8L) != 0) {

          if (Config != null) {
            BottomBtn = Config.bottomBtn;
          }
        updateRegistration(3, BottomBtn);


      }
        if ((dirtyFlags & 0xd0L) != 0) {

          if (Config != null) {
            TopBtn = Config.topBtn;
          }
        updateRegistration(4, TopBtn);


      }
        if ((dirtyFlags & 0xe0L) != 0) {
      ObservableInt MiddBtnColor = null;
          if (Config != null) {
            MiddBtnColor = Config.middBtnColor;
          }
        updateRegistration(5, MiddBtnColor);


        if (MiddBtnColor != null) {
          MiddBtnColorGet = MiddBtnColor.get();
        }
      }
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // A null observable sets null text on the button.
      TextViewBindingAdapter.setText(this.bottomBtnView, BottomBtn != null ? BottomBtn.get() : null);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      DataBindingAdapter.setTextIdColor(this.bottomBtnView, BottomBtnColorGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      TextViewBindingAdapter.setText(this.middleBtnView, MiddleBtn != null ? MiddleBtn.get() : null);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      DataBindingAdapter.setTextIdColor(this.middleBtnView, MiddBtnColorGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      TextViewBindingAdapter.setText(this.topBtnView, TopBtn != null ? TopBtn.get() : null);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      DataBindingAdapter.setTextIdColor(this.topBtnView, TopBtnColorGet);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a change has not yet been consumed by executeBindings.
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
      // Assigns rather than ORs, because 0x80 alone is part of every mask checked in
      // executeBindings.
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _internalAllObservableSource, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 bottom color, 1 middle text, 2 top color,
    // 3 bottom text, 4 top text, 5 middle color; unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBtnColor((ObservableInt) _internalAllObservableSource, fieldId);
      case 1 :
        return onChangeMiddleBtn((ObservableField<String>) _internalAllObservableSource, fieldId);
      case 2 :
        return onChangeTopBtnColor((ObservableInt) _internalAllObservableSource, fieldId);
      case 3 :
        return onChangeBottomBtn((ObservableField<String>) _internalAllObservableSource, fieldId);
      case 4 :
        return onChangeTopBtn((ObservableField<String>) _internalAllObservableSource, fieldId);
      case 5 :
        return onChangeMiddBtnColor((ObservableInt) _internalAllObservableSource, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // Only the config id is accepted; any other id returns false so the caller knows the value was
    // not applied.
    if (142 == variableId) {
      setConfig((ThreeDialogConfigBean) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
