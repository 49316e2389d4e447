/*
 * Shows member-filter rows in a RecyclerView from a list of BaseModel objects. Each model's
 * layoutType picks the view type: 1 inflates the group layout and 0 the item layout, both through
 * data binding with AutoUtils scaling. Binding sets the model on the row's binding under the
 * variable id the model carries in BR. setModels stores the given list as-is, and getModels
 * returns that same list.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 筛选会员的adapter自成一派哈
 */
public class SiftMembersAdapter extends RecyclerView.Adapter<SiftMembersAdapter.SiftMembersViewHolder>
{

    private LayoutInflater inflater;
    private Activity activity;
    private Context context;
    /**
     * 数据源
     */
    private List<BaseModel> models;

    public SiftMembersAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Inflates the group header layout and keeps its binding on the holder for onBindViewHolder.
     */
    private SiftMembersViewHolder createGroupViewHolder(ViewGroup parent)
    {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.siftmembers_group_item, parent, false);
        SiftMembersViewHolder holder = new SiftMembersViewHolder(binding.getRoot());
        AutoUtils.auto(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * Same as the group holder but with the member item layout.
     */
    private SiftMembersViewHolder createItemViewHolder(ViewGroup parent)
    {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.siftmemebers_item, parent, false);
        SiftMembersViewHolder holder = new SiftMembersViewHolder(binding.getRoot());
        AutoUtils.auto(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(SiftMembersViewHolder holder, int position)
    {
        // Relies on getItemCount being nonzero, which only happens once models is non-null and
        // non-empty.
        BaseModel baseModel = models.get(position);
        holder.binding.setVariable(baseModel.BR.get(), baseModel);
    }

    @Override
    public SiftMembersViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Only layoutType 1 and 0 produce holders; any other value reaches return null, so models
        // must use one of these two.
        switch (viewType)
        {
            case 1:
                return createGroupViewHolder(parent);
            case 0:
                return createItemViewHolder(parent);
            default:
        }
        return null;
    }

    @Override
    public int getItemCount()
    {
        // A null or empty list yields 0 rows.
        return ListUtil.isEmpty(models) ? 0 : models.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The view type is read straight from the model, so it must be 0 or 1 for
        // onCreateViewHolder.
        BaseModel model = models.get(position);
        return model.layoutType.get();
    }

    public List<BaseModel> getModels()
    {
        return models;
    }

    public void setModels(List<BaseModel> models)
    {
        // Stores the caller's list reference without notifying, so later changes to that list show
        // up after the next refresh.
        this.models = models;
    }


    public static class SiftMembersViewHolder extends RecyclerView.ViewHolder
    {

        /**
         * Set after construction by the create methods, so it is null until setBinding runs.
         */
        ViewDataBinding binding;

        public SiftMembersViewHolder(View itemView)
        {
            super(itemView);
        }

        public ViewDataBinding getBinding()
        {
            return binding;
        }

        public void setBinding(ViewDataBinding binding)
        {
            this.binding = binding;
        }
    }
}
