/*
 * Binds a PosterHistoryModel to a photo history item: it shows the model's date string in a text
 * view and switches that view between VISIBLE and INVISIBLE according to titleVisible. setModel
 * and the two observable listeners set bits in mDirtyFlags and request a rebind. executeBindings
 * then rereads only the fields whose bits are set, moves each listener onto the current
 * observable, and writes the date view. The image view is only located by id and is never written
 * here.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.BorderImageView;
import com.velvovex.r2.model.PosterHistoryModel;

public class PhotohistoryItemBindingImpl extends PhotohistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has an id but no bound expression, so it is mapped to slot 2 by id instead of
        // by binding tag.
        sViewsWithIds.put(R.id.image, 2);
    }
    /**
     * Bits: 0x1 date, 0x2 titleVisible, 0x4 model replaced, 0x8 full refresh; 0x10 and 0x20 appear
     * only in executeBindings' local copy. The starting value of -1 keeps everything dirty until
     * invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dateText;

    public PhotohistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhotohistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, used below for date and titleVisible.
        super(bindingComponent, root, 2
            , (BorderImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        // The initial full refresh makes the first executeBindings write both the date text and
        // its visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 is the id that setModel also passes to notifyPropertyChanged; any other id returns
        // false.
        if (119 == variableId) {
            setModel((PosterHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PosterHistoryModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the listener on model.date and slot 1 the listener on model.titleVisible,
        // matching the updateRegistration calls in executeBindings. fieldId 0 in the handlers
        // below means the observable's value was set.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(ObservableField<String> ObservableDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVisible(ObservableBoolean ObservableTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateGet0 = null;
        int dateTextAndroidViewViewVISIBLEandroidViewViewINVISIBLE = 0;
        ObservableField<String> ObservableDate = null;
        PosterHistoryModel model = this.model;
        ObservableBoolean ObservableTitleVisible = null;
        boolean titleVisibleGet = false;

        // 0xd covers date, model and full refresh. For example, a titleVisible change alone sets
        // 0x2, which 0xd excludes, so the date is neither reread nor rewritten.
        long dirtyFlags8remove0 = dirtyFlags & 0xdL;
        if (dirtyFlags8remove0 != 0) {
                // read model.date
                ObservableDate = model != null ? model.date : null;

            // When there is no model, passing null removes the slot 0 listener, and the date text
            // then becomes null.
            updateRegistration(0, ObservableDate);

                // read model.date.get()
                dateGet0 = ObservableDate != null ? ObservableDate.get() : null;
        }
        long dirtyFlags8remove1 = dirtyFlags & 0xeL;
        if (dirtyFlags8remove1 != 0) {
            if (model != null) {
                    // read model.titleVisible
                    ObservableTitleVisible = model.titleVisible;
            }

            // Registration runs even when model is null; in that case the titleVisible listener is
            // dropped and titleVisibleGet stays false.
            updateRegistration(1, ObservableTitleVisible);
            if (ObservableTitleVisible != null) {
                    // read model.titleVisible.get()
                    titleVisibleGet = ObservableTitleVisible.get();
            }

            if ((dirtyFlags8remove1 & 0xeL) != 0) {
                if(titleVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (model.titleVisible.get()) ? (View.VISIBLE) : (View.INVISIBLE)
                dateTextAndroidViewViewVISIBLEandroidViewViewINVISIBLE = ((titleVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if (dirtyFlags8remove0 != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateGet0);
        }
        if (dirtyFlags8remove1 != 0) {
            // INVISIBLE keeps the date's space in the row, so when titleVisible is false or
            // missing the text is hidden without the row's layout shifting.
            this.dateText.setVisibility(dateTextAndroidViewViewVISIBLEandroidViewViewINVISIBLE);
        }
    }
}
