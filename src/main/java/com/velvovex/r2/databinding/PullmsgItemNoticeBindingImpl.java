/*
 * Keeps the notice row's time text, content text and the content view's click listener in step
 * with a PullMsgNoticeItemModel. setModel and the three change handlers only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits, re-reads the affected
 * ObservableFields, watches them under local ids 0 to 2 and pushes the values into the views. Bit
 * 0x1 is time, 0x2 content, 0x4 the click listener, 0x8 a new model and 0x10 a full refresh, and
 * every access to dirtyFlags is synchronized on the binding.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.CircleImageView;
import com.velvovex.r2.commomview.StateTextView;
import com.velvovex.r2.model.PullMsgNoticeItemModel;

public class PullmsgItemNoticeBindingImpl extends PullmsgItemNoticeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_headshot, 3);
    sViewsWithIds.put(R.id.idArrow, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public PullmsgItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PullmsgItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable fields this binding can watch, matching the local ids 0 to 2
    // used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3,
        (View) bindings[4],
        (CircleImageView) bindings[3],
        (TextView) bindings[1],
        (StateTextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.timeText.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits rather than adding to them, because 0x10 alone passes every
        // mask test in executeBindings and so forces all three values to be re-read.
        dirtyFlags = 0x10L;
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
    // 108 is the same variable id that setModel announces through notifyPropertyChanged; any other
    // id leaves the binding untouched and returns false.
    if (108 == variableId) {
      setModel((PullMsgNoticeItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PullMsgNoticeItemModel Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case number is the slot given to updateRegistration, so 0 is time, 1 is content and 2 is
    // clickOb; returning true tells the library a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeModelTime((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeModelContent((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeModelClickOb((ObservableField<android.view.View.OnClickListener>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTime(ObservableField<String> ModelTime, int fieldId) {
    // ObservableField reports a new value with field id 0, which here sets only the time bit; any
    // other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelContent(ObservableField<String> ModelContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelClickOb(ObservableField<android.view.View.OnClickListener> ModelClickOb, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change reported while the views are
    // being updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelTimeGet = null;
    android.view.View.OnClickListener modelClickObGet = null;
    com.velvovex.r2.model.PullMsgNoticeItemModel Model = this.model;
    java.lang.String modelContentGet = null;

    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 combines the time bit with the new-model and full-refresh bits; for example, a
        // content change alone leaves 0x2, which fails this test and skips the time read.
        if ((dirtyFlags & 0x19L) != 0) {
          // Model.time
          ObservableField<String> modelTime = null;
          // Model.time.get()
          String modelTimeGet1 = null;
          if (Model != null) {
            // read Model.time
            modelTime = Model.getTime();
          }
          // Registering even when modelTime is null replaces whatever field was watched under id
          // 0, so a replaced model's old field stops triggering rebinds.
          updateRegistration(0, modelTime);


          if (modelTime != null) {
            // read Model.time.get()
            modelTimeGet1 = modelTime.get();
          }
          modelTimeGet = modelTimeGet1;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          // Model.content
          ObservableField<String> modelContent = null;
          // Model.content.get()
          String modelContentGet1 = null;
          if (Model != null) {
            // read Model.content
            modelContent = Model.getContent();
          }
          updateRegistration(1, modelContent);


          if (modelContent != null) {
            // read Model.content.get()
            modelContentGet1 = modelContent.get();
          }
          modelContentGet = modelContentGet1;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
          // Model.clickOb
          ObservableField<android.view.View.OnClickListener> modelClickOb = null;
          if (Model != null) {
            // read Model.clickOb
            modelClickOb = Model.getClickOb();
          }
          updateRegistration(2, modelClickOb);


          if (modelClickOb != null) {
            // read Model.clickOb.get()
            modelClickObGet = modelClickOb.get();
          }
        }
    }
    // When the model is null every value stays null, so both texts are cleared and a null listener
    // is passed to DataBindingAdapter.setOnClick.
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.timeText, modelTimeGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      DataBindingAdapter.setOnClick(this.contentText, modelClickObGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.contentText, modelContentGet);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
