/*
 * Keeps the appointment messages layout in step with two model objects: a head model that supplies
 * the message list's adapter, item decoration and data, and a title model whose observable title
 * text and click listener drive the title text view and the share image. Setters and observable
 * callbacks only record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits, re-reads just the affected model values, registers for the observables
 * it read, and pushes the values into the views. The included title layout binding is invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAppointmentMessagesBindingImpl extends ActivityAppointmentMessagesBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the title layout is included inside the view in slot 1, and its
        // binding goes into slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new java.lang.String[] {"title_layout"},
            new int[] {5},
            new int[] {com.velvovex.r2.R.layout.title_layout});
        // These views are found by resource ID rather than by binding tag: the share time line
        // image frame lands in slot 6 and the fragment frame in slot 7, which the private
        // constructor casts to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvovex.r2.R.id.idShareTimeLineImage, 6);
        sViewsWithIds.put(com.velvovex.r2.R.id.idFragment, 7);
    }
    /**
     * Bit 0x1 is the title observable, 0x2 the title click observable, 0x4 the head model datas
     * observable, 0x8 a replaced head model, 0x10 a replaced title model and 0x20 everything.
     * Starting at -1 sets every bit until the constructor's invalidateAll sets the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.velvovex.r2.databinding.TitleLayoutBinding titleLayout;
    @NonNull
    private final android.widget.ImageView shareImageView;

    public ActivityAppointmentMessagesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentMessagesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can listen to, matching local field IDs
        // 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.velvovex.r2.commomview.DataBindingRecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.messagesList.setTag(null);
        this.rootRow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLayout = (com.velvovex.r2.databinding.TitleLayoutBinding) bindings[5];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleLayout);
        this.shareImageView = (android.widget.ImageView) bindings[3];
        this.shareImageView.setTag(null);
        
        // Storing this binding on the root view lets a later bind or getBinding on that view
        // return it instead of building another.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
                // so every value is re-read.
                mDirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout also counts, so callers see the state of the
        // whole tree.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable IDs 61 and 59 are the only ones this layout handles. Any other ID returns
            // false so the caller knows it was not applied, while a value of the wrong type fails
            // in the cast.
            if (61 == variableId) {
                setHeadModel((com.velvovex.r2.model.ItemAppointMessagesHeadModel) variable);
            }
            else if (59 == variableId) {
                setTitleModel((com.velvovex.r2.model.ItemAppointMentTitleModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setHeadModel(@Nullable com.velvovex.r2.model.ItemAppointMessagesHeadModel HeadModel) {
        this.headModel = HeadModel;
        synchronized(this) {
            // 0x8 makes executeBindings re-read the adapter, item decoration and datas from the
            // new head model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setTitleModel(@Nullable com.velvovex.r2.model.ItemAppointMentTitleModel TitleModel) {
        this.titleModel = TitleModel;
        synchronized(this) {
            // 0x10 makes executeBindings re-read both the title and the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the title,
        // 1 the title click and 2 the head model datas.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleClick((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeDatas((android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Field ID 0 is reported when the whole ObservableField value is set. Returning true asks
        // the base class for a rebind; other IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleClick(android.databinding.ObservableField<android.view.View.OnClickListener> TitleClick, int fieldId) {
        // 0x2 falls only in the click listener masks, so the title text is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDatas(android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> Datas, int fieldId) {
        // 0x4 re-reads the list itself but not the adapter or decoration, because 0x4 lies outside
        // mask 0x28.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model field is read once, so the whole pass works on one snapshot even if a setter
        // replaces the field meanwhile.
        com.velvovex.r2.model.ItemAppointMessagesHeadModel headModel = this.headModel;
        java.util.List<com.velvovex.r2.model.BaseModel> datasGet = null;
        java.lang.String titleTitleGet = null;
        android.view.View.OnClickListener titleTitleClickGet = null;
        com.velvovex.r2.adapter.ItemAppointMessagesHeadAdapter headModelAdapter = null;
        com.velvovex.r2.model.ItemAppointMentTitleModel titleModel = this.titleModel;
        com.velvovex.r2.commomview.SpaceDividerItemDecotation headModelItemDecoration = null;
        android.databinding.ObservableField<java.lang.String> titleTitle = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> titleTitleClick = null;
        android.databinding.ObservableField<java.util.List<com.velvovex.r2.model.BaseModel>> headModelDatas = null;

        // Mask 0x2c is 0x20, 0x8 or 0x4. For example, a new list posted to the datas observable
        // sets only 0x4, which passes here and at the inner 0x2c test but fails 0x28, so only
        // setModels runs.
        if ((dirtyFlags & 0x2cL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                    if (headModel != null) {
                        // read headModel.adapter
                        headModelAdapter = headModel.getAdapter();
                        // read headModel.itemDecoration
                        headModelItemDecoration = headModel.getItemDecoration();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (headModel != null) {
                        // read headModel.datas
                        headModelDatas = headModel.getDatas();
                    }
                    // Moves the listener in slot 2 to the current datas observable, or drops it
                    // when the head model or its datas is null, so later changes to an old
                    // observable no longer reach this binding.
                    updateRegistration(2, headModelDatas);


                    if (headModelDatas != null) {
                        // read headModel.datas.get()
                        datasGet = headModelDatas.get();
                    }
            }
        }
        // Mask 0x33 covers a change in either title observable, a new title model, or
        // invalidation.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.title
                        titleTitle = titleModel.getTitle();
                    }
                    updateRegistration(0, titleTitle);


                    if (titleTitle != null) {
                        // read titleModel.title.get()
                        titleTitleGet = titleTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.titleClick
                        titleTitleClick = titleModel.getTitleClick();
                    }
                    updateRegistration(1, titleTitleClick);


                    if (titleTitleClick != null) {
                        // read titleModel.titleClick.get()
                        titleTitleClickGet = titleTitleClick.get();
                    }
            }
        }

        // The same listener goes to both the title text and the share image; when the title model
        // or its observable is null, a null listener is passed.
        if ((dirtyFlags & 0x32L) != 0) {

            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.titleText, titleTitleClickGet);
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.shareImageView, titleTitleClickGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text is null when the title model or its title field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTitleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The decoration is set before the adapter, and both run only on a new head model or
            // on invalidation.
            this.messagesList.setItemDecoration(headModelItemDecoration);
            this.messagesList.setModelAdapter(headModelAdapter);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // A null list is passed when the head model or its datas is missing.
            this.messagesList.setModels(datasGet);
        }
        // Runs the included title layout's pending bindings in the same pass, after this layout's
        // views are updated.
        android.databinding.ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
}
