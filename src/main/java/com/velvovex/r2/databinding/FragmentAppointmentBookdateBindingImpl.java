/*
 * Binds the appointment date layout to two models. The date model configures the
 * DataBindingRecyclerView and supplies its list, and the bottom button model sets the ensure
 * button's click listener and visibility. Three observables are registered in slots 0 to 2. Their
 * changes, the two setters and invalidateAll set bits in mDirtyFlags. executeBindings takes those
 * bits and reapplies only the groups whose masks match.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velvovex.r2.commomview.DataBindingRecyclerView;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ItemAppointMentDateModel;
import com.velvovex.r2.model.ItemAppointMentMessageBottomBtnModel;

import java.util.List;

public class FragmentAppointmentBookdateBindingImpl
    extends FragmentAppointmentBookdateBinding {

  /**
   * No included layouts and no id-only views, so mapBindings fills the three slots from the layout
   * alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * The LinearLayout at binding index 0.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The recycler view at binding index 1, configured and filled from dateModel.
   */
  @NonNull
  private final DataBindingRecyclerView rootLayout;
  /**
   * Pending-change bits, listed in the flag mapping below; starts at -1 until the constructor's
   * invalidateAll sets 0x20.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentAppointmentBookdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
            sViewsWithIds));
  }

  private FragmentAppointmentBookdateBindingImpl(DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
    // Three observable slots: 0 for dateModel.datas, 1 for showEnsureBtnClick and 2 for
    // ensureBtnClick. ensureButton is the view at index 2.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[2]
    );
    this.ensureButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rootLayout = (DataBindingRecyclerView) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  /**
   * Bit 5 (0x20) appears in every mask (0x2e, 0x2a, 0x2c, 0x31, 0x30), so every view is rebound.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Ids 56 and 54 are the ones the two setters pass to notifyPropertyChanged. Any other id returns
   * false without changing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (56 == variableId) {
      setBottomBtnModel((ItemAppointMentMessageBottomBtnModel) variable);
    } else if (54 == variableId) {
      setDateModel((ItemAppointMentDateModel) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * localFieldId matches the slot given to updateRegistration in executeBindings. Only fieldId 0,
   * a whole-value change, sets a bit and returns true.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeDatas((ObservableField<List<BaseModel>>) object, fieldId);
      case 1:
        return onChangeShowEnsureBtnClick((ObservableBoolean) object, fieldId);
      case 2:
        return onChangeEnsureBtnClick((ObservableField<View.OnClickListener>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDatas(ObservableField<List<BaseModel>> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeShowEnsureBtnClick(ObservableBoolean ObservableBoolean, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEnsureBtnClick(ObservableField<View.OnClickListener> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 matches the 0x31 and 0x30 masks, so the list data, decoration, layout manager and
   * adapter are all fetched again from the new model.
   */
  @Override
  public void setDateModel(@Nullable ItemAppointMentDateModel DateModel) {
    this.dateModel = DateModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  /**
   * Bit 0x8 matches 0x2e, 0x2a and 0x2c, so the button's visibility and listener are reread from
   * the new model.
   */
  @Override
  public void setBottomBtnModel(@Nullable ItemAppointMentMessageBottomBtnModel BottomBtnModel) {
    this.bottomBtnModel = BottomBtnModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  /**
   * Copies and clears the bits under the lock, so changes made while binding are kept for the next
   * pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> dateModelDatas = null;
    java.util.List<com.velvovex.r2.model.BaseModel> dateModelDatasGet = null;
    com.velvovex.r2.model.ItemAppointMentMessageBottomBtnModel bottomBtnModel = this.bottomBtnModel;
    int bottomBtnModelShowEnsureBtnClickInt8Visible = 0;
    android.view.View.OnClickListener bottomBtnModelEnsureBtnClickGet = null;
    android.databinding.ObservableBoolean bottomBtnModelShowEnsureBtnClick = null;
    android.databinding.ObservableField<android.view.View.OnClickListener> bottomBtnModelEnsureBtnClick = null;
    com.velvovex.r2.commomview.GridDividerItemDecoration dateModelItemDocuration = null;
    com.velvovex.r2.model.ItemAppointMentDateModel dateModel = this.dateModel;
    android.support.v7.widget.GridLayoutManager dateModelLayoutManager = null;
    com.velvovex.r2.adapter.AppointMentDateAdapter dateModelAdapter = null;

    // 0x2e combines 0x20, 0x8, 0x4 and 0x2, the bits that can affect the ensure button.
    if ((dirtyFlags & 0x2eL) != 0) {


      // For example, a showEnsureBtnClick change sets 0x2. Since 0x2 & 0x2a is nonzero and 0x2 &
      // 0x2c is zero, only the visibility is recomputed.
      if ((dirtyFlags & 0x2aL) != 0) {
            if (bottomBtnModel != null) {
                // read bottomBtnModel.showEnsureBtnClick
                bottomBtnModelShowEnsureBtnClick = bottomBtnModel.getShowEnsureBtnClick();
            }
            updateRegistration(1, bottomBtnModelShowEnsureBtnClick);
            boolean bottomBtnModelShowEnsureBtnClickGet = false;
            if (bottomBtnModelShowEnsureBtnClick != null) {
                // read bottomBtnModel.showEnsureBtnClick.get()
                bottomBtnModelShowEnsureBtnClickGet = bottomBtnModelShowEnsureBtnClick.get();
            }
            // Bits 0x80 and 0x40 mark the chosen branch on the local copy only.
            if((dirtyFlags & 0x2aL) != 0) {
                if(bottomBtnModelShowEnsureBtnClickGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read bottomBtnModel.showEnsureBtnClick.get() ? View.VISIBLE : View.GONE
            bottomBtnModelShowEnsureBtnClickInt8Visible = bottomBtnModelShowEnsureBtnClickGet ? View.VISIBLE : View.GONE;
      }
      // 0x2c combines 0x20, 0x8 and the listener bit 0x4; a null model or field yields a null
      // listener.
      if ((dirtyFlags & 0x2cL) != 0) {

            if (bottomBtnModel != null) {
                // read bottomBtnModel.ensureBtnClick
                bottomBtnModelEnsureBtnClick = bottomBtnModel.getEnsureBtnClick();
            }
            updateRegistration(2, bottomBtnModelEnsureBtnClick);


            if (bottomBtnModelEnsureBtnClick != null) {
                // read bottomBtnModel.ensureBtnClick.get()
                bottomBtnModelEnsureBtnClickGet = bottomBtnModelEnsureBtnClick.get();
            }
      }
    }
    // 0x31 combines 0x20, the dateModel bit 0x10 and the datas bit 0x1. Slot 0 is re-registered so
    // later list changes are observed.
    if ((dirtyFlags & 0x31L) != 0) {

          if (dateModel != null) {
              // read dateModel.datas
              dateModelDatas = dateModel.getDatas();
          }
          updateRegistration(0, dateModelDatas);

          if (dateModelDatas != null) {
              // read dateModel.datas.get()
              dateModelDatasGet = dateModelDatas.get();
          }

          // Decoration, layout manager and adapter are reread only when dateModel is replaced or
          // everything is invalidated, not when just datas (0x1) changes.
          if ((dirtyFlags & 0x30L) != 0) {

                  if (dateModel != null) {
                      // read dateModel.itemDocuration
                      dateModelItemDocuration = dateModel.getItemDocuration();
                      // read dateModel.layoutManager
                      dateModelLayoutManager = dateModel.getLayoutManager();
                      // read dateModel.adapter
                      dateModelAdapter = dateModel.getAdapter();
                  }
          }
    }
    // Sets the listener through the project's DataBindingAdapter.setOnClick.
    if ((dirtyFlags & 0x2cL) != 0) {

      com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.ensureButton, bottomBtnModelEnsureBtnClickGet);
    }
    // The button is VISIBLE only while showEnsureBtnClick holds true; otherwise it is GONE.
    if ((dirtyFlags & 0x2aL) != 0) {

      this.ensureButton.setVisibility(bottomBtnModelShowEnsureBtnClickInt8Visible);
    }
    // In a full rebind these three calls run before setModels below, within the same pass.
    if ((dirtyFlags & 0x30L) != 0) {

      this.rootLayout.setItemDecoration(dateModelItemDocuration);
      this.rootLayout.setLayoutManager(dateModelLayoutManager);
      this.rootLayout.setModelAdapter(dateModelAdapter);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // Runs on any datas change. It receives null when dateModel or its datas field is null.
      this.rootLayout.setModels(dateModelDatasGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): dateModel.datas
      flag 1 (0x2L): bottomBtnModel.showEnsureBtnClick
      flag 2 (0x4L): bottomBtnModel.ensureBtnClick
      flag 3 (0x8L): bottomBtnModel
      flag 4 (0x10L): dateModel
      flag 5 (0x20L): null
      flag 6 (0x40L): bottomBtnModel.showEnsureBtnClick.get() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): bottomBtnModel.showEnsureBtnClick.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
