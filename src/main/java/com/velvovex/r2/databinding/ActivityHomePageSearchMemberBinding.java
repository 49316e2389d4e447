/*
 * Declares the binding type for the activity_home_page_search_member layout, exposing an
 * ImageView, a TextView, a ClearEditText, a RelativeLayout, a RecyclerView and a LinearLayout as
 * public final fields. It also holds a HomePageSearchMemberModel in a @Bindable field, which a
 * subclass stores through the abstract setModel and callers read with getModel. Every inflate and
 * bind overload resolves to a ViewDataBinding call with R.layout.activity_home_page_search_member,
 * falling back to DataBindingUtil's default component when none is passed.
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.model.HomePageSearchMemberModel;

public abstract class ActivityHomePageSearchMemberBinding extends ViewDataBinding {
	@NonNull
	public final ImageView searchIcon;
	
	@NonNull
	public final TextView cancelText;
	
	@NonNull
	public final ClearEditText searchEdit;
	
	@NonNull
	public final RelativeLayout searchBar;
	
	@NonNull
	public final RecyclerView memberList;
	
	@NonNull
	public final LinearLayout contentLayout;
	
	/**
	 * The views are assigned once here from the subclass's bindings array and cannot be reassigned
	 * afterwards, since the fields are final.
	 */
	protected ActivityHomePageSearchMemberBinding(Object bindingComponent, View root, int localFieldCount, ImageView searchIcon, TextView cancelText, ClearEditText searchEdit, RelativeLayout searchBar, RecyclerView memberList, LinearLayout contentLayout) {
		super(bindingComponent, root, localFieldCount);
		this.searchIcon = searchIcon;
		this.cancelText = cancelText;
		this.searchEdit = searchEdit;
		this.searchBar = searchBar;
		this.memberList = memberList;
		this.contentLayout = contentLayout;
	}
	
	/**
	 * Protected so that the subclass's setModel can store it; it stays null until a subclass
	 * assigns it.
	 */
	@Bindable
	protected HomePageSearchMemberModel model;
	
	@NonNull
	public static ActivityHomePageSearchMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The default component comes from DataBindingUtil, so callers need not supply one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ActivityHomePageSearchMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page_search_member, root, attachToRoot, bindingComponent);
	}
	
	@NonNull
	public static ActivityHomePageSearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static ActivityHomePageSearchMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates the layout with no parent and without attaching it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_page_search_member, null, false, bindingComponent);
	}
	
	public static ActivityHomePageSearchMemberBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ActivityHomePageSearchMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds a view that is already inflated; the cast relies on the layout id resolving to
		// this binding type.
		return (ActivityHomePageSearchMemberBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_home_page_search_member);
	}
	
	/**
	 * Abstract, so storing the model and refreshing the views are left to the subclass.
	 */
	public abstract void setModel(@Nullable HomePageSearchMemberModel model);
	
	@Nullable
	public HomePageSearchMemberModel getModel() {
		// Returns the stored field as it is, which is null when no model has been set.
		return model;
	}
	
}
