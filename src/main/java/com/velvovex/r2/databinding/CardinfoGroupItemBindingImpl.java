/*
 * Binds one group row: a plain View hidden for the first item, a name TextView, and an ImageView
 * that shows a checked or unchecked drawable and carries a click listener. All four inputs come
 * from observables on CardInfoGroupItemModel. Each observable has a local field index (checked 0,
 * rbClickOb 1, name 2, firstItem 3) and a dirty bit. Their change callbacks and setModel only set
 * bits; executeBindings reads and clears the bits and updates just the views whose own bit, the
 * model bit or the invalidate-all bit is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.CardInfoGroupItemModel;

public class CardinfoGroupItemBindingImpl extends CardinfoGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public CardinfoGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four tagged views at indexes 0 to 3. The 4 passed to super
        // counts observed fields, not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardinfoGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with the invalidate-all bit, so the
        // first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A listener firing after this point sets bits that the next pass will see.
            mDirtyFlags = 0;
        }
        CardInfoGroupItemModel model = this.model;
        String modelNameGet = null;
        View.OnClickListener modelRbClickObGet = null;
        int viewIntGone = 0;
        ObservableField<View.OnClickListener> modelRbClickOb = null;
        ObservableField<String> modelName = null;
        int intModelCheckedGetViewDrawableCheckboxselectedViewDrawableCheckboxnormal = 0;
        boolean androidxDatabindingObservableBooleanGet = false;
        ObservableBoolean modelCheck = null;
        boolean androidxDatabindingObservableBooleanGet2 = false;
        ObservableBoolean modelFirstItem1 = null;

        // 0x3f covers the six input bits. The locals keep their defaults when a block is skipped,
        // but those defaults are never applied, because each setter below is gated by the same
        // narrower mask as its block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is checked plus model plus invalidate-all. A change to name alone (bit 0x4)
            // skips this block and leaves the checkbox image untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.checked
                        modelCheck = model.checked;
                    }
                    // Registering index 0 ties later changes of this ObservableBoolean to
                    // onChangeCheck; passing null, as with a null model, removes the old
                    // registration.
                    updateRegistration(0, modelCheck);


                    // When modelCheck is null the boolean stays false, so the ternary below picks
                    // R.drawable.checkboxnormal; true picks R.drawable.checkboxselected.
                    if (modelCheck != null) {
                        // read model.checked.get()
                        androidxDatabindingObservableBooleanGet = modelCheck.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingObservableBooleanGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidxDatabindingObservableBooleanGet ? R.drawable.checkboxselected : R.drawable.checkboxnormal
                    intModelCheckedGetViewDrawableCheckboxselectedViewDrawableCheckboxnormal = ((androidxDatabindingObservableBooleanGet) ? (R.drawable.checkboxselected) : (R.drawable.checkboxnormal));
            }
            // 0x32 is rbClickOb, model or invalidate-all. The listener read here goes to the same
            // ImageView that shows the checkbox image.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.rbClickOb
                        modelRbClickOb = model.rbClickOb;
                    }
                    updateRegistration(1, modelRbClickOb);


                    if (modelRbClickOb != null) {
                        // read model.rbClickOb.get()
                        modelRbClickObGet = modelRbClickOb.get();
                    }
            }
            // 0x34 is name, model or invalidate-all. A null model or null field leaves
            // modelNameGet null, and setText then receives null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(2, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.firstItem
                        modelFirstItem1 = model.firstItem;
                    }
                    updateRegistration(3, modelFirstItem1);


                    // firstItem true hides mboundView1 with View.GONE. False, including a null
                    // model or null field, gives View.VISIBLE.
                    if (modelFirstItem1 != null) {
                        // read model.firstItem.get()
                        androidxDatabindingObservableBooleanGet2 = modelFirstItem1.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingObservableBooleanGet2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidxDatabindingObservableBooleanGet2 ? View.GONE : View.VISIBLE
                    viewIntGone = ((androidxDatabindingObservableBooleanGet2) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each setter below uses the same mask as its read block, so a view is touched only when
        // an input it depends on changed. For example, flags of 0x4 alone lead to just the setText
        // call.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(viewIntGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            DataBindingAdapter.setOnClick(this.mboundView3, modelRbClickObGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setImageResource and setOnClick both target mboundView3 but under different bits, so
            // a change of click listener does not reapply the image.
            DataBindingAdapter.setImageResource(this.mboundView3, intModelCheckedGetViewDrawableCheckboxselectedViewDrawableCheckboxnormal);
        }
    }
    /* dirty flags
        0x1L: checked
        0x2L: rbClickOb
        0x4L: name
        0x8L: firstItem
        0x10L: model
        0x20L: invalidate all
        0x40L / 0x80L: checked is false / true
        0x100L / 0x200L: firstItem is false / true
    */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (103 == variableId) {
            setModel((CardInfoGroupItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CardInfoGroupItemModel Model) {

        this.model = Model;
        synchronized(this) {
            // Every block mask includes 0x10, so this bit makes all four read blocks run on the
            // next pass.
            mDirtyFlags |= 0x10L;
        }
        // 103 is the same variable id that setVariable routes to setModel, so callbacks observing
        // this binding hear of the swap.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indexes match the updateRegistration calls in executeBindings; an unknown index returns
        // false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCheck((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRbClickOb((ObservableField<View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFirstItem((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheck(ObservableBoolean Check, int fieldId) {
        // Each onChange method sets only its own bit for fieldId 0 and returns true, so the base
        // class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRbClickOb(ObservableField<View.OnClickListener> RbClickOb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstItem(ObservableBoolean FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
