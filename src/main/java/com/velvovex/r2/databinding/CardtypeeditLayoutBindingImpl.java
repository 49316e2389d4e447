/*
 * Builds the cardtypeedit_layout binding from an array of root views, finds its nineteen views and
 * hands them to the base class, with no data to bind afterwards. mapBindings fills slots 0 to 9
 * from the layout's tagged views and slots 10 to 18 from the ids in viewIdMap, and the constructor
 * casts each slot to its field. localFieldCount is 0, and executeBindings only clears the dirty
 * flag, so a rebind pass finishes without touching any view.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;

public class CardtypeeditLayoutBindingImpl extends CardtypeeditLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Example: cardtypeedit_layout_id_cardtype goes to slot 10, which the constructor casts to
        // AutoCompleteTextView and stores as cardtypeInput.
        viewIdMap.put(R.id.cardtypeedit_layout_id_cardtype, 10);
        viewIdMap.put(R.id.cardtypeedit_layout_id_carddiscount, 11);
        viewIdMap.put(R.id.cardtypeedit_layout_id_cardcharge, 12);
        viewIdMap.put(R.id.cardtypeedit_layout_id_cardcharge_rmbsign, 13);
        viewIdMap.put(R.id.cardtypeedit_layout_id_chargepen, 14);
        viewIdMap.put(R.id.cardtypeedit_layout_id_cardbestow, 15);
        viewIdMap.put(R.id.cardtypeedit_layout_id_cardbestow_rmbsign, 16);
        viewIdMap.put(R.id.cardtypeedit_layout_id_bestowpen, 17);
        viewIdMap.put(R.id.cardtypeedit_layout_id_cardremark, 18);
    }

    public CardtypeeditLayoutBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View[] views) {
        this(component, views,
                ViewDataBinding.mapBindings(component, views, 19, includedLayouts, viewIdMap));
    }

    private CardtypeeditLayoutBindingImpl(DataBindingComponent component, View[] views,
            Object[] bindings) {
        // The slot order does not follow the field order: rowFour comes from slot 0 and the frames
        // from the odd slots 1, 3, 5 and 7. Any field change must therefore be matched to its slot
        // index, not to its position in this list.
        super(component, views[0], 0, (ImageView) bindings[17],
                (ClearEditText) bindings[15], (TextView) bindings[16],
                (ClearEditText) bindings[12], (TextView) bindings[13],
                (TextView) bindings[11], (TextView) bindings[18], (RelativeLayout) bindings[8],
                (AutoCompleteTextView) bindings[10], (ImageView) bindings[14],
                (TextView) bindings[9], (RelativeLayout) bindings[6], (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[0]
                , (FrameLayout)bindings[1], (FrameLayout)bindings[3],
                (FrameLayout)bindings[5],(FrameLayout)bindings[7]);
        // Only views reached through slots 0 to 9 have their tags cleared; the views found by id
        // through viewIdMap keep whatever tag they had.
        this.cardtypeLayout.setTag(null);
        this.rowLabel.setTag((Object) null);
        this.rowOne.setTag((Object) null);
        this.rowTwo.setTag((Object) null);
        this.rowThree.setTag((Object) null);
        this.rowFour.setTag((Object) null);

        this.frameOne.setTag((Object) null);
        this.frameTwo.setTag((Object) null);
        this.frameThree.setTag((Object) null);
        this.frameFour.setTag((Object) null);
        // Each root view in the array is linked back to this binding.
        setRootTag(views);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; every id is answered with true and nothing is stored.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
