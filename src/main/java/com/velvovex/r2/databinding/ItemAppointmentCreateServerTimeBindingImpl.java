/*
 * Binds a server-time row: a rounded root, a clickable inner row, a label, an input text showing
 * hint and content, and an error text. Six model observables, label, last, hint, errorDesc,
 * content and click, occupy slots 0 to 5, and a change to each sets one bit from 0x1 to 0x20.
 * setModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes the bits and checks each
 * observable against a mask of its own bit plus 0xc0, so a change reads again, registers again and
 * writes only that observable's views. A new model or a full invalidation redoes all six.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointmentCreateServerTimeModel;

public class ItemAppointmentCreateServerTimeBindingImpl extends ItemAppointmentCreateServerTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout timeRow;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView inputText;
    @NonNull
    private final TextView errorText;

    public ItemAppointmentCreateServerTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 tagged views in the order the constructor reads them: root, time
        // row, label, input, error.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentCreateServerTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 observable slots, numbered 0 to 5 in the order the onFieldChange switch
        // dispatches them.
        super(bindingComponent, root, 6
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeRow = (RelativeLayout) bindings[1];
        this.timeRow.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        this.inputText = (TextView) bindings[3];
        this.inputText.setTag(null);
        this.errorText = (TextView) bindings[4];
        this.errorText.setTag(null);
        setRootTag(root);
        // The invalidate bit set here makes the first pass write every view, even before a model
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in all six masks (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a full
                // invalidation rebinds everything.
                mDirtyFlags = 0x80L;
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
        // 140 is the id setModel reports; any other variable id is refused with false.
        if (140 == variableId) {
            setModel((ItemAppointmentCreateServerTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemAppointmentCreateServerTimeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is in every mask, so a new model makes all six observables be read and
            // registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot that is not listed returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLast((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeErrorDesc((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeContent((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeClick((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        // Each handler reacts only to fieldId 0, the observable's whole-value change, sets its
        // single bit and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLast(ObservableBoolean Last, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorDesc(ObservableField<String> ErrorDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(ObservableField<CharSequence> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClick(ObservableField<View.OnClickListener> Click, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change made during this pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickGet = null;
        java.lang.String labelGet = null;
        com.velvovex.r2.model.ItemAppointmentCreateServerTimeModel model = mModel;
        java.lang.String hintGet = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> click = null;
        android.databinding.ObservableField<java.lang.String> label = null;
        boolean lastGet = false;
        android.graphics.drawable.Drawable rootLayoutCompatDrawableRootLayoutJavaLangObjectNullRootLayoutContextRootLayoutContextLastGetDoBgRound12BgRoundTop12RootLayoutJavaLangObjectNullRootLayoutContextRootLayoutContextLastGetDoBgRound12BgRoundTop12 = null;
        android.databinding.ObservableField<java.lang.CharSequence> content = null;
        android.databinding.ObservableField<java.lang.String> errorDesc = null;
        android.databinding.ObservableField<java.lang.String> hint = null;
        android.databinding.ObservableBoolean last = null;
        java.lang.CharSequence contentGet = null;
        java.lang.String errorDescGet = null;

        // 0xff covers every source bit; if none is set, each view write below is skipped too.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is label, model and invalidate; for example content.set(x) gives 0x10, and 0x10
            // & 0xc1 = 0, so the label is not touched.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (model != null) {
                    // read model.label
                    label = model.getLabel();
                }
                // Registering runs even with a null field, so a previous model's label stops
                // triggering rebinds.
                updateRegistration(0, label);


                if (label != null) {
                    // read model.label.get()
                    labelGet = label.get();
                }
            }
            // 0xc2 is last, model and invalidate; the background is chosen here and written by the
            // matching 0xc2 block further down.
            if ((dirtyFlags & 0xc2L) != 0) {


                if (model != null) {
                    // read model.last
                    last = model.getLast();
                }
                updateRegistration(1, last);


                // A null last leaves lastGet false, which picks bg_round_top_12; only a true value
                // gives bg_round_12.
                if (last != null) {
                    // read model.last.get()
                    lastGet = last.get();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (lastGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read last.get() ? @drawable/bg_round_12 : @drawable/bg_round_top_12
                rootLayoutCompatDrawableRootLayoutJavaLangObjectNullRootLayoutContextRootLayoutContextLastGetDoBgRound12BgRoundTop12RootLayoutJavaLangObjectNullRootLayoutContextRootLayoutContextLastGetDoBgRound12BgRoundTop12 = AppCompatResources.getDrawable(rootLayout.getContext(),
                        lastGet ? R.drawable.bg_round_12 : R.drawable.bg_round_top_12);
            }
            // 0xc4 covers the hint; it is separate from content (0xd0), so changing one does not
            // rewrite the other on inputText.
            if ((dirtyFlags & 0xc4L) != 0) {


                if (model != null) {
                    // read model.hint
                    hint = model.getHint();
                }
                updateRegistration(2, hint);


                if (hint != null) {
                    // read model.hint.get()
                    hintGet = hint.get();
                }
            }
            // 0xc8 covers errorDesc; a null model or field clears errorText to null text.
            if ((dirtyFlags & 0xc8L) != 0) {


                if (model != null) {
                    // read model.errorDesc
                    errorDesc = model.getErrorDesc();
                }
                updateRegistration(3, errorDesc);


                if (errorDesc != null) {
                    // read model.errorDesc.get()
                    errorDescGet = errorDesc.get();
                }
            }
            // For example content.set(x) sets 0x10, and 0x10 & 0xd0 = 0x10, so only inputText's
            // text is rewritten in that pass.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (model != null) {
                    // read model.content
                    content = model.getContent();
                }
                updateRegistration(4, content);


                if (content != null) {
                    // read model.content.get()
                    contentGet = content.get();
                }
            }
            // 0xe0 covers the click listener, which is applied to the inner time row rather than
            // to the root.
            if ((dirtyFlags & 0xe0L) != 0) {


                if (model != null) {
                    // read model.click
                    click = model.getClick();
                }
                updateRegistration(5, click);


                if (click != null) {
                    // read model.click.get()
                    clickGet = click.get();
                }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                // The library adapter sets the drawable chosen from last on the root layout.
                ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutCompatDrawableRootLayoutJavaLangObjectNullRootLayoutContextRootLayoutContextLastGetDoBgRound12BgRoundTop12RootLayoutJavaLangObjectNullRootLayoutContextRootLayoutContextLastGetDoBgRound12BgRoundTop12);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A missing model or click field passes a null listener to
            // DataBindingAdapter.setOnClick.
            com.velvovex.r2.databinding.DataBindingAdapter.setOnClick(this.timeRow, clickGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The hint and the content are written to the same inputText by separate masks, so
            // each updates on its own.
            this.inputText.setHint(hintGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Content is a CharSequence, so styled text reaches inputText unchanged; null when the
            // model or field is missing.
            TextViewBindingAdapter.setText(this.inputText, contentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // errorText always mirrors errorDesc, including null when no error field is available.
            TextViewBindingAdapter.setText(this.errorText, errorDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.label
        flag 1 (0x2L): model.last
        flag 2 (0x4L): model.hint
        flag 3 (0x8L): model.errorDesc
        flag 4 (0x10L): model.content
        flag 5 (0x20L): model.click
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): model.last.get() is false
        flag 9 (0x200L): model.last.get() is true
    flag mapping end*/
}
