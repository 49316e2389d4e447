/*
 * Hosts a data-bound project-entry layout inside a ScrollView. Construction inflates the binding,
 * sets the edit field's input style, and takes the list and the left-hand choice area from it.
 * Callers then attach a click listener to the choice area and pass in an adapter. The list hides
 * while the adapter is empty and reappears when it has rows, both when the adapter is passed in
 * and on every later data-set notification. The binding is exposed so callers can reach other
 * bound children directly.
 */
package com.velvovex.r2.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.ScrollListView;
import com.velvovex.r2.databinding.FillinstantorderProjectLayoutBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class FillInstantOrderProjectView extends ScrollView {

    private String rmbSign;
    private ViewGroup choiceView;
    private FillinstantorderProjectLayoutBinding binding;
    private ScrollListView projectListView;

    public FillInstantOrderProjectView(Context context) {
        super(context);
        initView(context);
    }

    public FillInstantOrderProjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FillInstantOrderProjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Returns the binding created in initView, so changes made through it act on this view's
     * inflated children.
     */
    public FillinstantorderProjectLayoutBinding getFillinstantorderProjectLayoutBinding() {
        return binding;
    }

    /**
     * Runs from initView once the layout is bound, so projectListView and choiceView are set
     * before setProjectAdapter and setOnChoiceListener depend on them.
     */
    private void initChildViews() {
        projectListView = binding.listView;
        projectListView.setSpaceSize(getResources().getDimensionPixelSize(R.dimen.space_view_height));
        projectListView.setSpaceViewMl(AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.commom_ml)));
        choiceView = binding.leftLayout;
    }

    /**
     * When the view comes from XML, this runs initChildViews again after the constructor has
     * already done so; it re-reads the same binding children and sets the same space sizes.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initChildViews();
    }

    private void initView(Context context) {
        // Passing true attaches the inflated layout as this ScrollView's child, and a ScrollView
        // takes only one direct child, so the layout's root holds all the content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fillinstantorder_project_layout, this, true);
        binding.editText.setInputStyle(1);
        initChildViews();
        rmbSign = getResources().getString(R.string.rmbsign);
    }

    /**
     * choiceView is set during construction, so this can be called as soon as the view exists.
     */
    public void setOnChoiceListener(OnClickListener listener) {
        choiceView.setOnClickListener(listener);
    }

    public void setTotalMoney(String totalMoney) {
    }

    /**
     * Each call registers a new observer, so passing the same adapter twice adds a second observer
     * running the same check. Example: an adapter with 0 rows hides the list; after 3 rows are
     * added and notifyDataSetChanged is called, onChanged sees a count of 3 and shows it again.
     */
    public void setProjectAdapter(final BaseAdapter adapter) {
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getCount() == 0) {
                    getProjectListView(FillInstantOrderProjectView.this).setVisibility(View.GONE);
                } else {
                    getProjectListView(FillInstantOrderProjectView.this).setVisibility(View.VISIBLE);
                }
            }
        });
        // Applies the same rule once now, because onChanged only runs on later notifications.
        if (adapter.getCount() == 0) {
            projectListView.setVisibility(View.GONE);
        } else {
            projectListView.setVisibility(View.VISIBLE);
        }
        projectListView.setAdapter(adapter);
    }

    /**
     * Reads the field through the instance passed in; the observer above calls it with
     * FillInstantOrderProjectView.this.
     */
    private static ScrollListView getProjectListView(FillInstantOrderProjectView view) {
        return view.projectListView;
    }
}
