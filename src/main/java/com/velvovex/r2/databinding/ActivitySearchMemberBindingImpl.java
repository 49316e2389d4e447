/*
 * Binds an ActivitySearchMemberModel to the search-member layout. It maps the layout's views into
 * fields and watches seven observable slots: six model fields plus the included title layout. When
 * it rebinds, it pushes values into the views. setModel, invalidateAll and the onChange handlers
 * record changes as bits in mDirtyFlags. executeBindings later takes those bits and updates only
 * the views whose masks match, using the flag mapping comment at the end to name each bit. The
 * included title binding is invalidated, checked and executed along with this one.
 */
package com.velvovex.r2.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.ActivitySearchMemberModel;
import com.velvovex.r2.view.TouchTipView;

public class ActivitySearchMemberBindingImpl extends ActivitySearchMemberBinding {

  /**
   * sIncludes declares one include under the root (slot 0): title_layout goes into bindings slot
   * 6. sViewsWithIds puts the two id'd views into slots 7 and 8. Together they fill the 9-slot
   * array that mapBindings builds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[]{"title_layout"},
            new int[]{6},
            new int[]{R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_layout03, 7);
    sViewsWithIds.put(R.id.id_recyclerview, 8);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * mboundView0, 3, 4 and 5 are bound views with no public field. Their tags are cleared in the
   * constructor. mboundView3 later receives visibility and a type, mboundView4 visibility, and
   * mboundView5 a click listener.
   */
  @NonNull
  private final TouchTipView mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final TextView mboundView5;

  // Dirty flag
  private   long mDirtyFlags = -1L;

    /**
     * Passes the same owner to the included title binding so it observes with the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }
  /**
   * mapBindings walks the layout tree once and returns the views and the included binding indexed
   * by slot; the private constructor unpacks them.
   */
  public ActivitySearchMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySearchMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the local field count, matching ids 0 to 6 in onFieldChange. Slots 2, 6, 1, 7 and 8
    // fill the public fields in declaration order.
    super(bindingComponent, root, 7
        , (ClearEditText) bindings[2]
        , (TitleLayoutBinding) bindings[6]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[7]
        , (RecyclerView) bindings[8]
        );
    // Clears the tags that mapBindings used to locate views in the layout.
    this.searchEditText.setTag(null);
    // Registers the title binding as a contained child so the base class's lifecycle and rebind
    // handling reach it.
    this.setContainedBinding(this.titleLayout);
    this.contentLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TouchTipView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x100 and requests a rebind, so the first executeBindings runs every
    // branch. Until then mDirtyFlags is -1, which hasPendingBindings also treats as pending.
    invalidateAll();
  }

  /**
   * Called when an object registered under localFieldId changes. Each handler sets its own bit
   * only for fieldId 0, the catch-all property id, and its return value tells the base class
   * whether to schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCreateMemberClick((ObservableField<View.OnClickListener>) object, fieldId);
      case 1 :
        return onChangeSearchTextWatcher((ObservableField<ClearEditText.OnClearTextWatcher>) object, fieldId);
      case 2 :
        return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
      case 3 :
        return onChangeSearchText((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeGuideVisible((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeNoneMember((ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeSubscriberClick((ObservableField<View.OnClickListener>) object, fieldId);
    }
    // An unknown slot id marks nothing and asks for no rebind.
    return false;
  }
  /**
   * Bit 0x1 makes the next executeBindings re-read the create-member listener and reattach it to
   * mboundView5.
   */
  private boolean onChangeCreateMemberClick(ObservableField<View.OnClickListener> ObservableFieldCreateMemberClick, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchTextWatcher(ObservableField<ClearEditText.OnClearTextWatcher> ObservableFieldSearchTextWatcher, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayoutTitlelayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 re-reads searchText and writes it into searchEditText on the next pass.
   */
  private boolean onChangeSearchText(ObservableField<String> ObservableFieldSearchText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 recomputes mboundView3's visibility from guideVisible.
   */
  private boolean onChangeGuideVisible(ObservableBoolean ObservableBooleanGuideVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoneMember(ObservableBoolean ObservableBooleanNoneMember, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubscriberClick(ObservableField<View.OnClickListener> ObservableFieldSubscriberClick, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x80 is part of every model mask in executeBindings (0x181, 0x182, 0x188, 0x190, 0x1a0,
   * 0x1c0). Swapping the model therefore re-reads all six observables and moves the listeners onto
   * the new ones. 103 is the same property id that setVariable matches.
   */
  @Override
  public void setModel(@Nullable ActivitySearchMemberModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }
    /**
     * Assigns instead of ORing. 0x100 alone is enough because every mask includes it, and it is
     * the only bit that leads to setType(4).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending if any of this binding's bits are set, or if the title binding has its own
     * pending work.
     */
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

  /**
   * Any id other than 103 returns false, so callers can tell that the variable does not belong to
   * this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (103 == variableId) {
      setModel((ActivitySearchMemberModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Copies and zeroes the flags under the lock. A change that arrives while views are being
   * updated then sets fresh bits for the next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<ClearEditText.OnClearTextWatcher> modelSearchTextWatcher = null;
    ObservableBoolean modelNoneMember = null;
    ObservableField<String> modelSearchText = null;
    ObservableField<View.OnClickListener> modelSubscriberClick = null;
    ActivitySearchMemberModel model = mModel;
    String modelSearchTextValue = null;
    ClearEditText.OnClearTextWatcher modelSearchTextWatcherGet = null;
    View.OnClickListener modelCreateMemberClickGet = null;
    ObservableField<ClearEditText.OnClearTextWatcher> ModelJavaLangObjectNullModelSearchTextWatcher = null;
    ObservableField<View.OnClickListener> modelCreateMemberClick = null;
    int modelNoneMemberBooleanTrueVISIBLEInt8 = 0;
    ObservableBoolean modelGuideVisible = null;
    String modelSearchTextGet = null;
    View.OnClickListener modelSubscriberClickGet = null;
    ObservableField<String> ModelJavaLangObjectNullModelSearchText = null;
    ObservableField<View.OnClickListener> ModelJavaLangObjectNullModelSubscriberClick = null;
    boolean modelGuideVisibleGet = false;
    boolean modelNoneMemberGet = false;
    int modelGuideVisibleMboundView3AndroidViewVisi0 = 0;
    View.OnClickListener modelSubscriberClickMboundView40 = null;
    View.OnClickListener ModelCreateMemberClickModelCreateMemberCli = null;

    // 0x1fb covers bits 0, 1 and 3 through 8. When the title bit 0x4 is the only one set, all
    // model reads are skipped.
    if ((dirtyFlags & 0x1fbL) != 0) {


        // Each block pairs one observable's bit with 0x80 (model) and 0x100 (full invalidate), for
        // example 0x181 = 0x1 | 0x80 | 0x100 for createMemberClick.
        if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.createMemberClick
                        modelCreateMemberClick = model.getCreateMemberClick();
                    }
            // Moves slot 0's listener to the current observable, or drops it when the model is
            // null, so later changes reach onChangeCreateMemberClick.
            updateRegistration(0, modelCreateMemberClick);


                    if (modelCreateMemberClick != null) {
                        // read model.createMemberClick.get()
                        modelCreateMemberClickGet = modelCreateMemberClick.get();
                    }


                    ModelCreateMemberClickModelCreateMemberCli = modelCreateMemberClickGet;
        }
        if ((dirtyFlags & 0x182L) != 0) {
                    if (model != null) {
                        // read model.searchTextWatcher
                        ModelJavaLangObjectNullModelSearchTextWatcher = model.getSearchTextWatcher();
                    }
            // Slot 1 is re-registered before get(); a null model leaves the watcher null.
            updateRegistration(1, ModelJavaLangObjectNullModelSearchTextWatcher);
            modelSearchTextWatcher = ModelJavaLangObjectNullModelSearchTextWatcher;


                    if (modelSearchTextWatcher != null) {
                        // read model.searchTextWatcher.get()
                        modelSearchTextWatcherGet = modelSearchTextWatcher.get();
                    }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                    if (model != null) {
                        // read model.subscriberClick
                        ModelJavaLangObjectNullModelSubscriberClick = model.getSubscriberClick();
                    }
            updateRegistration(6, ModelJavaLangObjectNullModelSubscriberClick);
            modelSubscriberClick = ModelJavaLangObjectNullModelSubscriberClick;


                    if (modelSubscriberClick != null) {
                        // read model.subscriberClick.get()
                        modelSubscriberClickGet = modelSubscriberClick.get();
                    }


                    modelSubscriberClickMboundView40 = modelSubscriberClickGet;
        }
        if ((dirtyFlags & 0x188L) != 0) {
                    if (model != null) {
                        // read model.searchText
                        ModelJavaLangObjectNullModelSearchText = model.getSearchText();
                    }
            updateRegistration(3, ModelJavaLangObjectNullModelSearchText);
            modelSearchText = ModelJavaLangObjectNullModelSearchText;


                    if (modelSearchText != null) {
                        // read model.searchText.get()
                        modelSearchTextGet = modelSearchText.get();
                    }


                    modelSearchTextValue = modelSearchTextGet;
        }
        // With a null model or null observable, modelGuideVisibleGet stays false, so mboundView3
        // becomes GONE; true gives VISIBLE.
        if ((dirtyFlags & 0x190L) != 0) {
                    if (model != null) {
                        // read model.guideVisible
                        modelGuideVisible = model.getGuideVisible();
                    }
            updateRegistration(4, modelGuideVisible);


                    if (modelGuideVisible != null) {
                        // read model.guideVisible.get()
                        modelGuideVisibleGet = modelGuideVisible.get();
                    }
            if((dirtyFlags & 0x190L) != 0) {
                if(modelGuideVisibleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read model.guideVisible.get() ? VISIBLE : GONE
                    modelGuideVisibleMboundView3AndroidViewVisi0 = ((modelGuideVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Same rule for noneMember: mboundView4 is VISIBLE only when the observable exists and
        // holds true, otherwise GONE.
        if ((dirtyFlags & 0x1a0L) != 0) {
                    if (model != null) {
                        // read model.noneMember
                        modelNoneMember = model.getNoneMember();
                    }
            updateRegistration(5, modelNoneMember);


                    if (modelNoneMember != null) {
                        // read model.noneMember.get()
                        modelNoneMemberGet = modelNoneMember.get();
                    }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(modelNoneMemberGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read model.noneMember.get() ? VISIBLE : GONE
                    modelNoneMemberBooleanTrueVISIBLEInt8 = ((modelNoneMemberGet) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x188L) != 0) {
        // A null model gives null text here. The TextViewBindingAdapter skips the write when the
        // content is unchanged.
        TextViewBindingAdapter.setText(this.searchEditText, modelSearchTextValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // The create-member listener goes to mboundView5, and the subscriber listener to
        // contentLayout below.
        DataBindingAdapter.setOnClick(this.mboundView5, ModelCreateMemberClickModelCreateMemberCli);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        DataBindingAdapter.setOnClick(this.contentLayout, modelSubscriberClickMboundView40);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        this.mboundView3.setVisibility(modelGuideVisibleMboundView3AndroidViewVisi0);
    }
    // Only a full invalidation sets 0x100, so type 4 is applied then and not on model or field
    // changes.
    if ((dirtyFlags & 0x100L) != 0) {
        this.mboundView3.setType(4);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        this.mboundView4.setVisibility(modelNoneMemberBooleanTrueVISIBLEInt8);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        DataBindingAdapter.setClearTextWatcher(this.searchEditText, modelSearchTextWatcherGet);
    }
    // Runs the title layout's pending bindings after this layout's own views have been updated.
    executeBindingsOn(titleLayout);
  }
  /* flag mapping
      flag 0 (0x1L): model.createMemberClick
      flag 1 (0x2L): model.searchTextWatcher
      flag 2 (0x4L): titleLayout
      flag 3 (0x8L): model.searchText
      flag 4 (0x10L): model.guideVisible
      flag 5 (0x20L): model.noneMember
      flag 6 (0x40L): model.subscriberClick
      flag 7 (0x80L): model
      flag 8 (0x100L): null
      flag 9 (0x200L): model.guideVisible ? VISIBLE : GONE
      flag 10 (0x400L): model.guideVisible ? VISIBLE : GONE
      flag 11 (0x800L): model.noneMember ? VISIBLE : GONE
      flag 12 (0x1000L): model.noneMember ? VISIBLE : GONE
    flag mapping end*/
}
