/*
 * Binds a category item: a frame root with one TextView whose click listener, text, text color and
 * background all follow the model. The model's three observables, buttonClick, checked and
 * projectCategoryName, sit in slots 0, 1 and 2, and a change to each sets its own bit (0x1, 0x2,
 * 0x4). setModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes the bits and, using
 * one mask per observable, reads and registers again only the observables that are affected, then
 * writes only the matching view properties. The checked value picks both the text color and the
 * background drawable.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointmentCreateProjectCategoryModel;
import com.zhy.autolayout.AutoFrameLayout;

public class ItemAppointmentCreateProjectcategoryBindingImpl extends ItemAppointmentCreateProjectcategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final AutoFrameLayout rootLayout;
    @NonNull
    private final TextView nameText;

    public ItemAppointmentCreateProjectcategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 2 tagged views: index 0 is the frame root and index 1 is the
        // name TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAppointmentCreateProjectcategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 is buttonClick, 1 is checked, 2 is projectCategoryName;
        // onFieldChange dispatches on these numbers.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (AutoFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // The constructor ends by setting the invalidate bit so every property is written on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but it lies in all three group masks (0x19, 0x1a, 0x1c), so every
            // property is recomputed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the id setModel reports through notifyPropertyChanged; any other id is refused
        // with false.
        if (62 == variableId) {
            setModel((ItemAppointmentCreateProjectCategoryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemAppointmentCreateProjectCategoryModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x8 is in every group mask, so a new model makes every observable be read and
            // registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one handler; a slot with no handler returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeButtonClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 1:
                return onChangeChecked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeProjectCategoryName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeButtonClick(ObservableField<View.OnClickListener> ButtonClick, int fieldId) {
        // All three handlers react only to fieldId 0, the whole-value change of the observable,
        // and report true so the library schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProjectCategoryName(ObservableField<java.lang.String> ProjectCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared together under the lock; anything set later starts
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener buttonClickGet = null;
        java.lang.String projectCategoryNameGet = null;
        com.velvovex.r2.model.ItemAppointmentCreateProjectCategoryModel model = mModel;
        int colorColor_DA6464ColorColor_6B6969 = 0;
        boolean checkedGet = false;
        android.databinding.ObservableField<android.view.View.OnClickListener> buttonClick = null;
        android.graphics.drawable.Drawable nameTextContextCheckedDoCheckedDoCheckedDoCheckedGetJavaLangObjectNullAppointmentProjectItemSelectAppointmentProjectItemNormalNameTextContextCheckedDoCheckedDoCheckedAppointmentProjectItemSelectAppointmentProjectItemNormal = null;
        android.databinding.ObservableBoolean checked = null;
        android.databinding.ObservableField<java.lang.String> projectCategoryName = null;

        // 0x1f is every source bit; when it is zero, each view write below is also skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is buttonClick, model and invalidate; for example checked.set(true) gives only
            // 0x2, and 0x2 & 0x19 = 0, so the listener is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.buttonClick
                    buttonClick = model.getButtonClick();
                }
                // This registers the current field in slot 0 and drops the previous one; it runs
                // with null too, so an old model's field stops notifying.
                updateRegistration(0, buttonClick);


                if (buttonClick != null) {
                    // read model.buttonClick.get()
                    buttonClickGet = buttonClick.get();
                }
            }
            // 0x1a is checked, model and invalidate; checked.set(true) gives 0x2, and 0x2 & 0x1a =
            // 0x2, so only color and background are redone.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (model != null) {
                    // read model.checked
                    checked = model.getChecked();
                }
                // If checked is null, checkedGet stays false, so the normal drawable and the
                // text_color_6B6969 color are used.
                updateRegistration(1, checked);


                if (checked != null) {
                    // read model.checked.get()
                    checkedGet = checked.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (checkedGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read checked ? @color/text_color_DA6464 : @color/text_color_6B6969
                colorColor_DA6464ColorColor_6B6969 = checkedGet ?
                        getColorFromResource(this.nameText, R.color.text_color_DA6464)
                        :
                        getColorFromResource(this.nameText, R.color.text_color_6B6969);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (checkedGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read checked ? @drawable/appointment_project_item_select : @drawable/appointment_project_item_normal
                nameTextContextCheckedDoCheckedDoCheckedDoCheckedGetJavaLangObjectNullAppointmentProjectItemSelectAppointmentProjectItemNormalNameTextContextCheckedDoCheckedDoCheckedAppointmentProjectItemSelectAppointmentProjectItemNormal = AppCompatResources.getDrawable(nameText.getContext(),
                        checkedGet ? R.drawable.appointment_project_item_select : R.drawable.appointment_project_item_normal);
            }
            // 0x1c is projectCategoryName, model and invalidate; a name change gives 0x4, which
            // only hits this group and the setText below.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (model != null) {
                    // read model.projectCategoryName
                    projectCategoryName = model.getProjectCategoryName();
                }
                updateRegistration(2, projectCategoryName);


                if (projectCategoryName != null) {
                    // read model.projectCategoryName.get()
                    projectCategoryNameGet = projectCategoryName.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When the model or its buttonClick field is null, a null listener is passed on.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.nameText, buttonClickGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null name from a missing model or field is passed to setText as it is.
            TextViewBindingAdapter.setText(this.nameText, projectCategoryNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The color was resolved against nameText's own context in the same pass, so color and
            // background always follow the same checked value.
            this.nameText.setTextColor(colorColor_DA6464ColorColor_6B6969);
            // View.setBackground needs API 16
            if (getBuildSdkInt() >= 16) {
                // Below API 16 the background keeps its old drawable while the text color still
                // updates.
                this.nameText.setBackground(nameTextContextCheckedDoCheckedDoCheckedDoCheckedGetJavaLangObjectNullAppointmentProjectItemSelectAppointmentProjectItemNormalNameTextContextCheckedDoCheckedDoCheckedAppointmentProjectItemSelectAppointmentProjectItemNormal);
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.buttonClick
        flag 1 (0x2L): model.checked
        flag 2 (0x4L): model.projectCategoryName
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.checked.get() is false
        flag 6 (0x40L): model.checked.get() is true
        flag 7 (0x80L): model.checked.get() is false
        flag 8 (0x100L): model.checked.get() is true
    flag mapping end*/
}
