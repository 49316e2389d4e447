/*
 * Binds a gift-detail screen's views to a GiftDetailModel whose parts are separate observables: a
 * clerk, two click listeners, two visibility booleans, several texts and a select-clerk model.
 * setModel, or a change in any registered observable, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then snapshots and clears those bits, rereads only the model parts whose
 * bit, the model bit or the invalidateAll bit is set, re-registers listeners for them, and writes
 * the values into the views. The included title and select-clerk bindings are invalidated, given
 * the lifecycle owner and executed together with this one; the bit meanings are in the mapping
 * note below the dirty-flag field.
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
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClerkNameTextView;
import com.velvovex.r2.httprequest.bean.ClerkBriefVO;
import com.velvovex.r2.model.GiftDetailModel;
import com.velvovex.r2.model.SelectClerkModel;

public class ActivityGiftdetailBindingImpl extends ActivityGiftdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array that mapBindings fills, the same count passed in
        // the public constructor: slots 0–10 hold tagged views and included bindings, and slots
        // 11–13 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root view (slot 0) includes title_layout, and that layout's binding is stored in
        // slot 9.
        sIncludes.setIncludes(0, new String[]{"title_layout"}, new int[]{9}, new int[]{R.layout.title_layout});
        // The view in slot 5, cast to FrameLayout in the constructor, includes item_selectclerk,
        // and that layout's binding lands in slot 10.
        sIncludes.setIncludes(5, new String[]{"item_selectclerk"}, new int[]{10}, new int[]{R.layout.item_selectclerk});
        // Views with no binding expressions are looked up by id and placed in slots 11–13, which
        // the constructor hands to the superclass as layout and spacer fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.idLayout01, 11);
        sViewsWithIds.put(R.id.idLayout02, 12);
        sViewsWithIds.put(R.id.idLayout04, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView giftSourceText;
    @NonNull
    private final LinearLayout orderDetailLayout;
    @NonNull
    private final TextView orderDetailButtonText;
    /**
     * Binding of the included select-clerk layout; executeBindings gives it the SelectClerkModel
     * and then runs it.
     */
    @Nullable
    private final ItemSelectclerkBinding selectClerkBinding;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final ClerkNameTextView clerkNameView;
    @NonNull
    private final TextView deleteButton;

    /**
     * mapBindings walks the root view and returns the 14-slot array described by sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view or binding type.
     */
    public ActivityGiftdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGiftdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, matching local field ids 0–10 used by
        // updateRegistration and onFieldChange; the remaining arguments are the views and the
        // title binding kept in superclass fields.
        super(bindingComponent, root, 11
            , (TitleLayoutBinding) bindings[9]
            , (RelativeLayout) bindings[11]
            , (Space) bindings[12]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[2]
            );
        // Registering the included binding as contained makes it a child of this binding rather
        // than a standalone one.
        setContainedBinding(this.titleLayout);
        // Tags that marked views for lookup are cleared once the views have been captured.
        this.frameLayout.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftSourceText = (TextView) bindings[1];
        this.giftSourceText.setTag(null);
        this.orderDetailLayout = (LinearLayout) bindings[3];
        this.orderDetailLayout.setTag(null);
        this.orderDetailButtonText = (TextView) bindings[4];
        this.orderDetailButtonText.setTag(null);
        this.selectClerkBinding = (ItemSelectclerkBinding) bindings[10];
        setContainedBinding(this.selectClerkBinding);
        this.createTimeText = (TextView) bindings[6];
        this.createTimeText.setTag(null);
        this.clerkNameView = (ClerkNameTextView) bindings[7];
        this.clerkNameView.setTag(null);
        this.deleteButton = (TextView) bindings[8];
        this.deleteButton.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks
        // everything dirty so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 12 is set, but it belongs to every per-part mask in executeBindings, so
                // one bit forces every block to run; for example 0x1000 & 0x1801 is nonzero.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        this.titleLayout.invalidateAll();
        this.selectClerkBinding.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true when this binding or either included binding still has unapplied changes;
        // its own flags are read under the same lock that writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.selectClerkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 39 is accepted, the same id that setModel announces; any other id
            // changes nothing and returns false.
            if (39 == variableId) {
                setModel((GiftDetailModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable GiftDetailModel Model) {
        // Bit 11 (0x800) is in every per-part mask, so a new model makes every block reread its
        // observable, and the listeners registered on the old model's observables are replaced or
        // dropped in that pass.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Listeners on this binding are told that property 39 changed, and then a rebind is
        // scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down to both included bindings as well as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.selectClerkBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreateClerk((ObservableField<ClerkBriefVO>) object, fieldId);
            case 1 :
                return onChangeDeleteClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeOrderDetailBtnClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeShowDeleteBtn((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCreateTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeShowOrderDetailButton((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeOrderDetailButton((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeSelectClerkModel((ObservableField<SelectClerkModel>) object, fieldId);
            case 8 :
                return onChangeGiftItems((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeTitleLayout((TitleLayoutBinding) object, fieldId);
            case 10 :
                return onChangeGiftSource((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeCreateClerk(ObservableField<ClerkBriefVO> ModelCreateClerk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteClick(ObservableField<View.OnClickListener> ModelDeleteClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailBtnClick(ObservableField<View.OnClickListener> ModelOrderDetailBtnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowDeleteBtn(ObservableBoolean ModelShowDeleteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateTime(ObservableField<String> ModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowOrderDetailButton(ObservableBoolean ModelShowOrderDetailButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderDetailButton(ObservableField<String> ModelOrderDetailButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectClerkModel(ObservableField<SelectClerkModel> ModelSelectClerkModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftItems(ObservableField<String> ModelGiftItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 appears in no mask in executeBindings, so a title-binding change leaves this binding
     * pending without rereading any model part.
     */
    private boolean onChangeTitleLayout(TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftSource(ObservableField<String> ModelGiftSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false; a part whose block is skipped keeps its default, but
        // its view is skipped too, because each view write uses the same mask as its read.
        View.OnClickListener modelDeleteClickGet = null;
        String modelGiftItemsGet = null;
        String modelCreateTimeGet = null;
        int modelShowOrderDetailButtonViewVISIBLEViewGONE = 0;
        GiftDetailModel model = this.model;
        String modelGiftSourceGet = null;
        ClerkBriefVO modelCreateClerkGet_0 = null;
        String modelOrderDetailButtonGet_0 = null;
        SelectClerkModel modelSelectClerkModelGet = null;
        View.OnClickListener modelOrderDetailBtnClickGet_0 = null;
        int modelShowDeleteBtnViewVISIBLEViewGONE = 0;

        // 0x1dff is the union of the ten per-part masks below and omits bit 9, so a title-only
        // change skips every model read and only reaches executeBindingsOn(titleLayout).
        if ((dirtyFlags & 0x1dffL) != 0) {


            // Each block runs when its own bit, the model bit 0x800 or the invalidateAll bit
            // 0x1000 is set; for example a createClerk change gives 0x1, and 0x1 & 0x1801 runs
            // this block alone.
            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableField<ClerkBriefVO> modelCreateClerk = null;
                    if (model != null) {
                        // read model.createClerk
                        modelCreateClerk = model.getCreateClerk();
                    }
                    // Re-registering slot 0 moves the listener onto the current model's
                    // observable; a null model passes null, which drops the old listener and
                    // leaves the clerk value null.
                    updateRegistration(0, modelCreateClerk);

                    if (modelCreateClerk != null) {
                        // read model.createClerk.get()
                        modelCreateClerkGet_0 = modelCreateClerk.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    ObservableField<View.OnClickListener> modelDeleteClick = null;
                    if (model != null) {
                        // read model.deleteClick
                        modelDeleteClick = model.getDeleteClick();
                    }
                    updateRegistration(1, modelDeleteClick);

                    if (modelDeleteClick != null) {
                        // read model.deleteClick.get()
                        modelDeleteClickGet = modelDeleteClick.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    ObservableField<View.OnClickListener> modelOrderDetailBtnClick = null;
                    if (model != null) {
                        // read model.orderDetailBtnClick
                        modelOrderDetailBtnClick = model.getOrderDetailBtnClick();
                    }
                    updateRegistration(2, modelOrderDetailBtnClick);

                    if (modelOrderDetailBtnClick != null) {
                        // read model.orderDetailBtnClick.get()
                        modelOrderDetailBtnClickGet_0 = modelOrderDetailBtnClick.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableBoolean modelShowDeleteBtn = null;
                    boolean modelShowDeleteBtnGet = false;
                    if (model != null) {
                        // read model.showDeleteBtn
                        modelShowDeleteBtn = model.getShowDeleteBtn();
                    }
                    updateRegistration(3, modelShowDeleteBtn);

                    if (modelShowDeleteBtn != null) {
                        // read model.showDeleteBtn.get()
                        modelShowDeleteBtnGet = modelShowDeleteBtn.get();
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(modelShowDeleteBtnGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read (model.showDeleteBtn.get()) ? (View.VISIBLE) : (View.GONE)
                    modelShowDeleteBtnViewVISIBLEViewGONE = (modelShowDeleteBtnGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableField<String> modelCreateTime = null;
                    if (model != null) {
                        // read model.createTime
                        modelCreateTime = model.getCreateTime();
                    }
                    updateRegistration(4, modelCreateTime);

                    if (modelCreateTime != null) {
                        // read model.createTime.get()
                        modelCreateTimeGet = modelCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableBoolean modelShowOrderDetailButton = null;
                    boolean modelShowOrderDetailButtonGet = false;
                    if (model != null) {
                        // read model.showOrderDetailButton
                        modelShowOrderDetailButton = model.getShowOrderDetailButton();
                    }
                    updateRegistration(5, modelShowOrderDetailButton);

                    if (modelShowOrderDetailButton != null) {
                        // read model.showOrderDetailButton.get()
                        modelShowOrderDetailButtonGet = modelShowOrderDetailButton.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(modelShowOrderDetailButtonGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read (model.showOrderDetailButton.get()) ? (View.VISIBLE) : (View.GONE)
                    modelShowOrderDetailButtonViewVISIBLEViewGONE = (modelShowOrderDetailButtonGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    ObservableField<String> modelOrderDetailButton = null;
                    if (model != null) {
                        // read model.orderDetailButton
                        modelOrderDetailButton = model.getOrderDetailButton();
                    }
                    updateRegistration(6, modelOrderDetailButton);

                    if (modelOrderDetailButton != null) {
                        // read model.orderDetailButton.get()
                        modelOrderDetailButtonGet_0 = modelOrderDetailButton.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableField<SelectClerkModel> modelSelectClerkModel = null;
                    if (model != null) {
                        // read model.SelectClerkModel
                        modelSelectClerkModel = model.getSelectClerkModel();
                    }
                    updateRegistration(7, modelSelectClerkModel);

                    if (modelSelectClerkModel != null) {
                        // read model.SelectClerkModel.get()
                        modelSelectClerkModelGet = modelSelectClerkModel.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableField<String> modelGiftItems = null;
                    if (model != null) {
                        // read model.giftItems
                        modelGiftItems = model.getGiftItems();
                    }
                    updateRegistration(8, modelGiftItems);

                    if (modelGiftItems != null) {
                        // read model.giftItems.get()
                        modelGiftItemsGet = modelGiftItems.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    ObservableField<String> modelGiftSource = null;
                    if (model != null) {
                        // read model.giftSource
                        modelGiftSource = model.getGiftSource();
                    }
                    // This part uses slot 10 because slot 9 belongs to the included title binding.
                    updateRegistration(10, modelGiftSource);

                    if (modelGiftSource != null) {
                        // read model.giftSource.get()
                        modelGiftSourceGet = modelGiftSource.get();
                    }
            }
        }
        // Views are written only after all reads, each under its read's mask, so a giftSource
        // change (0x400) passes only 0x1c00 and resets giftSourceText alone; text views receive
        // null when the model or observable is absent.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.textView, modelGiftItemsGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.giftSourceText, modelGiftSourceGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            DataBindingAdapter.setClickListener(this.orderDetailLayout, modelOrderDetailBtnClickGet_0);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.orderDetailLayout.setVisibility(modelShowOrderDetailButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.orderDetailButtonText, modelOrderDetailButtonGet_0);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
                // The select-clerk binding receives its model here and is executed at the end of
                // this same pass.
                this.selectClerkBinding.setClerkModel(modelSelectClerkModelGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeText, modelCreateTimeGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.clerkNameView.setClerkbrief(modelCreateClerkGet_0);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            DataBindingAdapter.setClickListener(this.deleteButton, modelDeleteClickGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.deleteButton.setVisibility(modelShowDeleteBtnViewVISIBLEViewGONE);
        }
        // The included bindings run after this binding's writes, so the SelectClerkModel just
        // passed in is applied in the same pass.
        ViewDataBinding.executeBindingsOn(titleLayout);
        ViewDataBinding.executeBindingsOn(selectClerkBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.createClerk
        flag 1 (0x2L): model.deleteClick
        flag 2 (0x4L): model.orderDetailBtnClick
        flag 3 (0x8L): model.showDeleteBtn
        flag 4 (0x10L): model.createTime
        flag 5 (0x20L): model.showOrderDetailButton
        flag 6 (0x40L): model.orderDetailButton
        flag 7 (0x80L): model.SelectClerkModel
        flag 8 (0x100L): model.giftItems
        flag 9 (0x200L): titleLayout
        flag 10 (0x400L): model.giftSource
        flag 11 (0x800L): model
        flag 12 (0x1000L): invalidateAll
        flag 13 (0x2000L): model.showOrderDetailButton.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): model.showOrderDetailButton.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): model.showDeleteBtn.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): model.showDeleteBtn.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
