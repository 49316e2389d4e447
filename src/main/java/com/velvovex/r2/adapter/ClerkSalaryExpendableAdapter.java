/*
 * Shows the same commission rows as ClerkSalaryCommissionAdapter, but inside an
 * AnimatedExpandableListView under a single hidden group. setCommissionParts builds the child
 * models through ClerkSalaryCommissionMiddle. The adapter reports one group while there are
 * children and none otherwise. The group header is a zero-height view that is GONE, so only the
 * child rows show. Every child lookup ignores the group position and indexes the one child list
 * directly.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.AnimatedExpandableListView;
import com.velvovex.r2.control.ClerkSalaryCommissionMiddle;
import com.velvovex.r2.databinding.ClerksalaryCommissionItemBinding;
import com.velvovex.r2.httprequest.bean.CommissionPartVo;
import com.velvovex.r2.model.ClerkSalaryCommissionExpandableGroupModel;
import com.velvovex.r2.model.ClerkSalaryCommissionItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ClerkSalaryExpendableAdapter
        extends AnimatedExpandableListView.AnimatedExpandableListAdapter
{
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private ClerkSalaryCommissionExpandableGroupModel groupModel;
    private List<ClerkSalaryCommissionItemModel> childItems;
    private boolean editable;
    private List<CommissionPartVo> parts;

    public ClerkSalaryExpendableAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }


    @Override
    public Object getGroup(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public int getGroupCount()
    {
        // Example: three commission models give one group with three children, and a null or empty
        // list gives no group at all.
        if(ListUtil.isEmpty(childItems)){
            return 0;
        }
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent)
    {
        // A new hidden view is made on every call and convertView is not reused; with zero height
        // and GONE, the header takes no space.
        View view= new View(activity);
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        view.setLayoutParams(param);
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public boolean hasStableIds()
    {
        // Ids are plain positions, and they are declared stable.
        return true;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent)
    {
        // Child rows are recycled the same way as in ClerkSalaryCommissionAdapter, with the
        // binding stored as the view tag.
        ClerksalaryCommissionItemBinding binding;
        View returnView = convertView;
        if (convertView == null)
        {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.clerksalary_commission_item, parent, false);
            returnView = binding.getRoot();
            returnView.setTag(binding);
            AutoUtils.auto(returnView);/** 进行自动化布局*/
        }
        else
        {
            binding = (ClerksalaryCommissionItemBinding) convertView.getTag();
        }
        bindView(binding, groupPosition,childPosition);
        return returnView;
    }

    private void bindView(ClerksalaryCommissionItemBinding binding,int groupPosition, int childPosition)
    {
        // groupPosition plays no part, because there is only ever one group.
        binding.setModel(childItems.get(childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    @Override
    public int getRealChildrenCount(int groupPosition)
    {
        // Must agree with getGroupCount: the one group exists exactly when this count is above
        // zero.
        if(ListUtil.isEmpty(childItems)){
            return 0;
        }
        return childItems.size();
    }

    @Override
    public ClerkSalaryCommissionItemModel getChild(int groupPosition, int childPosition)
    {
        return childItems.get(childPosition);
    }

    public ClerkSalaryCommissionExpandableGroupModel createGroupModel()
    {
        // Each call returns a new, empty group model; it is not stored in the groupModel field.
        return new ClerkSalaryCommissionExpandableGroupModel();
    }

    public boolean isEditable()
    {
        return editable;
    }

    public void setCommissionParts(List<CommissionPartVo> parts)
    {
        this.parts = parts;
        // The child models are rebuilt as a whole; the list is not refreshed here.
        childItems = ClerkSalaryCommissionMiddle.INSTANCE.getModelList(activity, context, parts);
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
    }
}
