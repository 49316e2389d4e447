/*
 * Abstract binding for the orderlist_foot layout. It holds the typed views of the footer totals
 * and the bindable OrderListFootModel, and leaves it to a subclass to fill the views. The static
 * inflate and bind methods go through ViewDataBinding with the orderlist_foot layout id and cast
 * the result, so they rely on that layout producing an instance of this type. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.commomview.StyleDinTextView;
import com.velvovex.r2.model.OrderListFootModel;

public abstract class OrderlistFootBinding extends ViewDataBinding
{

	@NonNull
	public final RelativeLayout allorderbase_id_totallayout;
	@NonNull
	public final StyleDinTextView total_recharge_money;
	@NonNull
	public final StyleDinTextView total_recharge_money_unit;
	@NonNull
	public final TextView total_recharge_title;
	@NonNull
	public final StyleDinTextView total_recharge_yijibaoxiao;
	@NonNull
	public final StyleDinTextView total_recharge_yijibaoxiao_unit;
	@NonNull
	public final TextView total_recharge_yijibaoxiao_title;

	@Bindable
	protected OrderListFootModel model;

	/**
	 * The subclass looks up the views and passes them in; localFieldCount sets how many observable
	 * slots the base class tracks.
	 */
	protected OrderlistFootBinding(Object       bindingComponent,
	                               View         root,
	                               int          localFieldCount,
	                               RelativeLayout allorderbase_id_totallayout,
	                               StyleDinTextView total_recharge_money,
	                               StyleDinTextView total_recharge_money_unit,
	                               TextView total_recharge_title,
	                               StyleDinTextView total_recharge_yijibaoxiao,
	                               StyleDinTextView total_recharge_yijibaoxiao_unit,
	                               TextView total_recharge_yijibaoxiao_title)
	{
		super(bindingComponent, root, localFieldCount);
		this.allorderbase_id_totallayout = allorderbase_id_totallayout;
		this.total_recharge_money = total_recharge_money;
		this.total_recharge_money_unit = total_recharge_money_unit;
		this.total_recharge_title = total_recharge_title;
		this.total_recharge_yijibaoxiao = total_recharge_yijibaoxiao;
		this.total_recharge_yijibaoxiao_unit = total_recharge_yijibaoxiao_unit;
		this.total_recharge_yijibaoxiao_title = total_recharge_yijibaoxiao_title;
	}

	/**
	 * OrderlistFootBindingImpl stores the model, marks it dirty and requests a rebind.
	 */
	public abstract void setModel(@Nullable OrderListFootModel model);

	@Nullable
	public OrderListFootModel getModel()
	{
		return this.model;
	}

	@NonNull
	public static OrderlistFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static OrderlistFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
	{
		// root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
		// supplies layout parameters.
		return (OrderlistFootBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.orderlist_foot, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static OrderlistFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
	{
		// A null root with false inflates the view detached, without layout parameters from a
		// parent.
		return (OrderlistFootBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.orderlist_foot, null, false, bindingComponent);
	}

	public static OrderlistFootBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static OrderlistFootBinding bind(@NonNull View view, @Nullable Object bindingComponent)
	{
		// bind attaches a binding to a view already inflated from orderlist_foot instead of
		// inflating a new one.
		return (OrderlistFootBinding) ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.orderlist_foot);
	}

	@NonNull
	public static OrderlistFootBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
