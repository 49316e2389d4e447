/*
 * Binds an AccountUpdateDialogModel to the views of an account update dialog, and re-applies only
 * the parts of the UI whose inputs changed. Each of the model's seven observables owns one bit of
 * dirtyFlags, the model reference owns 128 and a full refresh owns 256. Change callbacks and
 * setModel set bits, and executeBindings takes and clears them under the lock. For each observable
 * whose mask matches, it then re-reads and re-registers the observable before pushing the values
 * into the views. The constructor calls invalidateAll last, so the first pass binds everything.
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

public class DialogAccountupdateBindingImpl extends DialogAccountupdateBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray includedViewIds = null;

    /**
     * Bit set of pending work, guarded by synchronized(this): 1 content, 2 backGroundBg, 4
     * instructionClick, 8 ensure, 16 tipVisible, 32 updateClick, 64 instructionVisible, 128 model
     * reference, 256 full refresh. Zero means there is nothing to rebind.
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

    @NonNull
    private final View instructionDivider;

    @NonNull
    private final TextView instructionView;

    public DialogAccountupdateBindingImpl(@Nullable DataBindingComponent component, @NonNull View view)
    {
        // mapBindings walks the inflated tree and returns the seven views in index order, and the
        // private constructor below relies on that order when it casts each slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, includedViewIds));
    }

    private DialogAccountupdateBindingImpl(DataBindingComponent component, View view, Object[] components)
    {
        // components[2] is handed up as contentView, the one view exposed on the base class, and 7
        // is the number of observable slots, ids 0 to 6 as used in onFieldChange.
        super(component, view, 7,(TextView) components[2]);
        this.dirtyFlags = -1;
        // Clears the tag the layout used to locate each bound view, so the views carry no binding
        // markers after mapping.
        this.contentView.setTag(null);
        this.frameLayout = (AutoFrameLayout) components[0];
        this.frameLayout.setTag(null);
        this.backgroundLayout = (RelativeLayout) components[1];
        this.backgroundLayout.setTag(null);
        this.tipView = (TextView) components[3];
        this.tipView.setTag(null);
        this.ensureView = (TextView) components[4];
        this.ensureView.setTag(null);
        this.instructionDivider = (View) components[5];
        this.instructionDivider.setTag(null);
        this.instructionView = (TextView) components[6];
        this.instructionView.setTag(null);
        // Records this binding on the root view's tag so the binding can be found again from the
        // view.
        setRootTag(view);
        // Must run after every view field is assigned, because it schedules the first
        // executeBindings, which touches all of them.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Only the 256 bit is set, yet every mask in executeBindings includes 0x100, so every
            // group is re-read on the next pass; for example 256 & 0x181 = 256, which is non-zero.
            dirtyFlags = 256;
        }
        this.requestRebind();
    }

    @Override
   public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // True whenever any change bit is waiting, because the flags return to 0 only when
            // executeBindings takes them.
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
        // Variable id 1 is the model; any other id is rejected with false, so the caller knows
        // nothing was set.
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
         // The field is written outside the lock, and only the flag update is synchronized.
         model = Model;
        synchronized(this)
        {

            // Bit 128 is in every group mask, so a new model, or null, forces each observable to
            // be fetched again from it and re-registered.
            dirtyFlags |= 128;
        }
        // Reports property id 1, the same id setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so 0 is
        // content and 6 is instructionVisible; each cast must match the type registered in that
        // slot, and unknown slots return false.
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
                return onChangeInstructionClick((ObservableField<View.OnClickListener>)object, fieldId);
            }
            case 3:
            {
                return onChangeEnsure((ObservableField<String>)object, fieldId);
            }
            case 4:
            {
                return onChangeTipVisible((ObservableBoolean)object, fieldId);
            }
            case 5:
            {
                return onChangeUpdateClick((ObservableField<View.OnClickListener>)object, fieldId);
            }
            case 6:
            {
                return onChangeInstructionVisible((ObservableBoolean)object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeContent(ObservableField<CharSequence> Content, int fieldId)
    {
        // Only fieldId 0, a change of the observable's value as a whole, marks the slot dirty;
        // returning true makes the framework request a rebind, while false leaves the binding
        // idle.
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
        // Same pattern as onChangeContent, for bit 2.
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

    private boolean onChangeInstructionClick(ObservableField<View.OnClickListener> InstructionClick, int fieldId)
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

    private boolean onChangeEnsure(ObservableField<String> Ensure, int fieldId)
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

    private boolean onChangeTipVisible(ObservableBoolean TipVisible, int fieldId)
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

    private boolean onChangeUpdateClick(ObservableField<View.OnClickListener> UpdateClick, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 32;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInstructionVisible(ObservableBoolean InstructionVisible, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
            {
                synchronized(this)
                {

                    dirtyFlags |= 64;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults are what the views get when the model or an observable is null: null text
        // and listeners, background int 0, and GONE for the tip and instruction views.
        ObservableField<CharSequence> model$content = null;
        CharSequence modelContentGet = null;
        ObservableInt model$backGroundBg = null;
        int modelBackGroundBgGet = 0;
        ObservableField<View.OnClickListener> model$instructionClick = null;
        View.OnClickListener modelInstructionClickGet = null;
        ObservableField<String> model$ensure = null;
        String modelEnsureGet = null;
        boolean modelTipVisibleBooleanValue = false;
        ObservableBoolean model$tipVisible = null;
        int tipViewVisibleVisibleGone = 0;
        ObservableField<View.OnClickListener> model$updateClick = null;
        View.OnClickListener modelUpdateClickGet = null;
        ObservableBoolean model$instructionVisible = null;
        // Read once into a local, so the whole pass binds against one model even if setModel runs
        // meanwhile.
        AccountUpdateDialogModel model = this.model;
        int instructionDividerVisibleVisibleGone = 0;
        boolean modelInstructionVisibleBooleanValue = false;


        // 0x1ff is the union of all nine bits, and each inner mask is one observable's bit plus
        // 0x180 for the model and full-refresh bits.
        if((dirtyFlags & 0x1ffL) != 0)
        {

            // Example: content.set(...) sets bit 1; 1 & 0x181 is non-zero but 1 & 0x182 is 0, so
            // only this group and the contentView text write run.
            if((dirtyFlags & 0x181L) != 0)
            {
                    if(model != null)
                    {
                        model$content = model.content;
                    }
                    // Re-registering slot 0 moves the listener to the current model's observable,
                    // and with a null model it passes null, which drops the old listener.
                    updateRegistration( 0, model$content);


                if(model$content != null)
                {
                    modelContentGet = model$content.get();
                }
            }
            if((dirtyFlags & 0x182L) != 0)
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
            if((dirtyFlags & 0x184L) != 0)
            {

                    if(model != null)
                    {
                        model$instructionClick = model.instructionClick;
                    }
                    updateRegistration( 2, model$instructionClick);


                if(model$instructionClick != null)
                {
                    modelInstructionClickGet = model$instructionClick.get();
                }
            }
            if((dirtyFlags & 0x188L) != 0)
            {

                    if(model != null)
                    {
                        model$ensure = model.ensure;
                    }
                    updateRegistration( 3, model$ensure);


                if(model$ensure != null)
                {
                    modelEnsureGet = model$ensure.get();
                }
            }
            if((dirtyFlags & 0x190L) != 0)
            {

                    if(model != null)
                    {
                        model$tipVisible = model.tipVisible;
                    }
                     updateRegistration(4, model$tipVisible);


                if(model$tipVisible != null)
                {
                    modelTipVisibleBooleanValue = model$tipVisible.get();
                }

                if((dirtyFlags & 0x190L) != 0)
                {
                    if(modelTipVisibleBooleanValue)
                    {
                        dirtyFlags |= 1024;
                    }

                    else
                    {
                        dirtyFlags |= 512;
                    }
                }


                // A true tipVisible gives VISIBLE, while false or a missing observable gives GONE,
                // so the hidden tip takes no layout space.
                tipViewVisibleVisibleGone = (modelTipVisibleBooleanValue) ? View.VISIBLE : View.GONE;

            }
            if((dirtyFlags & 0x1a0L) != 0)
            {

                    if(model != null)
                    {
                        model$updateClick = model.updateClick;
                    }
                    updateRegistration( 5, model$updateClick);


                if(model$updateClick != null)
                {
                    modelUpdateClickGet = model$updateClick.get();
                }
            }
            if((dirtyFlags & 0x1c0L) != 0)
            {

                    if(model != null)
                    {
                        model$instructionVisible = model.instructionVisible;
                    }
                     updateRegistration(6, model$instructionVisible);


                if(model$instructionVisible != null)
                {
                    modelInstructionVisibleBooleanValue = model$instructionVisible.get();
                }

                if((dirtyFlags & 0x1c0L) != 0)
                {
                    if(modelInstructionVisibleBooleanValue)
                    {
                        dirtyFlags |= 4096;
                    }

                    else
                    {
                        dirtyFlags |= 2048;
                    }
                }


                // One visibility value drives both the divider and the instruction text, so they
                // show or hide together.
                instructionDividerVisibleVisibleGone = (modelInstructionVisibleBooleanValue) ? View.VISIBLE : View.GONE;

            }
        }
        // View writes happen after all reads, each under the same mask that computed its value, so
        // a view is written only when its value was recomputed in this pass.
        if((dirtyFlags & 0x181L) != 0)
        {
            TextViewBindingAdapter.setText(this.contentView, modelContentGet);
        }

        if((dirtyFlags & 0x182L) != 0)
        {
            // The raw int from backGroundBg goes to DataBindingAdapter.setBackgroundRes, and with
            // a null model that int is 0.
            DataBindingAdapter.setBackgroundRes(this.backgroundLayout, modelBackGroundBgGet);
        }

        if((dirtyFlags & 0x190L) != 0)
        {
            this.tipView.setVisibility(tipViewVisibleVisibleGone);
        }

        // ensureView takes its click listener from updateClick (bit 32) but its text from ensure
        // (bit 8), so the two update independently.
        if((dirtyFlags & 0x1a0L) != 0)
        {
            DataBindingAdapter.setOnClick(this.ensureView, modelUpdateClickGet);
        }

        if((dirtyFlags & 0x188L) != 0)
        {
            TextViewBindingAdapter.setText(this.ensureView, modelEnsureGet);
        }

        if((dirtyFlags & 0x184L) != 0)
        {
            // The divider and the instruction text share the instructionClick listener, so a click
            // on either view reaches the same listener.
            DataBindingAdapter.setOnClick(this.instructionDivider, modelInstructionClickGet);
            DataBindingAdapter.setOnClick(this.instructionView, modelInstructionClickGet);
        }

        if((dirtyFlags & 0x1c0L) != 0)
        {
            this.instructionDivider.setVisibility(instructionDividerVisibleVisibleGone);
            this.instructionView.setVisibility(instructionDividerVisibleVisibleGone);
        }
    }

}
