/*
 * Fills a market-circle row from a PullMsgMarketCircleItemModel: time, title and content text, a
 * head image loaded from a URL string, and a click listener on the item container. setModel and
 * the five change handlers only record bits in dirtyFlags and request a rebind. executeBindings
 * later takes those bits, re-reads each affected ObservableField, keeps watching it under a local
 * id from 0 to 4 and updates only the matching views. Bits 0x1 to 0x10 stand for imgUrl, time,
 * title, content and clickOb, 0x20 for a new model and 0x40 for a full refresh.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.PullMsgMarketCircleItemModel;

public class PullmsgMarketcirleItemBindingImpl extends PullmsgMarketcirleItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the spacer is located by id rather than by binding tag, and it lands in slot 6 of the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_pullmsg_spaceview, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public PullmsgMarketcirleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PullmsgMarketcirleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 equals the number of observable fields watched. Slots 1 to 5 of bindings hold the time,
    // container, content, image and title views, passed in the order the parent constructor
    // expects.
    super(bindingComponent, root, 5
        , (View) bindings[6]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.timeText.setTag(null);
    this.itemLayout.setTag(null);
    this.contentText.setTag(null);
    this.headImage.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x40 alone and discards any pending bits, since 0x40 already passes every mask
        // test in executeBindings and forces all five values to be re-read.
        dirtyFlags = 0x40L;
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
    // 79 is the id that setModel passes to notifyPropertyChanged; any other id returns false
    // without touching the model.
    if (79 == variableId) {
      setModel((PullMsgMarketCircleItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PullMsgMarketCircleItemModel Model) {
    this.model = Model;
    synchronized(this) {
      // Bit 0x20 is in every per-field mask, so setting a new model, or null, re-reads and
      // re-registers all five fields.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers equal the local ids given to updateRegistration: 0 is imgUrl, 1 time, 2
    // title, 3 content and 4 clickOb.
    switch (localFieldId) {
      case 0 :
        return onChangeModelImgUrl((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeModelTime((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeModelTitle((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeModelContent((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeModelClickOb((ObservableField<android.view.View.OnClickListener>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelImgUrl(ObservableField<String> ModelImgUrl, int fieldId) {
    // Only field id 0, which an ObservableField uses for a value change, marks imgUrl dirty; the
    // four handlers below follow the same rule, each for its own bit.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTime(ObservableField<String> ModelTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelContent(ObservableField<String> ModelContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelClickOb(ObservableField<android.view.View.OnClickListener> ModelClickOb, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Zeroing the flags under the lock lets a change that arrives mid-pass set bits for another
    // pass instead of being cleared unseen.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener modelClickObGet = null;
    java.lang.String modelImgUrlGet = null;
    java.lang.String modelTimeGet = null;
    java.lang.String modelContentGet = null;
    java.lang.String modelTitleGet = null;
    com.velvovex.r2.model.PullMsgMarketCircleItemModel Model = this.model;

    // 0x7f covers all seven bits; with none set, the whole read phase is skipped.
    if ((dirtyFlags & 0x7fL) != 0) {

        // For example, a title change alone leaves 0x4, which fails 0x61, 0x62, 0x68 and 0x70 and
        // passes only 0x64, so only the title is re-read and set.
        if ((dirtyFlags & 0x61L) != 0) {
          // Model.imgUrl
          ObservableField<String> modelImgUrl = null;
          // Model.imgUrl.get()
          String modelImgUrlGet1 = null;
          if (Model != null) {
            // read Model.imgUrl
            modelImgUrl = Model.getImgUrl();
          }
          // Re-registering under id 0 on every such pass, null included, moves the watch from a
          // previous model's imgUrl field to the current one.
          updateRegistration(0, modelImgUrl);


          if (modelImgUrl != null) {
            // read Model.imgUrl.get()
            modelImgUrlGet1 = modelImgUrl.get();
          }
          modelImgUrlGet = modelImgUrlGet1;
        }
        if ((dirtyFlags & 0x62L) != 0) {
          // Model.time
          ObservableField<String> modelTime = null;
          // Model.time.get()
          String modelTimeGet1 = null;
          if (Model != null) {
            // read Model.time
            modelTime = Model.getTime();
          }
          updateRegistration(1, modelTime);


          if (modelTime != null) {
            // read Model.time.get()
            modelTimeGet1 = modelTime.get();
          }
          modelTimeGet = modelTimeGet1;
        }
        if ((dirtyFlags & 0x64L) != 0) {
          // Model.title
          ObservableField<String> modelTitle = null;
          // Model.title.get()
          String modelTitleGet1 = null;
          if (Model != null) {
            // read Model.title
            modelTitle = Model.getTitle();
          }
          updateRegistration(2, modelTitle);


          if (modelTitle != null) {
            // read Model.title.get()
            modelTitleGet1 = modelTitle.get();
          }
          modelTitleGet = modelTitleGet1;
        }
        if ((dirtyFlags & 0x68L) != 0) {
          // Model.content
          ObservableField<String> modelContent = null;
          // Model.content.get()
          String modelContentGet1 = null;
          if (Model != null) {
            // read Model.content
            modelContent = Model.getContent();
          }
          updateRegistration(3, modelContent);


          if (modelContent != null) {
            // read Model.content.get()
            modelContentGet1 = modelContent.get();
          }
          modelContentGet = modelContentGet1;
        }
        if ((dirtyFlags & 0x70L) != 0) {
          // Model.clickOb
          ObservableField<android.view.View.OnClickListener> modelClickOb = null;
          if (Model != null) {
            // read Model.clickOb
            modelClickOb = Model.getClickOb();
          }
          updateRegistration(4, modelClickOb);


          if (modelClickOb != null) {
            // read Model.clickOb.get()
            modelClickObGet = modelClickOb.get();
          }
        }
    }
    // The view updates use the same masks as the reads above, so each view is written only when
    // its value was refreshed in this pass.
    if ((dirtyFlags & 0x62L) != 0) {

      TextViewBindingAdapter.setText(this.timeText, modelTimeGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      DataBindingAdapter.setOnClick(this.itemLayout, modelClickObGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.contentText, modelContentGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // With no model or no imgUrl field, null is passed to DataBindingAdapter.loadImage.
      DataBindingAdapter.loadImage(this.headImage, modelImgUrlGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, modelTitleGet);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
