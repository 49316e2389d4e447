/*
 * Keeps one craftsman row of the appointment screen in step with an ItemAppointMentCraftsmanModel.
 * It binds the title, background, click listener, hint, unselectable description and clerk name
 * view. It uses the same scheme as InstantOrderlistItemBindingImpl: observables are registered by
 * local id, each change sets one bit in dirtyFlags through onFieldChange, and executeBindings
 * takes and clears the bits and recomputes only what they cover. The description and clerk-name
 * visibilities depend on two observables together, selectedClerk and clerkIsUnSelectable, and the
 * second is read only while the first is true.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClerkNameTextView;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.model.ItemAppointMentCraftsmanModel;

public class ItemAppointmentCraftsmanmodelBindingImpl extends ItemAppointmentCraftsmanmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the arrow view is looked up by id, and it lands in slot 5. Slots 0 to 4 are found by
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.idItemAppointMentCraftsManArrow, 5);
    }

    // Bit set of bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;
    /**
     * These views are held privately and written only in executeBindings. The arrow view in slot 5
     * goes to the superclass as rootView instead.
     */
    @NonNull
    private final ClerkNameTextView clerkNameView;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView hintView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView unselectableDescriptionView;

    public ItemAppointmentCraftsmanmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 6 because the layout has six view slots, 0 to 5. The superclass later receives 7
        // because seven observables are tracked, local ids 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAppointmentCraftsmanmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (View) bindings[5]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.hintView = (TextView) bindings[2];
        this.hintView.setTag((Object) null);
        this.unselectableDescriptionView = (TextView) bindings[3];
        this.unselectableDescriptionView.setTag((Object) null);
        this.clerkNameView = (ClerkNameTextView) bindings[4];
        this.clerkNameView.setTag((Object) null);
        setRootTag(root);
        // Runs after every view field is set, so the first pass can write to all of them. It also
        // replaces the initial -1 with bit 256.
        invalidateAll();
    }

    /**
     * Any set bit counts as pending, including the -1 that holds before the constructor finishes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns bit 256 outright because it is in every mask in executeBindings, which makes other
     * pending bits irrelevant.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Local ids match the updateRegistration calls: 0 clerk-unselectable, 1 title, 2 last, 3 click
     * event, 4 unselectable description, 5 clerk data, 6 selected clerk. The handlers set bits 1,
     * 2, 4, 8, 16, 32 and 64 in that order, each only for field id 0. Any other id or field id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onClerkIsUnSelectableChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onCraftsmanTitleChanged((ObservableField) object, fieldId);
            case 2:
                return onLastChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onClickEventChanged((ObservableField) object, fieldId);
            case 4:
                return onClerkUnSelectableDescriptionChanged((ObservableField) object, fieldId);
            case 5:
                return onClerkDataChanged((ObservableField) object, fieldId);
            case 6:
                return onSelectedClerkChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onClerkIsUnSelectableChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onCraftsmanTitleChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onLastChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onClickEventChanged(ObservableField<View.OnClickListener> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onClerkUnSelectableDescriptionChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onClerkDataChanged(ObservableField<ClerkData> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    private boolean onSelectedClerkChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model, then sets bit 128. That bit lies in every mask in executeBindings, so the
     * whole row is recomputed and all seven observables are re-registered on the new model. 50 is
     * the id setVariable accepts.
     */
    @Override
    public void setModel(@Nullable ItemAppointMentCraftsmanModel model) {
        this.craftsmanModel = model;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Masks are 256 | 128 plus the bits of the observables a value depends on: 386 title, 388
     * background, 392 click, 400 description text, 416 clerk data, 448 hint. 449 covers the two
     * visibilities, which also depend on clerkIsUnSelectable (bit 1).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // 8 is View.GONE, and the 0 values used for visibility are View.VISIBLE.
        int gone = 8;
        String titleViewGetText;
        View.OnClickListener containerGetOnClick;
        Drawable lastDrawableFromSourceDrawable;
        int hintViewVisibility;
        String unselectableDescriptionViewGetText;
        ClerkData clerkData;
        ObservableField<String> clerkUnSelectableDescription;
        ObservableField<ClerkData> observableField;
        boolean selectedClerkBoolean;
        ObservableBoolean selectedClerk;
        ObservableField<String> craftsmanTitle;
        ObservableBoolean last;
        ObservableField<View.OnClickListener> clickEvent;
        // Stays null and serves as the clerkIsUnSelectable fallback when the model is null.
        ObservableBoolean observableBoolean = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemAppointMentCraftsmanModel model = this.craftsmanModel;
        if ((511L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 386L) != 0L) {
                if (model != null) {
                    craftsmanTitle = model.getCraftsmanTitle();
                } else {
                    craftsmanTitle = null;
                }
                updateRegistration(1, craftsmanTitle);
                if (craftsmanTitle != null) {
                    titleViewGetText = craftsmanTitle.get();
                } else {
                    titleViewGetText = null;
                }
            } else {
                titleViewGetText = null;
            }
            if ((dirtyFlags & 388L) != 0L) {
                if (model != null) {
                    last = model.getLast();
                } else {
                    last = null;
                }
                updateRegistration(2, last);
                boolean lastBoolean;
                if (last != null) {
                    lastBoolean = last.get();
                } else {
                    lastBoolean = false;
                }
                if ((dirtyFlags & 388L) != 0L) {
                    if (lastBoolean) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
                // A true last picks bg_round_bottom_12, otherwise empty_white, with a null model
                // or observable counting as false. The drawable is resolved against the
                // container's context.
                lastDrawableFromSourceDrawable = AppCompatResources.getDrawable(this.container.getContext(),
                        lastBoolean ? R.drawable.bg_round_bottom_12 : R.drawable.empty_white);
            } else {
                lastDrawableFromSourceDrawable = null;
            }
            if ((dirtyFlags & 392L) != 0L) {
                if (model != null) {
                    clickEvent = model.getClickEvent();
                } else {
                    clickEvent = null;
                }
                updateRegistration(3, clickEvent);
                if (clickEvent != null) {
                    containerGetOnClick = clickEvent.get();
                } else {
                    containerGetOnClick = null;
                }
            } else {
                containerGetOnClick = null;
            }
            if ((dirtyFlags & 400L) != 0L) {
                if (model != null) {
                    clerkUnSelectableDescription = model.getClerkUnSelectableDescription();
                } else {
                    clerkUnSelectableDescription = null;
                }
                updateRegistration(4, clerkUnSelectableDescription);
                if (clerkUnSelectableDescription != null) {
                    unselectableDescriptionViewGetText = clerkUnSelectableDescription.get();
                } else {
                    unselectableDescriptionViewGetText = null;
                }
            } else {
                unselectableDescriptionViewGetText = null;
            }
            if ((dirtyFlags & 416L) != 0L) {
                if (model != null) {
                    observableField = model.getClerkData();
                } else {
                    observableField = null;
                }
                updateRegistration(5, observableField);
                if (observableField != null) {
                    clerkData = observableField.get();
                } else {
                    clerkData = null;
                }
            } else {
                clerkData = null;
            }
            // Entered when the selected clerk, the unselectable flag, the model or everything is
            // dirty. The visibilities at the end need the selected value even when only
            // clerkIsUnSelectable changed.
            if ((dirtyFlags & 449L) != 0L) {
                if (model != null) {
                    selectedClerk = model.getSelectedClerk();
                } else {
                    selectedClerk = null;
                }
                updateRegistration(6, selectedClerk);
                if (selectedClerk != null) {
                    selectedClerkBoolean = selectedClerk.get();
                } else {
                    selectedClerkBoolean = false;
                }
                if ((dirtyFlags & 448L) != 0L) {
                    if (selectedClerkBoolean) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
                if ((dirtyFlags & 449L) != 0L) {
                    if (selectedClerkBoolean) {
                        // Bits 65536 and 262144 are set only here, when the clerk is selected.
                        // Their sum, 327680, is the mask that gates reading clerkIsUnSelectable
                        // below.
                        dirtyFlags = dirtyFlags | 65536L | 262144L;
                    } else {
                        dirtyFlags = dirtyFlags | 32768L | 131072L;
                    }
                }
                // The hint is hidden only for a selected clerk, and the value reaches the view
                // only under mask 448.
                if ((dirtyFlags & 448L) != 0L && selectedClerkBoolean) {
                    hintViewVisibility = 8;
                } else {
                    hintViewVisibility = 0;
                }
            } else {
                selectedClerkBoolean = false;
                hintViewVisibility = 0;
            }
        } else {
            titleViewGetText = null;
            lastDrawableFromSourceDrawable = null;
            unselectableDescriptionViewGetText = null;
            clerkData = null;
            containerGetOnClick = null;
            selectedClerkBoolean = false;
            hintViewVisibility = 0;
        }
        int clerkNameViewVisibility;
        boolean clerkIsUnSelectableBoolean;
        boolean clerkNameShown;
        // Skipped when selectedClerk is false, so clerkIsUnSelectable is then neither read nor
        // re-registered. When selectedClerk later turns true, its bit 64 leads here and the flag
        // is read and registered.
        if ((dirtyFlags & 327680L) != 0L) {
            ObservableBoolean clerkIsUnSelectable = model != null ? model.getClerkIsUnSelectable() : observableBoolean;
            clerkNameViewVisibility = 0;
            updateRegistration(0, clerkIsUnSelectable);
            if (clerkIsUnSelectable != null) {
                clerkIsUnSelectableBoolean = clerkIsUnSelectable.get();
            } else {
                clerkIsUnSelectableBoolean = false;
            }
            if ((dirtyFlags & 262144L) != 0L) {
                // The clerk name is shown only for a clerk that is not unselectable.
                clerkNameShown = !clerkIsUnSelectableBoolean;
            } else {
                clerkNameShown = false;
            }
        } else {
            clerkNameViewVisibility = 0;
            clerkIsUnSelectableBoolean = false;
            clerkNameShown = false;
        }
        int unselectableDescriptionViewVisibility;
        // Worked cases: selected and unselectable gives the description VISIBLE and the clerk name
        // GONE. Selected and not unselectable gives the reverse. Not selected hides both, and the
        // hint becomes visible.
        if ((dirtyFlags & 449L) != 0L) {
            // Both states only apply to the selected clerk
            if (!selectedClerkBoolean) {
                clerkIsUnSelectableBoolean = false;
            }
            if (!selectedClerkBoolean) {
                clerkNameShown = false;
            }
            if ((dirtyFlags & 449L) != 0L) {
                if (clerkIsUnSelectableBoolean) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 449L) != 0L) {
                if (clerkNameShown) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }
            unselectableDescriptionViewVisibility = clerkIsUnSelectableBoolean ? 0 : 8;
            clerkNameViewVisibility = clerkNameShown ? 0 : gone;
        } else {
            unselectableDescriptionViewVisibility = 0;
        }
        // Each write uses the same mask as its value, so a default from a skipped branch never
        // reaches a view.
        if ((dirtyFlags & 388L) != 0L) {
            ViewBindingAdapter.setBackground(this.container, lastDrawableFromSourceDrawable);
        }
        if ((dirtyFlags & 392L) != 0L) {
            // The listener goes to DataBindingAdapter.setOnClick, as null when the model or
            // observable is missing.
            DataBindingAdapter.setOnClick(this.container, containerGetOnClick);
        }
        if ((dirtyFlags & 386L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleViewGetText);
        }
        if ((dirtyFlags & 448L) != 0L) {
            this.hintView.setVisibility(hintViewVisibility);
        }
        if ((dirtyFlags & 400L) != 0L) {
            TextViewBindingAdapter.setText(this.unselectableDescriptionView, unselectableDescriptionViewGetText);
        }
        if ((dirtyFlags & 449L) != 0L) {
            this.unselectableDescriptionView.setVisibility(unselectableDescriptionViewVisibility);
            this.clerkNameView.setVisibility(clerkNameViewVisibility);
        }
        if ((dirtyFlags & 416L) != 0L) {
            // clerkData is null when the model or its observable is null, and it is passed on as
            // is.
            this.clerkNameView.setClerkBean(clerkData);
        }
    }

    @Override
    public boolean setVariable(int id, @Nullable Object object) {
        // 50 is the only variable id accepted, and any other id returns false. A non-null object
        // of another type fails the cast with ClassCastException.
        if (50 == id) {
            setModel((ItemAppointMentCraftsmanModel) object);
            return true;
        }
        return false;
    }
}
