/*
 * Concrete binding that copies CountryCodeItemModel's observable fields into four views of
 * countrycode_item: country name and code go into two TextViews, a boolean sets a view's
 * visibility, and a click listener goes onto the root layout. Changes reach it through a bit mask:
 * each observable's callback, routed through onFieldChange, sets one bit, setModel sets 16 and
 * invalidateAll sets 32, and requestRebind then schedules executeBindings. executeBindings takes
 * and clears the mask under the lock, reads and re-registers only the fields whose masks match,
 * and writes only the affected views.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.model.CountryCodeItemModel;

public class CountrycodeItemBindingImpl extends CountrycodeItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 32, the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public CountrycodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the root and the three bound child views; no
        // includes or id-only views exist here, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountrycodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the tag mapBindings used to locate the view, leaving no binding marker on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a field change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CountryCodeItemModel model = this.model;
        String modelCountryName = null;
        boolean modelSpacelineVisiblemBooleanJavaLangVoid = false;
        String modelCountryCodemGet = null;
        int mboundView1VISIBILITYUNSET = 0;
        View.OnClickListener modelClickmGet = null;
        // 63 is bits 1 through 32 together; each mask below is one field bit plus 16 (model
        // replaced) and 32 (full rebind), e.g. 49 = 1 + 16 + 32 for countryName.
        if ((63L & dirtyFlags) != 0L) {
            ObservableField<String> countryNamemString2 = null;
            if ((dirtyFlags & 49L) != 0L) {
                if (model != null) {
                    countryNamemString2 = model.countryName;
                }

                // Registers for changes on the current countryName field in slot 0, the slot
                // onFieldChange routes to onChangeModelCountryName; with a null model the slot
                // gets null.
                this.updateRegistration(0, countryNamemString2);
                if (countryNamemString2 != null) {
                    modelCountryName = countryNamemString2.get();
                }
            }

            ObservableBoolean spacelineVisiblemBooleanJavaLangVoid = null;
            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<View.OnClickListener> modelClick = null;
                if (model != null) {
                    modelClick = model.click;
                }

                // Slot 1 follows the click field; a null model or field leaves modelClickmGet
                // null, and that null listener is then set on the root.
                this.updateRegistration(1, modelClick);
                if (modelClick != null) {
                    modelClickmGet = modelClick.get();
                }
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<String> countryCodemString = null;
                if (model != null) {
                    countryCodemString = model.countryCode;
                }

                this.updateRegistration(2, countryCodemString);
                if (countryCodemString != null) {
                    modelCountryCodemGet = countryCodemString.get();
                }
            }

            if ((dirtyFlags & 56L) != 0L) {
                if (model != null) {
                    spacelineVisiblemBooleanJavaLangVoid = model.spacelineVisible;
                }

                this.updateRegistration(3, spacelineVisiblemBooleanJavaLangVoid);
                if (spacelineVisiblemBooleanJavaLangVoid != null) {
                    modelSpacelineVisiblemBooleanJavaLangVoid = spacelineVisiblemBooleanJavaLangVoid.get();
                }

                if ((dirtyFlags & 56L) != 0L) {
                    if (modelSpacelineVisiblemBooleanJavaLangVoid) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE; for example spacelineVisible false, or a
                // null model, gives 8 and removes mboundView1 from the layout.
                mboundView1VISIBILITYUNSET = modelSpacelineVisiblemBooleanJavaLangVoid ? 0 : 8;
            }
        }

        if ((dirtyFlags & 50L) != 0L) {
            // Goes through the onClick adapter, which calls setOnClickListener on the root layout.
            DataBindingAdapter.setOnClick(this.mboundView0, modelClickmGet);
        }

        if ((dirtyFlags & 56L) != 0L) {
            this.mboundView1.setVisibility(mboundView1VISIBILITYUNSET);
        }

        if ((dirtyFlags & 49L) != 0L) {
            // A null name, from a null model or field, is passed through to
            // TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.mboundView2, modelCountryName);
        }

        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, modelCountryCodemGet);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 32 is in every mask, so the next pass rereads and rewrites
            // every view anyway.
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
        // localFieldId is the slot given to updateRegistration in executeBindings, so the two
        // numberings must stay in step.
        switch(localFieldId) {
            case 0:
                return this.onChangeModelCountryName((ObservableField)object, fieldId);
            case 1:
                return this.onChangeModelClick((ObservableField)object, fieldId);
            case 2:
                return this.onChangeModelCountryCode((ObservableField)object, fieldId);
            case 3:
                return this.onChangeModelSpacelineVisible((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelCountryName(ObservableField<String> modelCountryName, int fieldId) {
        // fieldId 0 is the whole-object notice an ObservableField or ObservableBoolean sends when
        // set; other ids return false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelClick(ObservableField<View.OnClickListener> modelClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelCountryCode(ObservableField<String> modelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelSpacelineVisible(ObservableBoolean modelSpacelineVisible, int fieldId) {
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
    public void setModel(@Nullable CountryCodeItemModel Model) {
        // The field is written before the flag so that executeBindings, when it runs, reads the
        // new model.
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        // Notifies with the same variable id that setVariable accepts, then requestRebind
        // schedules executeBindings with bit 16 set, rereading every field of the new model.
        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 103 so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (103 == variableId) {
            this.setModel((CountryCodeItemModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
