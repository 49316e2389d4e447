/*
 * Concrete binding that pushes CylinderModel's observables into cylinder_item: name goes into two
 * TextViews, performance into a third, bg becomes the StretchView's background resource and
 * tipVisible shows or hides the second name view. Each observable's change callback sets one bit
 * in mDirtyFlags (tipVisible 1, name 2, bg 4, performance 8), setModel sets 16 and invalidateAll
 * sets 32. executeBindings swaps out the mask under the lock, reads and re-registers only the
 * fields whose masks match, and then writes just the affected views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.StretchView;
import com.velvovex.r2.model.CylinderModel;

public class CylinderItemBindingImpl extends CylinderItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llayout, 5);
    }

    public CylinderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, name 1, background 2, performance 3, the second name view 4, and
        // llayout 5 from sViewsWithIds; only four observables are tracked, hence the 4 passed to
        // super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CylinderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (TextView)bindings[1], (TextView)bindings[3], (StretchView)bindings[2], (LinearLayout)bindings[5]);
        // Clears the tags mapBindings used to find each bound view; llayout's tag is not touched.
        this.name.setTag(null);
        this.performance.setTag(null);
        this.background.setTag(null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and zeroing the mask in one locked step lets changes arriving mid-pass set bits
        // for the next executeBindings.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CylinderModel model = this.model;
        String modelPerformancemGet = null;
        int modelTipVisiblemBooleanJavaLangVoid = 0;
        String modelNamemGet = null;
        int modelBgmGet = 0;
        if ((63L & dirtyFlags) != 0L) {
            ObservableBoolean tipVisiblemBooleanJavaLangVoid = null;
            // 49 is 1 + 16 + 32: tipVisible changed, model replaced, or full rebind.
            if ((dirtyFlags & 49L) != 0L) {
                if (model != null) {
                    tipVisiblemBooleanJavaLangVoid = model.tipVisible;
                }

                this.updateRegistration(0, tipVisiblemBooleanJavaLangVoid);
                // A null model or field counts as false, so the tip view is hidden.
                boolean tipVisiblemBooleanJavaLangVoid1 = tipVisiblemBooleanJavaLangVoid != null ? tipVisiblemBooleanJavaLangVoid.get() : false;
                if ((dirtyFlags & 49L) != 0L) {
                    if (tipVisiblemBooleanJavaLangVoid1) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // Example: tipVisible true gives 0 (View.VISIBLE) and false gives 8 (View.GONE)
                // for mboundView4.
                modelTipVisiblemBooleanJavaLangVoid = tipVisiblemBooleanJavaLangVoid1 ? 0 : 8;
            }

            ObservableField<String> nameString = null;
            if ((dirtyFlags & 50L) != 0L) {
                if (model != null) {
                    nameString = model.name;
                }

                this.updateRegistration(1, nameString);
                if (nameString != null) {
                    modelNamemGet = nameString.get();
                }
            }

            ObservableInt bgmInt = null;
            if ((dirtyFlags & 52L) != 0L) {
                if (model != null) {
                    bgmInt = model.bg;
                }

                this.updateRegistration(2, bgmInt);
                if (bgmInt != null) {
                    modelBgmGet = bgmInt.get();
                }
            }

            if ((dirtyFlags & 56L) != 0L) {
                if (model != null) {
                    // nameString is reused to hold the performance field; it is registered in slot
                    // 3, which onFieldChange routes to onChangeModelPerformance.
                    nameString = model.performance;
                }

                this.updateRegistration(3, nameString);
                if (nameString != null) {
                    modelPerformancemGet = nameString.get();
                }
            }
        }

        if ((dirtyFlags & 50L) != 0L) {
            // Both views receive the same name text, so a name change (bit 2) rewrites both.
            TextViewBindingAdapter.setText(this.name, modelNamemGet);
            TextViewBindingAdapter.setText(this.mboundView4, modelNamemGet);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.performance, modelPerformancemGet);
        }

        if ((dirtyFlags & 52L) != 0L) {
            // bg is a resource id handed to setBackgroundResource; a null model leaves it 0, which
            // removes the StretchView's background.
            DataBindingAdapter.setBackgroundRes(this.background, modelBgmGet);
        }

        if ((dirtyFlags & 49L) != 0L) {
            this.mboundView4.setVisibility(modelTipVisiblemBooleanJavaLangVoid);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 tipVisible, 1 name, 2 bg, 3
        // performance.
        switch(localFieldId) {
            case 0:
                return this.onChangeModelTipVisible((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeModelName((ObservableField)object, fieldId);
            case 2:
                return this.onChangeModelBg((ObservableInt)object, fieldId);
            case 3:
                return this.onChangeModelPerformance((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelTipVisible(ObservableBoolean modelTipVisible, int fieldId) {
        // Only fieldId 0, the whole-object notice, marks the field dirty; other ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelName(ObservableField<String> modelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelBg(ObservableInt modelBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelPerformance(ObservableField<String> modelPerformance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setModel(@Nullable CylinderModel Model) {
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        // 31 is the id setVariable matches for the model variable; requestRebind then runs
        // executeBindings with bit 16 set, rereading every field of the new model.
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            this.setModel((CylinderModel)variable);
        } else {
            // Any other id is rejected with false.
            variableSet = false;
        }

        return variableSet;
    }
}
