/*
 * Keeps one instant-order list row in step with an InstantOrderListItemModel. It binds the price,
 * pay type, time and clerk texts, the row and delete click listeners, and whether the delete view
 * is shown. Each observable in the model is registered under a local id. When one changes,
 * onFieldChange routes to a handler that ORs that field's bit into dirtyFlags, and a true return
 * lets the base class schedule a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads and re-registers only the observables whose masks match, and writes the results
 * to the views. setModel, setVariable and invalidateAll set bits that every mask contains, which
 * forces a full pass.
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
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.commomview.StateTextView;
import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.InstantOrderListItemModel;

public class InstantOrderlistItemBindingImpl extends InstantOrderlistItemBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views fetched
     * by id, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Bit set of bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;
    /**
     * These three TextViews are held only by this class, not by the superclass. They are written
     * only in executeBindings, with the clerk, pay type and time text.
     */
    @NonNull
    private final TextView clerkView;
    @NonNull
    private final TextView payTypeView;
    @NonNull
    private final TextView timeView;

    /**
     * mapBindings fills a 7-slot array with the layout's views by slot index, and the private
     * constructor then casts each slot to its view type.
     */
    public InstantOrderlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InstantOrderlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the number of observed fields, matching local ids 0 to 6 in onFieldChange.
        // Slots 3, 1, 6 and 0 go to the superclass, which holds the views used below as dinText,
        // rootLayout, stateText and scrollView.
        super(bindingComponent, root, 7, (StyleDinTextView) bindings[3], (RelativeLayout) bindings[1], (StateTextView) bindings[6], (HorizontalScrollView) bindings[0]);
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.dinText.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.stateText.setTag((Object) null);
        this.payTypeView = (TextView) bindings[2];
        this.payTypeView.setTag((Object) null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag((Object) null);
        this.clerkView = (TextView) bindings[5];
        this.clerkView.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last so the first binding pass sees every view field assigned. It also replaces the
        // initial -1 with the single all-bit.
        invalidateAll();
    }

    /**
     * Any set bit counts as pending, including the -1 that holds before the constructor calls
     * invalidateAll.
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
     * Assigns bit 256 outright instead of ORing it in. That bit is in every mask in
     * executeBindings, so other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings: 0 item click, 1
     * delete click, 2 clerk, 3 can-delete, 4 pay type, 5 price, 6 time. An unknown id returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemClickChanged((ObservableField) object, fieldId);
            case 1:
                return onDeleteClickChanged((ObservableField) object, fieldId);
            case 2:
                return onClerkChanged((ObservableField) object, fieldId);
            case 3:
                return onCanDeleteChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onPayTypeChanged((ObservableField) object, fieldId);
            case 5:
                return onPriceChanged((ObservableField) object, fieldId);
            case 6:
                return onTimeChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler below follows this pattern. Only a change reported with field id 0 sets the
     * field's bit (1 here, then 2, 4, 8, 16, 32 and 64 for ids 1 to 6) and returns true. Any other
     * field id leaves the flags alone and returns false.
     */
    private boolean onItemClickChanged(ObservableField<View.OnClickListener> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onDeleteClickChanged(ObservableField<View.OnClickListener> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onClerkChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onCanDeleteChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onPayTypeChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onPriceChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    private boolean onTimeChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * The model is stored before its bit is set, so the pass requested below reads the new one.
     * Bit 128 is in every mask, so every observable of the new model is re-read and re-registered
     * in place of the old model's. 45 is the same id setVariable accepts.
     */
    @Override
    public void setModel(@Nullable InstantOrderListItemModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Each value's mask is 256 | 128 | its field bit, so it is recomputed when its own observable,
     * the model, or everything is dirty. Example: if only the clerk changed (flags 4), 4 & 388 is
     * non-zero and clerkView gets new text, while 4 & 385 is zero and the row listener is left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String timeViewGetText;
        String payTypeViewGetText;
        String dinTextGetText;
        int visibility;
        View.OnClickListener deleteClickListener;
        ObservableField<View.OnClickListener> deleteClick;
        ObservableBoolean canDelete;
        ObservableField<String> clerk;
        String clerkViewGetText;
        ObservableField<String> payType;
        ObservableField<View.OnClickListener> itemClick;
        View.OnClickListener itemClickListener;
        ObservableField<String> price;
        ObservableField<String> time;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InstantOrderListItemModel model = this.model;
        // 511 covers bits 0 to 8, and every setter mask below lies within it. When this test
        // fails, the defaults in the else branch are never written to a view.
        if ((511L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 385L) != 0L) {
                if (model != null) {
                    itemClick = model.itemClick;
                } else {
                    itemClick = null;
                }
                // Registers the current observable under id 0 so its changes reach
                // onItemClickChanged. With a null model this passes null, which drops any earlier
                // registration for that id.
                updateRegistration(0, itemClick);
                if (itemClick != null) {
                    itemClickListener = itemClick.get();
                } else {
                    itemClickListener = null;
                }
            } else {
                itemClickListener = null;
            }
            if ((dirtyFlags & 386L) != 0L) {
                if (model != null) {
                    deleteClick = model.deleteClick;
                } else {
                    deleteClick = null;
                }
                updateRegistration(1, deleteClick);
                if (deleteClick != null) {
                    deleteClickListener = deleteClick.get();
                } else {
                    deleteClickListener = null;
                }
            } else {
                deleteClickListener = null;
            }
            if ((dirtyFlags & 388L) != 0L) {
                if (model != null) {
                    clerk = model.clerk;
                } else {
                    clerk = null;
                }
                updateRegistration(2, clerk);
                if (clerk != null) {
                    clerkViewGetText = clerk.get();
                } else {
                    clerkViewGetText = null;
                }
            } else {
                clerkViewGetText = null;
            }
            if ((dirtyFlags & 392L) != 0L) {
                if (model != null) {
                    canDelete = model.canDelete;
                } else {
                    canDelete = null;
                }
                updateRegistration(3, canDelete);
                boolean canDeleteBoolean;
                // A null model or a null canDelete counts as false.
                if (canDelete != null) {
                    canDeleteBoolean = canDelete.get();
                } else {
                    canDeleteBoolean = false;
                }
                if ((dirtyFlags & 392L) != 0L) {
                    if (canDeleteBoolean) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. The delete view is shown only when
                // canDelete is true, so a row without a model hides it.
                if (canDeleteBoolean) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
            } else {
                visibility = 0;
            }
            if ((dirtyFlags & 400L) != 0L) {
                if (model != null) {
                    payType = model.payType;
                } else {
                    payType = null;
                }
                updateRegistration(4, payType);
                if (payType != null) {
                    payTypeViewGetText = payType.get();
                } else {
                    payTypeViewGetText = null;
                }
            } else {
                payTypeViewGetText = null;
            }
            if ((dirtyFlags & 416L) != 0L) {
                if (model != null) {
                    price = model.price;
                } else {
                    price = null;
                }
                updateRegistration(5, price);
                if (price != null) {
                    dinTextGetText = price.get();
                } else {
                    dinTextGetText = null;
                }
            } else {
                dinTextGetText = null;
            }
            if ((dirtyFlags & 448L) != 0L) {
                if (model != null) {
                    time = model.time;
                } else {
                    time = null;
                }
                updateRegistration(6, time);
                if (time != null) {
                    timeViewGetText = time.get();
                } else {
                    timeViewGetText = null;
                }
            } else {
                timeViewGetText = null;
            }
        } else {
            timeViewGetText = null;
            payTypeViewGetText = null;
            dinTextGetText = null;
            visibility = 0;
            deleteClickListener = null;
            clerkViewGetText = null;
            itemClickListener = null;
        }
        // Each view is written only under the same mask that computed its value, so untouched
        // views keep what they already show. The price text goes to dinText.
        if ((dirtyFlags & 416L) != 0L) {
            TextViewBindingAdapter.setText(this.dinText, dinTextGetText);
        }
        if ((dirtyFlags & 385L) != 0L) {
            // The row listener here, and the delete listener next, are passed to
            // DataBindingAdapter.setOnClick, as null when the model or observable is missing.
            DataBindingAdapter.setOnClick(this.rootLayout, itemClickListener);
        }
        if ((dirtyFlags & 386L) != 0L) {
            DataBindingAdapter.setOnClick(this.stateText, deleteClickListener);
        }
        if ((dirtyFlags & 392L) != 0L) {
            this.stateText.setVisibility(visibility);
        }
        if ((dirtyFlags & 400L) != 0L) {
            TextViewBindingAdapter.setText(this.payTypeView, payTypeViewGetText);
        }
        if ((dirtyFlags & 448L) != 0L) {
            TextViewBindingAdapter.setText(this.timeView, timeViewGetText);
        }
        if ((dirtyFlags & 388L) != 0L) {
            TextViewBindingAdapter.setText(this.clerkView, clerkViewGetText);
        }
    }

    /**
     * 45 is the only variable id accepted, and any other id returns false. The object is cast
     * without a check, so a non-null value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object object) {
        if (45 == id) {
            setModel((InstantOrderListItemModel) object);
            return true;
        }
        return false;
    }
}
