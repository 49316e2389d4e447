/*
 * Fills the order-list footer from an OrderListFootModel. Two Long totals are passed through
 * MoneyConvertUtil.centsToYuan and shown as text, and two ObservableBoolean flags each show or
 * hide a group of three views. setModel and the observable callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes the bits, rereads the affected observables and
 * updates just the affected views. Bits 0x1 to 0x8 stand for the four observables, 0x10 for the
 * model and 0x20 for a full invalidation, and every section mask includes the last two.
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
import android.widget.LinearLayout;

import com.velvovex.r2.R;
import com.velvovex.r2.model.OrderListFootModel;
import com.velvovex.r2.util.MoneyConvertUtil;

public class OrderlistFootBindingImpl extends OrderlistFootBinding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

	@Nullable
	private static final SparseIntArray VIEW_IDS       = new SparseIntArray();

	static
	{
		// Only the RelativeLayout in slot 7 is found by id; slots 0 to 6 come from binding tags on
		// the views.
		VIEW_IDS.put(R.id.allorderbase_id_totallayout, 7);
	}

	@NonNull
	private final LinearLayout container;

	/**
	 * Starts at -1, so a bind is reported as pending until invalidateAll in the constructor sets
	 * 0x20. It is accessed only under the lock on this.
	 */
	private long mDirtyFlags = -1;

	public OrderlistFootBindingImpl(@Nullable DataBindingComponent     bindingComponent,
	                                @NonNull       View                root)
	{
		this(bindingComponent,
		     root,
		     ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_IDS));
	}
	private OrderlistFootBindingImpl(DataBindingComponent bindingComponent,
	                                 View                 root,
	                                 Object[]             bindings)
	{
		// 4 is the number of observable slots registered in executeBindings, numbered 0 to 3.
		super(bindingComponent,
		      root,
		      4,
		      (android.widget.RelativeLayout) bindings[7],
		      (com.velvovex.r2.commomview.StyleDinTextView) bindings[6],
		      (com.velvovex.r2.commomview.StyleDinTextView) bindings[5],
		      (android.widget.TextView) bindings[4],
		      (com.velvovex.r2.commomview.StyleDinTextView) bindings[3],
		      (com.velvovex.r2.commomview.StyleDinTextView) bindings[2],
		      (android.widget.TextView) bindings[1]);
		// Clearing the tags removes the binding tags used while mapping.
		this.total_recharge_money.setTag(null);
		this.total_recharge_money_unit.setTag(null);
		this.total_recharge_title.setTag(null);
		this.total_recharge_yijibaoxiao.setTag(null);
		this.total_recharge_yijibaoxiao_unit.setTag(null);
		this.total_recharge_yijibaoxiao_title.setTag(null);
		this.container = (android.widget.LinearLayout) bindings[0];
		this.container.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// 0x20 alone is enough because each section mask (0x31, 0x32, 0x34, 0x38) includes it.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (mDirtyFlags != 0L)
			{
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		// 38 is the variable id of the model; any other id returns false.
		if (38 == variableId)
		{
			setModel((OrderListFootModel) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Slot n matches updateRegistration(n, ...) in executeBindings and sets bit 1 << n; for
		// example, slot 3 sets 0x8.
		switch (localFieldId)
		{
			case 0:
				return onChangeModelTotalRecharge((ObservableField<Long>) object, fieldId);
			case 1:
				return onChangeModelTotalLabour((ObservableField<Long>) object, fieldId);
			case 2:
				return onChangeModelShowRecharge((ObservableBoolean) object, fieldId);
			case 3:
				return onChangeModelShowLabour((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	@Override
	public void setModel(@Nullable OrderListFootModel OrderListFoot)
	{
		// Bit 0x10 is in all four masks, so a new model, or null, makes the next bind reread every
		// observable and move the registrations.
		this.model = OrderListFoot;
		synchronized (this)
		{
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(38);
		super.requestRebind();
	}

	private boolean onChangeModelTotalRecharge(ObservableField<Long> totalRecharge, int fieldId)
	{
		// Only fieldId 0, a replacement of the whole value, marks the total dirty; the other three
		// handlers work the same way.
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelTotalLabour(ObservableField<Long> totalLabour, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelShowRecharge(ObservableBoolean showRecharge, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeModelShowLabour(ObservableBoolean showLabour, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void executeBindings()
	{
		long                    dirtyFlags           = 0;
		ObservableField<Long>   totalRecharge        = null;
		Long                    totalRechargeGET     = null;
		String                  totalRechargeText    = null;
		ObservableField<Long>   totalLabour          = null;
		Long                    totalLabourGET       = null;
		String                  totalLabourText      = null;
		ObservableBoolean       showRecharge         = null;
		boolean                 showRechargeGET      = false;
		int                     showRechargeVisibility = 0;
		ObservableBoolean       showLabour           = null;
		boolean                 showLabourGET        = false;
		int                     showLabourVisibility = 0;

		// take the pending dirty flags and clear them
		synchronized (this)
		{
			// Copying and clearing under the lock lets changes that arrive during the view updates
			// set new bits for another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		OrderListFootModel      model                = this.model;
		if ((dirtyFlags & 0x3fL) != 0L)
		{

			// 0x31 is the recharge bit together with the model and full-invalidation bits.
			if ((dirtyFlags & 0x31L) != 0L)
			{
				if (model != null)
				{
					totalRecharge = model.totalRecharge;
				}
				updateRegistration(0, totalRecharge);

				if (totalRecharge != null)
				{
					totalRechargeGET = totalRecharge.get();
				}

				// safeUnbox turns a null Long into 0. A null model or an unset total is therefore
				// still passed to centsToYuan as 0 rather than failing on unboxing.
				totalRechargeText =  MoneyConvertUtil.centsToYuan(ViewDataBinding.safeUnbox(totalRechargeGET));
			}

			if ((dirtyFlags & 0x32L) != 0L)
			{
				if (model != null)
				{
					totalLabour = model.totalLabour;
				}
				updateRegistration(1, totalLabour);

				if (totalLabour != null)
				{
					totalLabourGET = totalLabour.get();
				}

				totalLabourText =  MoneyConvertUtil.centsToYuan(ViewDataBinding.safeUnbox(totalLabourGET));
			}

			if ((dirtyFlags & 0x34L) != 0L)
			{
				if (model != null)
				{
					showRecharge = model.showRecharge;
				}
				updateRegistration(2, showRecharge);

				if (showRecharge != null)
				{
					showRechargeGET = showRecharge.get();
				}

				if ((dirtyFlags & 0x34L) != 0L)
				{
					if (showRechargeGET)
					{
						dirtyFlags |= 0x200L;
					}
					else
					{
						dirtyFlags |= 0x100L;
					}
				}
				// Example: showRecharge false gives View.GONE, and the write below hides the
				// money, unit and title views together.
				showRechargeVisibility = showRechargeGET ? View.VISIBLE : View.GONE;
			}

			if ((dirtyFlags & 0x38L) != 0L)
			{
				if (model != null)
				{
					showLabour = model.showLabour;
				}
				updateRegistration(3, showLabour);

				if (showLabour != null)
				{
					showLabourGET = showLabour.get();
				}

				if ((dirtyFlags & 0x38L) != 0L)
				{
					if (showLabourGET)
					{
						dirtyFlags |= 0x80L;
					}
					else
					{
						dirtyFlags |= 0x40L;
					}
				}
				showLabourVisibility = showLabourGET ? View.VISIBLE : View.GONE;
			}
		}

		// Writes reuse the read masks, so a skipped section never overwrites its view with the
		// null or false defaults.
		if ((dirtyFlags & 0x31L) != 0L)
		{
				TextViewBindingAdapter.setText(this.total_recharge_money, totalRechargeText);
		}
		// total_recharge_money_unit and total_recharge_title have no text binding; only their
		// visibility follows showRecharge.
		if ((dirtyFlags & 0x34L) != 0L)
		{
				this.total_recharge_money.setVisibility(showRechargeVisibility);
				this.total_recharge_money_unit.setVisibility(showRechargeVisibility);
				this.total_recharge_title.setVisibility(showRechargeVisibility);
		}
		if ((dirtyFlags & 0x32L) != 0L)
		{
				TextViewBindingAdapter.setText(this.total_recharge_yijibaoxiao, totalLabourText);
		}
		// The labour group mirrors the recharge group: its text comes from totalLabour, and the
		// visibility of its three views from showLabour.
		if ((dirtyFlags & 0x38L) != 0L)
		{
				this.total_recharge_yijibaoxiao.setVisibility(showLabourVisibility);
				this.total_recharge_yijibaoxiao_unit.setVisibility(showLabourVisibility);
				this.total_recharge_yijibaoxiao_title.setVisibility(showLabourVisibility);
		}
	}
}
