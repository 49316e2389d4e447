/*
 * Declares the binding type for the activity_home_new layout, holding its frame, spacer and tab
 * layout views in public final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_home_new, using
 * DataBindingUtil's default component when none is given, and a subclass supplies the view
 * references through the protected constructor.
 */
package com.velvovex.r2.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.velvovex.r2.R;

public abstract class ActivityHomeNewBinding extends ViewDataBinding {
	
	@NonNull
	public final FrameLayout homeFrame;
	
	@NonNull
	public final Space spacer;
	
	@NonNull
	public final CommonTabLayout tabLayout;
	
	/**
	 * localFieldCount is the number of observable slots the subclass uses; the view arguments come
	 * from the subclass's bindings array.
	 */
	protected ActivityHomeNewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout homeFrame, Space spacer, CommonTabLayout tabLayout) {
		super(bindingComponent, root, localFieldCount);
		this.homeFrame = homeFrame;
		this.spacer = spacer;
		this.tabLayout = tabLayout;
	}
	
	@NonNull
	public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The overloads without a component argument fetch DataBindingUtil's default component and
		// delegate to the matching overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_new, root, attachToRoot, bindingComponent);
	}
	
	@NonNull
	public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates the layout with no parent and without attaching it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_new, null, false, bindingComponent);
	}
	
	public static ActivityHomeNewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ActivityHomeNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds a view that is already inflated; the cast relies on the layout id resolving to
		// this binding type.
		return (ActivityHomeNewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_home_new);
	}
	
}
