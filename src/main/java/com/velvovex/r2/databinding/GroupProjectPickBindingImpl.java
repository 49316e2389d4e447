/*
 * Writes a group model's name into a TextView and toggles a plain View's visibility from its
 * showTopPadding flag. Both values are observable fields, registered in slots 0 and 1 during
 * executeBindings; their change callbacks and the model setter OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and refreshes only
 * the view each bit affects. With no includes, hasPendingBindings depends on mDirtyFlags alone.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.model.PickProjectGroupModel;

public class GroupProjectPickBindingImpl extends GroupProjectPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No includes and no id lookups; mapBindings fills three slots: the root LinearLayout, a
        // View and a TextView.
        INCLUDES = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 name changed, 0x2 showTopPadding changed, 0x4 model set, 0x8 full invalidation;
     * 0x10 and 0x20 are set only on the local copy.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;

    public GroupProjectPickBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, INCLUDES, sViewsWithIds));
    }

    private GroupProjectPickBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Two observable slots: 0 for name, 1 for showTopPadding.
        super(_bindingComponent, _root, 2
        );
        this.mboundView0 = (LinearLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) _bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) _bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes masks 0xf, 0xd and 0xe, so the first pass writes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelShowTopPadding((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        // Only fieldId 0 counts; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelShowTopPadding(ObservableBoolean ModelShowTopPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPickProjectGroupModel(@Nullable PickProjectGroupModel PickProjectGroupModel) {
        this.mPickProjectGroupModel = PickProjectGroupModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 40 is the id setVariable maps back to this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickProjectGroupModel pickProjectGroupModel = mPickProjectGroupModel;
        ObservableBoolean modelShowTopPadding = null;
        String modelNameGet = null;
        int modelShowTopPaddingBindMboundView1AndroidVisibility = 0;
        ObservableField<String> modelName = null;
        boolean modelShowTopPaddingGet = false;

        // 0xf is the union of the four source bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a name change, a model set or invalidation. Example: dirty 0x2 gives 0x2
            // & 0xd = 0, so the text is left as is.
            if ((dirtyFlags & 0xdL) != 0) {

                // read pickProjectGroupModel.name
                modelName = pickProjectGroupModel != null ? pickProjectGroupModel.name : null;
                // Pointing slot 0 at the current field drops the previous model's field; a null
                // field unregisters it.
                updateRegistration(0, modelName);


                // read pickProjectGroupModel.name.get()
                modelNameGet = modelName != null ? modelName.get() : null;
            }
            // 0xe covers a showTopPadding change, a model set or invalidation; a name change alone
            // skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                // read pickProjectGroupModel.showTopPadding
                modelShowTopPadding = pickProjectGroupModel != null ? pickProjectGroupModel.showTopPadding : null;
                updateRegistration(1, modelShowTopPadding);


                // read pickProjectGroupModel.showTopPadding.get()
                modelShowTopPaddingGet = modelShowTopPadding != null ? modelShowTopPadding.get() : false;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelShowTopPaddingGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read pickProjectGroupModel.showTopPadding.get() ? View.VISIBLE : View.GONE
                modelShowTopPaddingBindMboundView1AndroidVisibility = modelShowTopPaddingGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or field gives false, so the View is GONE unless showTopPadding is
            // true.
            this.mboundView1.setVisibility(modelShowTopPaddingBindMboundView1AndroidVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null name reaches the adapter as null.
            TextViewBindingAdapter.setText(this.mboundView2, modelNameGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (40 == variableId) {
            setPickProjectGroupModel((PickProjectGroupModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
