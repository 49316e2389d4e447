/*
 * Fills a two-column sign item from a ViewMemberSignItemModel: a left text, a right text and two
 * spacer views whose visibility follows showPadding. It reads the model's public observable fields
 * directly and watches each one in its own slot, so a change to any one of them marks a single
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * recomputes only the affected values and writes them to the views.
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

import com.velvovex.r2.model.ViewMemberSignItemModel;

public class ItemMemebersignBindingImpl extends ItemMemebersignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views found by id alone, so both lookup tables stay null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View paddingTopView;
    @NonNull
    private final TextView leftText;
    @NonNull
    private final TextView rightText;
    @NonNull
    private final View paddingBottomView;

    public ItemMemebersignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: index 0 the root, 1 the top spacer, 2 the left text, 3 the right text, 4 the
        // bottom spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMemebersignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 model.left, 1 model.showPadding, 2 model.right.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paddingTopView = (View) bindings[1];
        this.paddingTopView.setTag(null);
        this.leftText = (TextView) bindings[2];
        this.leftText.setTag(null);
        this.rightText = (TextView) bindings[3];
        this.rightText.setTag(null);
        this.paddingBottomView = (View) bindings[4];
        this.paddingBottomView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both texts and both spacers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Flag 4 alone is enough, because every view mask (0x19, 0x1a, 0x1c) includes 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Cases follow the slot numbers used by updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0: {
                return onChangeLeft((ObservableField<String>) variable, variableId);
            }
            case 1: {
                return onChangeShowPadding((ObservableBoolean) variable, variableId);
            }
            case 2: {
                return onChangeRight((ObservableField<String>) variable, variableId);
            }
        }
        return false;
    }
    // variable id 0 stands for a change of the whole observable
    private boolean onChangeLeft(ObservableField<String> Left, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPadding(ObservableBoolean ShowPadding, int variableId) {
        // Only a change of the whole showPadding value counts; flag 1 then matches the spacer mask
        // 0x1a.
        if (variableId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRight(ObservableField<String> Right, int variableId) {
        if (variableId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ViewMemberSignItemModel model) {
        this.model = model;
        synchronized(this) {
            // Flag 3 (0x8) is in all three view masks, so swapping the model refreshes every view.
            dirtyFlags |= 0x8L;
        }
        // 71 is the binding variable id of "model"
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false, and the model stays as it was.
        if (71 == variableId) {
            setModel((ViewMemberSignItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps a change that lands mid-pass for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewMemberSignItemModel model = this.model;
        boolean modelShowPaddingGet = false;
        android.databinding.ObservableBoolean modelShowPadding = null;
        int modelShowPaddingPaddingTopViewAndroidVisibilityVISIBLEPaddingTopViewAndroidVisibilityGONE = 0;
        java.lang.String modelRightGet = null;
        java.lang.String modelLeftGet = null;
        android.databinding.ObservableField<java.lang.String> modelRight = null;
        android.databinding.ObservableField<java.lang.String> modelLeft = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines left (0x1), model (0x8) and full invalidation (0x10); a right-only
            // change of 0x4 gives 0x4 & 0x19 = 0, so the left text is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.left
                        modelLeft = model.left;
                    }
                    // Moves the listener in slot 0 to the current model.left, or removes it when
                    // there is none.
                    updateRegistration(0, modelLeft);


                    if (modelLeft != null) {
                        // read model.left.get()
                        modelLeftGet = modelLeft.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.showPadding
                        modelShowPadding = model.showPadding;
                    }
                    // Slot 1 follows model.showPadding; with no model or no observable the value
                    // stays false.
                    updateRegistration(1, modelShowPadding);


                    if (modelShowPadding != null) {
                        // read model.showPadding.get()
                        modelShowPaddingGet = modelShowPadding.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelShowPaddingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.showPadding.get() ? View.VISIBLE : View.GONE
                    modelShowPaddingPaddingTopViewAndroidVisibilityVISIBLEPaddingTopViewAndroidVisibilityGONE = ((modelShowPaddingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c covers right, model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.right
                        modelRight = model.right;
                    }
                    updateRegistration(2, modelRight);


                    if (modelRight != null) {
                        // read model.right.get()
                        modelRightGet = modelRight.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both spacers take the same value: a showPadding of true gives VISIBLE, while false
            // or a missing observable gives GONE, so the gaps appear and vanish together.
            this.paddingTopView.setVisibility(modelShowPaddingPaddingTopViewAndroidVisibilityVISIBLEPaddingTopViewAndroidVisibilityGONE);
            this.paddingBottomView.setVisibility(modelShowPaddingPaddingTopViewAndroidVisibilityVISIBLEPaddingTopViewAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or left field sets null text; rightText below follows the same rule.
            TextViewBindingAdapter.setText(this.leftText, modelLeftGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.rightText, modelRightGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.left
        flag 1 (0x2L): model.showPadding
        flag 2 (0x4L): model.right
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/

}
