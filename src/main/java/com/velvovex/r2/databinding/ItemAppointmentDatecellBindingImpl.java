/*
 * Implements the date-cell binding. It shows a booking time, a background drawable and a
 * remaining-count label, and switches the count and two status views by the model's bookStateFull
 * and bookStateUnBookable flags. Model replacement and observable callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes the bits, re-reads the affected
 * properties and updates only the views they feed. Bits 0x1 to 0x10 stand for the five observable
 * properties, 0x20 for a new model and 0x40 for a full refresh, and each property block tests its
 * own bits together with 0x60. The count's visibility depends on both status flags, which is why
 * its blocks read them in a fixed order.
 */
package com.velvovex.r2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.model.ItemAppointMentDateCellModel;

public class ItemAppointmentDatecellBindingImpl extends ItemAppointmentDatecellBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAppointmentDatecellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots, one per view; with both tables null, every view comes
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentDatecellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable properties that may be registered, matching local ids 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared after lookup, the same for all five views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x40, which lies
        // inside every property mask, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 53 matches the id that setDateCellModel reports through notifyPropertyChanged; other ids
        // return false, and a value of the wrong type makes the cast throw ClassCastException.
        if (53 == variableId) {
            setDateCellModel((ItemAppointMentDateCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateCellModel(@Nullable ItemAppointMentDateCellModel dateCellModel) {
        this.mDateCellModel = dateCellModel;
        synchronized(this) {
            // 0x20 is part of every property mask in executeBindings, so a new model re-reads and
            // re-registers all five properties.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 bookStateUnBookable, 1 bookTime, 2
        // cellBackgroundDrawable, 3 bookStateFull, 4 leftCount; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDateCellModelBookStateUnBookable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDateCellModelBookTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDateCellModelCellBackgroundDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeDateCellModelBookStateFull((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDateCellModelLeftCount((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateCellModelBookStateUnBookable(android.databinding.ObservableBoolean DateCellModelBookStateUnBookable, int fieldId) {
        // Only field id 0 sets the bit; the other four handlers follow the same rule with bits 0x2
        // to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateCellModelBookTime(android.databinding.ObservableField<java.lang.String> DateCellModelBookTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateCellModelCellBackgroundDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> DateCellModelCellBackgroundDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateCellModelBookStateFull(android.databinding.ObservableBoolean DateCellModelBookStateFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateCellModelLeftCount(android.databinding.ObservableInt DateCellModelLeftCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during the update set
            // a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateCellModelBookTimeGet = null;
        android.databinding.ObservableInt dateCellModelLeftCount = null;
        android.graphics.drawable.Drawable dateCellModelCellBackgroundDrawableGet = null;
        android.databinding.ObservableBoolean dateCellModelBookStateUnBookable = null;
        android.databinding.ObservableBoolean dateCellModelBookStateFull = null;
        int dateCellModelLeftCountGet = 0;
        int leftCountVisibility = 0;
        java.lang.String leftCountText = null;
        // With a null model every read below is skipped: the time text and background get null,
        // and the count text becomes the label followed by 0. Both status views turn INVISIBLE,
        // and the count stays VISIBLE because neither flag is true.
        com.velvovex.r2.model.ItemAppointMentDateCellModel dateCellModel = mDateCellModel;
        int dateCellModelBookStateFullBooleanViewVISIBLEViewINVISIBLE = 0;
        int dateCellModelBookStateUnBookableBooleanViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> dateCellModelBookTime = null;
        boolean dateCellModelBookStateFullGet = false;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> dateCellModelCellBackgroundDrawable = null;
        boolean dateCellModelBookStateUnBookableGet = false;
        boolean leftCountHidden = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 runs on an unbookable change, a new model or a refresh, and also computes
            // mboundView3's visibility; INVISIBLE keeps the view's space in the layout, unlike
            // GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (dateCellModel != null) {
                        // read dateCellModel.bookStateUnBookable
                        dateCellModelBookStateUnBookable = dateCellModel.getBookStateUnBookable();
                    }
                    updateRegistration(0, dateCellModelBookStateUnBookable);


                    if (dateCellModelBookStateUnBookable != null) {
                        // read dateCellModel.bookStateUnBookable.get()
                        dateCellModelBookStateUnBookableGet = dateCellModelBookStateUnBookable.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(dateCellModelBookStateUnBookableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read dateCellModel.bookStateUnBookable.get() ? View.VISIBLE : View.INVISIBLE
                    dateCellModelBookStateUnBookableBooleanViewVISIBLEViewINVISIBLE = ((dateCellModelBookStateUnBookableGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (dateCellModel != null) {
                        // read dateCellModel.bookTime
                        dateCellModelBookTime = dateCellModel.getBookTime();
                    }
                    updateRegistration(1, dateCellModelBookTime);


                    if (dateCellModelBookTime != null) {
                        // read dateCellModel.bookTime.get()
                        dateCellModelBookTimeGet = dateCellModelBookTime.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (dateCellModel != null) {
                        // read dateCellModel.cellBackgroundDrawable
                        dateCellModelCellBackgroundDrawable = dateCellModel.getCellBackgroundDrawable();
                    }
                    updateRegistration(2, dateCellModelCellBackgroundDrawable);


                    if (dateCellModelCellBackgroundDrawable != null) {
                        // read dateCellModel.cellBackgroundDrawable.get()
                        dateCellModelCellBackgroundDrawableGet = dateCellModelCellBackgroundDrawable.get();
                    }
            }
            // 0x69 includes the unbookable bit 0x1 because the count's visibility depends on both
            // flags, so a change to bookStateUnBookable alone re-reads bookStateFull here and
            // leftCountHidden is recomputed.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (dateCellModel != null) {
                        // read dateCellModel.bookStateFull
                        dateCellModelBookStateFull = dateCellModel.getBookStateFull();
                    }
                    updateRegistration(3, dateCellModelBookStateFull);


                    if (dateCellModelBookStateFull != null) {
                        // read dateCellModel.bookStateFull.get()
                        dateCellModelBookStateFullGet = dateCellModelBookStateFull.get();
                    }
                if((dirtyFlags & 0x69L) != 0) {
                    if(dateCellModelBookStateFullGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(dateCellModelBookStateFullGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read dateCellModel.bookStateFull.get() ? View.VISIBLE : View.INVISIBLE
                    dateCellModelBookStateFullBooleanViewVISIBLEViewINVISIBLE = ((dateCellModelBookStateFullGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Rebuilt on a leftCount change, a new model or a refresh, with the label fetched from
            // mboundView2's resources each time. Example: a count of 3 gives the
            // appointment_datecell_label string with "3" appended directly, with no separator.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (dateCellModel != null) {
                        // read dateCellModel.leftCount
                        dateCellModelLeftCount = dateCellModel.getLeftCount();
                    }
                    updateRegistration(4, dateCellModelLeftCount);


                    if (dateCellModelLeftCount != null) {
                        // read dateCellModel.leftCount.get()
                        dateCellModelLeftCountGet = dateCellModelLeftCount.get();
                    }

                    // label text followed by dateCellModel.leftCount.get()
                    leftCountText = this.mboundView2.getResources().getString(R.string.appointment_datecell_label) + dateCellModelLeftCountGet;
            }
        }
        // bookStateFull is false: the unbookable state decides whether the count is shown
        if ((dirtyFlags & 0x80L) != 0) {

                // When only bit 0x8 was set, the 0x61 block did not run, and
                // dateCellModelBookStateUnBookableGet would otherwise stay false. Example:
                // bookStateFull flips to false while bookStateUnBookable is true; this read
                // returns true, leftCountHidden becomes true and the count turns INVISIBLE.
                // Registering slot 0 again keeps it on the same observable.
                if (dateCellModel != null) {
                    // read dateCellModel.bookStateUnBookable
                    dateCellModelBookStateUnBookable = dateCellModel.getBookStateUnBookable();
                }
                updateRegistration(0, dateCellModelBookStateUnBookable);


                if (dateCellModelBookStateUnBookable != null) {
                    // read dateCellModel.bookStateUnBookable.get()
                    dateCellModelBookStateUnBookableGet = dateCellModelBookStateUnBookable.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(dateCellModelBookStateUnBookableGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // leftCountHidden is true when the cell is full or unbookable; for example, full=false and
        // unbookable=false leaves the count VISIBLE, while either flag true makes it INVISIBLE.
        if ((dirtyFlags & 0x69L) != 0) {

                // read dateCellModel.bookStateFull.get() ? true : dateCellModel.bookStateUnBookable.get()
                leftCountHidden = ((dateCellModelBookStateFullGet) ? (true) : (dateCellModelBookStateUnBookableGet));
            if((dirtyFlags & 0x69L) != 0) {
                if(leftCountHidden) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                leftCountVisibility = ((leftCountHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The root cell's background comes from the model's drawable; a null model or
            // observable passes null to setBackground.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dateCellModelCellBackgroundDrawableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateCellModelBookTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Text and visibility of mboundView2 use different masks, 0x70 and 0x69, so a count
            // change leaves its visibility alone and a status change leaves its text alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, leftCountText);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            this.mboundView2.setVisibility(leftCountVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView3 shows while unbookable and mboundView4 while full; each is INVISIBLE
            // otherwise, keeping the cell's layout fixed.
            this.mboundView3.setVisibility(dateCellModelBookStateUnBookableBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView4.setVisibility(dateCellModelBookStateFullBooleanViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): dateCellModel.bookStateUnBookable
            flag 1 (0x2L): dateCellModel.bookTime
            flag 2 (0x4L): dateCellModel.cellBackgroundDrawable
            flag 3 (0x8L): dateCellModel.bookStateFull
            flag 4 (0x10L): dateCellModel.leftCount
            flag 5 (0x20L): dateCellModel
            flag 6 (0x40L): null
            flag 7 (0x80L): dateCellModel.bookStateFull.get() ? true : dateCellModel.bookStateUnBookable.get()
            flag 8 (0x100L): dateCellModel.bookStateFull.get() ? true : dateCellModel.bookStateUnBookable.get()
            flag 9 (0x200L): dateCellModel.bookStateUnBookable.get() ? View.VISIBLE : View.INVISIBLE
            flag 10 (0x400L): dateCellModel.bookStateUnBookable.get() ? View.VISIBLE : View.INVISIBLE
            flag 11 (0x800L): dateCellModel.bookStateFull.get() ? View.VISIBLE : View.INVISIBLE
            flag 12 (0x1000L): dateCellModel.bookStateFull.get() ? View.VISIBLE : View.INVISIBLE
            flag 13 (0x2000L): count hidden ? View.INVISIBLE : View.VISIBLE
            flag 14 (0x4000L): count hidden ? View.INVISIBLE : View.VISIBLE
        flag mapping end*/
}
