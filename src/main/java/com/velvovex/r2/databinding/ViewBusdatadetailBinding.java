/*
 * Declares typed handles to the views of the view_busdatadetail layout together with a bindable
 * slot for a BusStaticsticsDetailViewModel. Subclasses receive the views from their own
 * constructors and implement setViewModel. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id and casts the result to this type.
 * The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.velvovex.r2.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.model.BusStaticsticsDetailViewModel;

/**
 * Every view field is final and set once in the constructor, so the handles stay the same for the
 * life of the binding.
 */
public abstract class ViewBusdatadetailBinding extends ViewDataBinding {

    @NonNull
    public final com.velvovex.r2.commomview.LinearGridView incomeGrid;
    @NonNull
    public final com.velvovex.r2.commomview.LinearGridView expenseGrid;
    @NonNull
    public final android.widget.TextView firstTitle;
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;
    @NonNull
    public final android.widget.LinearLayout thirdLayout;
    @NonNull
    public final android.widget.LinearLayout fourthLayout;
    @NonNull
    public final android.widget.LinearLayout fifthLayout;
    @NonNull
    public final com.velvovex.r2.commomview.LinearGridView summaryGrid;
    @NonNull
    public final com.velvovex.r2.view.RoundView firstRound;
    @NonNull
    public final com.velvovex.r2.view.RoundView secondRound;
    @NonNull
    public final com.velvovex.r2.view.RoundView thirdRound;
    @NonNull
    public final android.widget.TextView firstValue;
    @NonNull
    public final android.widget.TextView secondValue;
    @NonNull
    public final android.widget.LinearLayout sixthLayout;
    @NonNull
    public final android.widget.LinearLayout seventhLayout;
    @NonNull
    public final com.velvovex.r2.commomview.ScrollListView firstList;
    @NonNull
    public final com.velvovex.r2.commomview.ScrollListView secondList;
    @NonNull
    public final android.widget.TextView thirdTitle;
    @NonNull
    public final android.widget.TextView fourthTitle;
    @NonNull
    public final com.velvovex.r2.commomview.ScrollListView thirdList;
    @NonNull
    public final android.widget.TextView fifthTitle;
    @NonNull
    public final android.widget.TextView sixthTitle;
    @NonNull
    public final com.velvovex.r2.commomview.ScrollListView fourthList;
    @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.view.View secondDivider;
    @NonNull
    public final android.view.View thirdDivider;
    @NonNull
    public final android.view.View fourthDivider;
    @NonNull
    public final android.view.View fifthDivider;
    @NonNull
    public final android.view.View sixthDivider;
    @NonNull
    public final android.view.View seventhDivider;
    @NonNull
    public final android.view.View eighthDivider;
    @NonNull
    public final android.view.View ninthDivider;
    @Bindable
    protected BusStaticsticsDetailViewModel viewModel;

    /**
     * _localFieldCount goes to the base class, which uses it to size its observable slots. The
     * view arguments are stored exactly as given, in declaration order.
     */
    protected ViewBusdatadetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velvovex.r2.commomview.LinearGridView incomeGrid
        , com.velvovex.r2.commomview.LinearGridView expenseGrid
        , android.widget.TextView firstTitle
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.LinearLayout thirdLayout
        , android.widget.LinearLayout fourthLayout
        , android.widget.LinearLayout fifthLayout
        , com.velvovex.r2.commomview.LinearGridView summaryGrid
        , com.velvovex.r2.view.RoundView firstRound
        , com.velvovex.r2.view.RoundView secondRound
        , com.velvovex.r2.view.RoundView thirdRound
        , android.widget.TextView firstValue
        , android.widget.TextView secondValue
        , android.widget.LinearLayout sixthLayout
        , android.widget.LinearLayout seventhLayout
        , com.velvovex.r2.commomview.ScrollListView firstList
        , com.velvovex.r2.commomview.ScrollListView secondList
        , android.widget.TextView thirdTitle
        , android.widget.TextView fourthTitle
        , com.velvovex.r2.commomview.ScrollListView thirdList
        , android.widget.TextView fifthTitle
        , android.widget.TextView sixthTitle
        , com.velvovex.r2.commomview.ScrollListView fourthList
        , android.view.View firstDivider
        , android.view.View secondDivider
        , android.view.View thirdDivider
        , android.view.View fourthDivider
        , android.view.View fifthDivider
        , android.view.View sixthDivider
        , android.view.View seventhDivider
        , android.view.View eighthDivider
        , android.view.View ninthDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeGrid = incomeGrid;
        this.expenseGrid = expenseGrid;
        this.firstTitle = firstTitle;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.summaryGrid = summaryGrid;
        this.firstRound = firstRound;
        this.secondRound = secondRound;
        this.thirdRound = thirdRound;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdTitle = thirdTitle;
        this.fourthTitle = fourthTitle;
        this.thirdList = thirdList;
        this.fifthTitle = fifthTitle;
        this.sixthTitle = sixthTitle;
        this.fourthList = fourthList;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.seventhDivider = seventhDivider;
        this.eighthDivider = eighthDivider;
        this.ninthDivider = ninthDivider;
    }

    /**
     * Implementations are expected to store the model in viewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable BusStaticsticsDetailViewModel viewModel);
    @Nullable
    public BusStaticsticsDetailViewModel getViewModel() {
        // Returns null if no view model has been set yet.
        return viewModel;
    }

    @NonNull
    public static ViewBusdatadetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBusdatadetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBusdatadetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while view_busdatadetail is bound to this class.
        return (ViewBusdatadetailBinding)ViewDataBinding
            .inflateInternal(inflater, com.velvovex.r2.R.layout.view_busdatadetail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewBusdatadetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root with attachToRoot false means the inflated root is returned
        // detached.
        return (ViewBusdatadetailBinding)ViewDataBinding
            .inflateInternal(inflater, com.velvovex.r2.R.layout.view_busdatadetail, null, false, bindingComponent);
    }

    public static ViewBusdatadetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component; the view is expected
        // to be the root of a view_busdatadetail layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBusdatadetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bindingComponent is typed as Object and passed through unchanged to the base bind call.
        return (ViewBusdatadetailBinding)bind(bindingComponent, view, com.velvovex.r2.R.layout.view_busdatadetail);
    }
}
