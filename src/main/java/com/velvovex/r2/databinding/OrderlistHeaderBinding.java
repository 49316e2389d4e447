/*
 * Abstract binding for the orderlist_header layout. It exposes the root AutoRelativeLayout and two
 * text views, keeps the bindable OrderListHeaderModel, and leaves setModel to a subclass. The
 * static inflate and bind methods resolve the orderlist_header layout through ViewDataBinding and
 * cast the result. Overloads without a component use DataBindingUtil's default one.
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
import android.widget.TextView;

import com.velvovex.r2.model.OrderListHeaderModel;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class OrderlistHeaderBinding extends ViewDataBinding
{

	@NonNull
	public final AutoRelativeLayout rootLayout;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final TextView titleView;

	/**
	 * getModel returns whatever the subclass last stored here, which may be null.
	 */
	@Bindable
	protected OrderListHeaderModel model;

	/**
	 * The subclass looks up the views and passes them here, together with the number of observable
	 * slots it tracks.
	 */
	protected OrderlistHeaderBinding(Object           bindingComponent,
	                                 View             root,
	                                 int              localFieldCount,
	                                 AutoRelativeLayout rootLayout,
	                                 TextView         subtitleView,
	                                 TextView         titleView)
	{
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.subtitleView = subtitleView;
		this.titleView = titleView;
	}

	public abstract void setModel(@Nullable OrderListHeaderModel model);

	@Nullable
	public OrderListHeaderModel getModel()
	{
		return this.model;
	}

	@NonNull
	public static OrderlistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static OrderlistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
	{
		// With attachToRoot false, the root only supplies layout parameters; with true, the
		// inflated view is added to it.
		return (OrderlistHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.orderlist_header, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static OrderlistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
	{
		// Null root and false inflate a detached view with no parent layout parameters.
		return (OrderlistHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.velvovex.r2.R.layout.orderlist_header, null, false, bindingComponent);
	}

	public static OrderlistHeaderBinding bind(@NonNull View view)
	{
		// bind attaches to an already inflated orderlist_header view rather than inflating one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static OrderlistHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent)
	{
		return (OrderlistHeaderBinding) ViewDataBinding.bind(bindingComponent, view, com.velvovex.r2.R.layout.orderlist_header);
	}

	@NonNull
	public static OrderlistHeaderBinding inflate(@NonNull LayoutInflater inflater)
	{
		// The shortest overload inflates with no parent and the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
