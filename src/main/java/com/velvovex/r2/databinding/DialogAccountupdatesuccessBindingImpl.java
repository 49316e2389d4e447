/*
 * Binds an AccountUpdateDialogModel to the views of the account update success dialog, which has
 * five observables and no instruction row. content, backGroundBg, ensure, tipVisible and
 * updateClick own bits 1, 2, 4, 8 and 16 of dirtyFlags, the model reference owns 32 and a full
 * refresh owns 64. Observable callbacks and setModel set bits, and executeBindings takes and
 * clears them under the lock. It then fetches and re-registers each observable whose mask matches,
 * and writes the views. The constructor calls invalidateAll last, so the first pass binds
 * everything.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.model.AccountUpdateDialogModel;
import com.zhy.autolayout.AutoFrameLayout;

public class DialogAccountupdatesuccessBindingImpl extends DialogAccountupdatesuccessBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray includedViewIds = null;

    /**
     * Pending-work bits guarded by synchronized(this): 1 content, 2 backGroundBg, 4 ensure, 8
     * tipVisible, 16 updateClick, 32 model, 64 full refresh; 0 means nothing is pending.
     */
    private long dirtyFlags;

    @NonNull
    private final AutoFrameLayout frameLayout;

    @NonNull
    private final RelativeLayout backgroundLayout;

    @NonNull
    private final TextView tipView;

    @NonNull
    private final TextView ensureView;

    public DialogAccountupdatesuccessBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
    {
        // mapBindings returns the five views in index order, and the casts in the private
        // constructor depend on that order.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, includedViewIds));
    }

    private DialogAccountupdatesuccessBindingImpl(DataBindingComponent component, View view, Object[] components)
    {
        // components[2] becomes contentView, and 5 observable slots are reserved, ids 0 to 4; here
        // slot 2 is ensure, not instructionClick.
        super(component, view, 5,(TextView) components[2]);
        this.dirtyFlags = -1;
        this.contentView.setTag(null);
        this.frameLayout = (AutoFrameLayout) components[0];
        this.frameLayout.setTag(null);
        this.backgroundLayout = (RelativeLayout) components[1];
        this.backgroundLayout.setTag(null);
        this.tipView = (TextView) components[3];
        this.tipView.setTag(null);
        this.ensureView = (TextView) components[4];
        this.ensureView.setTag(null);
        setRootTag(view);
        // Runs after every view field is set, because the first executeBindings it schedules
        // writes to all of them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // 64 (0x40) is in every group mask, so for example 64 & 0x61 is non-zero and every
            // group is re-read.
            dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
   public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only id 1, the model, is accepted; other ids return false.
        if (1 == variableId)
        {
            setModel((AccountUpdateDialogModel) variable);
        }

        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AccountUpdateDialogModel Model)
    {
         model = Model;
        synchronized(this)
        {

            // Bit 32 (0x20) is part of every group mask, so swapping the model refreshes all five
            // observables and their registrations.
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot ids match the updateRegistration calls: 0 content, 1 backGroundBg, 2 ensure, 3
        // tipVisible, 4 updateClick; any other slot returns false.
        switch ( localFieldId )
        {
            case 0:
            {
                return onChangeContent((ObservableField<CharSequence>)object, fieldId);
            }
            case 1:
            {
                return onChangeBackGroundBg((ObservableInt)object, fieldId);
            }
            case 2:
            {
                return onChangeEnsure((ObservableField<String>)object, fieldId);
            }
            case 3:
            {
                return onChangeTipVisible((ObservableBoolean)object, fieldId);
            }
            case 4:
            {
                return onChangeUpdateClick((ObservableField<View.OnClickListener>)object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeContent(ObservableField<CharSequence> Content, int fieldId)
    {
        // Only fieldId 0, a whole-value change, sets the bit; returning true makes the framework
        // request a rebind.
        switch (fieldId)
        {
            case 0:
            {
                synchronized(this)
                {

                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBackGroundBg(ObservableInt BackGroundBg, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnsure(ObservableField<String> Ensure, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTipVisible(ObservableBoolean TipVisible, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUpdateClick(ObservableField<View.OnClickListener> UpdateClick, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 16;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags in one locked step means a change during this pass sets
            // a new bit, which schedules another pass.
            this.dirtyFlags = 0;
        }

        // Defaults apply when the model or an observable is null: null text and listener,
        // background 0, and tipView GONE.
        ObservableField<CharSequence> model$content = null;
        CharSequence modelContentGet = null;
        ObservableInt model$backGroundBg = null;
        int modelBackGroundBgGet = 0;
        ObservableField<String> model$ensure = null;
        String modelEnsureGet = null;
        boolean modelTipVisibleBooleanValue = false;
        ObservableBoolean model$tipVisible = null;
        int tipViewVisibleVisibleGone = 0;
        ObservableField<View.OnClickListener> model$updateClick = null;
        View.OnClickListener modelUpdateClickGet = null;
        AccountUpdateDialogModel model = this.model;


        // 0x7f covers all seven bits, and each inner mask is one observable's bit plus 0x60 for
        // the model and full-refresh bits.
        if((dirtyFlags & 0x7fL) != 0)
        {

            if((dirtyFlags & 0x61L) != 0)
            {
                    if(model != null)
                    {
                        model$content = model.content;
                    }
                    // Re-registering moves slot 0's listener to the current model's content, or
                    // drops it when the model is null.
                    updateRegistration( 0, model$content);


                if(model$content != null)
                {
                    modelContentGet = model$content.get();
                }
            }
            if((dirtyFlags & 0x62L) != 0)
            {

                    if(model != null)
                    {
                        model$backGroundBg = model.backGroundBg;
                    }
                    updateRegistration( 1, model$backGroundBg);


                if(model$backGroundBg != null)
                {
                    modelBackGroundBgGet = model$backGroundBg.get();
                }
            }
            if((dirtyFlags & 0x64L) != 0)
            {

                    if(model != null)
                    {
                        model$ensure = model.ensure;
                    }
                    updateRegistration( 2, model$ensure);


                if(model$ensure != null)
                {
                    modelEnsureGet = model$ensure.get();
                }
            }
            // Example: tipVisible.set(false) sets bit 8; 8 & 0x68 is non-zero, so this group
            // yields GONE and only the tipView write at the matching guard below runs.
            if((dirtyFlags & 0x68L) != 0)
            {

                    if(model != null)
                    {
                        model$tipVisible = model.tipVisible;
                    }
                     updateRegistration(3, model$tipVisible);


                if(model$tipVisible != null)
                {
                    modelTipVisibleBooleanValue = model$tipVisible.get();
                }

                if((dirtyFlags & 0x68L) != 0)
                {
                    if(modelTipVisibleBooleanValue)
                    {
                        dirtyFlags |= 256;
                    }

                    else
                    {
                        dirtyFlags |= 128;
                    }
                }


                // false or a missing observable hides the tip as GONE, so it takes no space.
                tipViewVisibleVisibleGone = (modelTipVisibleBooleanValue) ? View.VISIBLE : View.GONE;

            }
            if((dirtyFlags & 0x70L) != 0)
            {

                    if(model != null)
                    {
                        model$updateClick = model.updateClick;
                    }
                    updateRegistration( 4, model$updateClick);


                if(model$updateClick != null)
                {
                    modelUpdateClickGet = model$updateClick.get();
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so views are touched
        // only when their value was recomputed.
        if((dirtyFlags & 0x61L) != 0)
        {
            TextViewBindingAdapter.setText(this.contentView, modelContentGet);
        }

        if((dirtyFlags & 0x62L) != 0)
        {
            // The backGroundBg int is passed as is to DataBindingAdapter.setBackgroundRes, and it
            // is 0 when the model is null.
            DataBindingAdapter.setBackgroundRes(this.backgroundLayout, modelBackGroundBgGet);
        }

        if((dirtyFlags & 0x68L) != 0)
        {
            this.tipView.setVisibility(tipViewVisibleVisibleGone);
        }

        // ensureView's listener follows updateClick (bit 16) while its text follows ensure (bit
        // 4), so each updates on its own bit.
        if((dirtyFlags & 0x70L) != 0)
        {
            DataBindingAdapter.setOnClick(this.ensureView, modelUpdateClickGet);
        }

        if((dirtyFlags & 0x64L) != 0)
        {
            TextViewBindingAdapter.setText(this.ensureView, modelEnsureGet);
        }
    }

}
