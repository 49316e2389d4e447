/*
 * Binds the five observable fields of a MarketPlanChildModel to the views of the marketplan_child
 * layout: three strings set as text, and two integers set as image resources. setModel and each
 * field listener only set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears all bits under the lock, rereads and re-registers each field whose mask matched, and
 * writes just those views. The model bit 0x20 and the invalidate bit 0x40 are in every mask, so
 * either one refreshes all five views.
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

import com.velvovex.r2.R;
import com.velvovex.r2.model.MarketPlanChildModel;

public class MarketplanChildBindingImpl extends MarketplanChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // id_spaceview is the only view found by id. It sits at index 6, after the tagged views 0
        // to 5, so the bindings array needs seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_spaceview, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.velvovex.r2.commomview.CustomTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * All ones so the first pass applies every binding; invalidateAll() in the constructor resets it to 0x40,
     * which every mask includes.
     */
    private long mDirtyFlags = -1L;

    public MarketplanChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 covers indices 0 through 6, including the spaceView slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private MarketplanChildBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 5 tracked observable fields use local ids 0 to 4. bindings[6] goes to the superclass as
        // spaceView.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velvovex.r2.commomview.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so all five views are written even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81 is accepted, and it goes to setModel. Any other id returns false.
        if (81 == variableId) {
            setModel((MarketPlanChildModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MarketPlanChildModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x20 is in every per-view mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new or null
            // model refreshes all five views.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners with id 81, the same id setVariable takes.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a field change during this pass
            // leaves a bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer leftImageIdGet = null;
        int leftImageIdUnboxed = 0;
        java.lang.String bottomDescGet = null;
        java.lang.Integer rightImageIdGet = null;
        int rightImageIdUnboxed = 0;
        MarketPlanChildModel model = this.model;
        java.lang.String topContentGet = null;
        java.lang.String topDescGet = null;

        // 0x7f is the union of all seven flag bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is 0x60 plus one field bit: 0x61 bottomDesc, 0x62 leftImageId, 0x64
            // topDesc, 0x68 rightImageId and 0x70 topContent. For example, a topDesc change sets
            // 0x4, so 0x61 misses while 0x64 matches, and only topDesc is reread and mboundView2
            // rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> bottomDesc = null;
                if (model != null) {
                    // read model.bottomDesc
                    bottomDesc = model.bottomDesc;
                }
                // The local id given here is the case number onFieldChange uses to send later
                // changes to this field's handler.
                updateRegistration(0, bottomDesc);
                if (bottomDesc != null) {
                    bottomDescGet = bottomDesc.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Integer> leftImageId = null;
                if (model != null) {
                    // read model.leftImageId
                    leftImageId = model.leftImageId;
                }
                updateRegistration(1, leftImageId);
                if (leftImageId != null) {
                    leftImageIdGet = leftImageId.get();
                }
                // A null model, field or value unboxes to 0 instead of throwing.
                leftImageIdUnboxed = ViewDataBinding.safeUnbox(
                        leftImageIdGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> topDesc = null;
                if (model != null) {
                    // read model.topDesc
                    topDesc = model.topDesc;
                }
                updateRegistration(2, topDesc);
                if (topDesc != null) {
                    topDescGet = topDesc.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Integer> rightImageId = null;
                if (model != null) {
                    // read model.rightImageId
                    rightImageId = model.rightImageId;
                }
                updateRegistration(3, rightImageId);
                if (rightImageId != null) {
                    rightImageIdGet = rightImageId.get();
                }
                rightImageIdUnboxed = ViewDataBinding.safeUnbox(
                        rightImageIdGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> topContent = null;
                if (model != null) {
                    // read model.topContent
                    topContent = model.topContent;
                }
                updateRegistration(4, topContent);
                if (topContent != null) {
                    topContentGet = topContent.get();
                }
            }
        }


        // topContent goes to the CustomTextView through TextViewBindingAdapter.setText. That call
        // takes a TextView, so CustomTextView must extend it.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, topContentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, topDescGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Both image views get their values through DataBindingAdapter.setImageResource. The
            // marketplan_child05 binding uses setBackgroundRes instead.
            com.velvovex.r2.databinding.DataBindingAdapter.setImageResource(this.mboundView3,
                    leftImageIdUnboxed);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.velvovex.r2.databinding.DataBindingAdapter.setImageResource(this.mboundView4,
                    rightImageIdUnboxed);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, bottomDescGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters use, so the result is true whenever any
            // bit is waiting for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidate bit, which every view mask includes, so one pass rewrites
            // everything.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the local id passed to updateRegistration for that field. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeBottomDesc((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLeftImageId((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeTopDesc((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeRightImageId((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeTopContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomDesc(ObservableField<String> BottomDesc, int fieldId) {
        // Only fieldId 0, reported when the ObservableField is set, marks bottomDesc dirty. The
        // same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftImageId(ObservableField<Integer> LeftImageId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopDesc(ObservableField<String> TopDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightImageId(ObservableField<Integer> RightImageId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopContent(ObservableField<String> TopContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): model.bottomDesc
        flag 1 (0x2L): model.leftImageId
        flag 2 (0x4L): model.topDesc
        flag 3 (0x8L): model.rightImageId
        flag 4 (0x10L): model.topContent
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
