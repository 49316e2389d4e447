/*
 * Drives an expandable list of marketing plans: each MarketplanGroupModel is a header row, and its
 * childModels are the rows beneath it. Child rows come in six layouts. getChildType reads each
 * child's layoutType, and getChildViewByType maps that type to a binder. Each binder inflates its
 * data-bound layout once, keeps the binding in the view tag and sets the child as the binding's
 * model. Group rows swap an up or down arrow by expanded state, and bindGroupView records each
 * header in viewCache, which setGroups and notifyDataSetChanged empty.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.MarketplanChild01Binding;
import com.velvovex.r2.databinding.MarketplanChild02Binding;
import com.velvovex.r2.databinding.MarketplanChild03Binding;
import com.velvovex.r2.databinding.MarketplanChild04Binding;
import com.velvovex.r2.databinding.MarketplanChild05Binding;
import com.velvovex.r2.databinding.MarketplanChildBinding;
import com.velvovex.r2.databinding.MarketplanGroupBinding;
import com.velvovex.r2.model.MarketPlan03ChildModel;
import com.velvovex.r2.model.MarketPlanChild04Model;
import com.velvovex.r2.model.MarketPlanChildModel;
import com.velvovex.r2.model.MarketplanGroupModel;
import com.velvovex.r2.tools.util.ListUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 营销计划的adapter
 *
 */

public class MarketPlanAdapter extends BaseExpandableListAdapter
{
    private static final String TAG = "MarketPlanAdapter";
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Read through each group's childModels.get() and each child's layoutType.get(); null or empty
     * means no groups.
     */
    private List<MarketplanGroupModel> groups;

    public MarketPlanAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Empties viewCache before swapping in the new list, since its keys are positions in the old
     * list. Does not notify; callers call notifyDataSetChanged afterwards.
     */
    public void setGroups(List<MarketplanGroupModel> groups)
    {
        viewCache.clear();
        this.groups = groups;
    }

    @Override
    public MarketPlanChildModel getChild(int groupPosition, int childPosition)
    {
        // countChildren reports 0 for a null or empty child list, so the list never asks for a
        // child there; other out-of-range positions throw.
        return groups.get(groupPosition).childModels.get().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition)
    {
        // The value must lie in 0 to 5, matching getChildTypeCount, because the list uses it to
        // choose which recycled view to hand back.
        int layoutType = getChild(groupPosition, childPosition).layoutType.get();
        return layoutType;
    }

    @Override
    public int getChildTypeCount()
    {
        return 6;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent)
    {
        return getChildViewByType(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    private View getChildViewByType(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                    ViewGroup parent)
    {
        // The mapping is not in numeric order: 0 uses child02, 1 uses child01, 2 uses the plain
        // child layout, and 3 to 5 use their numbered layouts. Any other type falls through and
        // returns convertView as it came in.
        int childType = getChildType(groupPosition, childPosition);
        switch (childType)
        {
            case 0:
                return bindChild02View(groupPosition, childPosition, isLastChild, convertView, parent);
            case 1:
                return bindChild01View(groupPosition, childPosition, isLastChild, convertView, parent);
            case 2:
                return bindChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            case 3:
                return bindChild03View(groupPosition, childPosition, isLastChild, convertView, parent);
            case 4:
                return bindChild04View(groupPosition, childPosition, isLastChild, convertView, parent);
            case 5:
                return bindChild05View(groupPosition, childPosition, isLastChild, convertView, parent);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        return countChildren(groupPosition);
    }

    @Override
    public MarketplanGroupModel getGroup(int groupPosition)
    {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        // Zero groups when ListUtil reports the list empty.
        return ListUtil.isEmpty(groups) ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        return bindGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    private View bindGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        MarketplanGroupBinding marketplanGroupBinding;
        if (convertView == null)
        {
            marketplanGroupBinding = DataBindingUtil.inflate(inflater, R.layout.marketplan_group, parent, false);
            convertView = marketplanGroupBinding.getRoot();
            convertView.setTag(marketplanGroupBinding);
        } else
        {
            marketplanGroupBinding = (MarketplanGroupBinding) convertView.getTag();
        }
        // The arrow is set on every bind, since a recycled header may come from a group in the
        // other state.
        if (isExpanded)
        {
            marketplanGroupBinding.imageView.setImageResource(R.drawable.base_ic_arrow_up_9);
        } else
        {
            marketplanGroupBinding.imageView.setImageResource(R.drawable.base_ic_arrow_down_9);
        }
        MarketplanGroupModel group = getGroup(groupPosition);
        marketplanGroupBinding.setModel(group);
        // Replaces any view cached for this position; entries stay until setGroups or
        // notifyDataSetChanged clears the map.
        viewCache.put(groupPosition, convertView);
        return convertView;
    }

    private View bindChild01View(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent)
    {
        MarketplanChild01Binding marketplanChild01Binding;
        if (convertView == null)
        {
            marketplanChild01Binding = DataBindingUtil.inflate(inflater, R.layout.marketplan_child01, parent, false);
            convertView = marketplanChild01Binding.getRoot();
            convertView.setTag(marketplanChild01Binding);
        } else
        {
            marketplanChild01Binding = (MarketplanChild01Binding) convertView.getTag();
        }
        // Hides the view with id root on every bind; INVISIBLE, unlike GONE, keeps its space in
        // the layout.
        marketplanChild01Binding.root.setVisibility(View.INVISIBLE);
        MarketPlanChildModel child = getChild(groupPosition, childPosition);
        marketplanChild01Binding.setModel(child);
        return convertView;
    }

    private View bindChild02View(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent)
    {
        MarketplanChild02Binding marketplanChild02Binding;
        if (convertView == null)
        {
            marketplanChild02Binding = DataBindingUtil.inflate(inflater, R.layout.marketplan_child02, parent, false);
            convertView = marketplanChild02Binding.getRoot();
            convertView.setTag(marketplanChild02Binding);
        } else
        {
            marketplanChild02Binding = (MarketplanChild02Binding) convertView.getTag();
        }
        // Same pattern with spaceView: hidden on every bind but still taking its space.
        marketplanChild02Binding.spaceView.setVisibility(View.INVISIBLE);
        MarketPlanChildModel child = getChild(groupPosition, childPosition);
        marketplanChild02Binding.setModel(child);
        return convertView;
    }

    private View bindChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                               ViewGroup parent)
    {
        MarketplanChildBinding marketplanChildBinding;
        if (convertView == null)
        {
            marketplanChildBinding = DataBindingUtil.inflate(inflater, R.layout.marketplan_child, parent, false);
            convertView = marketplanChildBinding.getRoot();
            convertView.setTag(marketplanChildBinding);
        } else
        {
            marketplanChildBinding = (MarketplanChildBinding) convertView.getTag();
        }
        marketplanChildBinding.spaceView.setVisibility(View.INVISIBLE);
        MarketPlanChildModel child = getChild(groupPosition, childPosition);
        marketplanChildBinding.setModel(child);
        return convertView;
    }

    private View bindChild03View(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent)
    {
        MarketplanChild03Binding marketplanChild03Binding;
        if (convertView == null)
        {
            marketplanChild03Binding = DataBindingUtil.inflate(inflater, R.layout.marketplan_child03, parent, false);
            convertView = marketplanChild03Binding.getRoot();
            convertView.setTag(marketplanChild03Binding);
        } else
        {
            marketplanChild03Binding = (MarketplanChild03Binding) convertView.getTag();
        }
        // The cast requires every child with layoutType 3 to be a MarketPlan03ChildModel; any
        // other child class here throws ClassCastException.
        MarketPlan03ChildModel child = (MarketPlan03ChildModel) getChild(groupPosition, childPosition);
        marketplanChild03Binding.setModel(child);
        return convertView;
    }

    /**
     * 绑定item04的部分
     */
    private View bindChild04View(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent)
    {
        MarketplanChild04Binding marketplanChild04Binding;
        if (convertView == null)
        {
            marketplanChild04Binding = DataBindingUtil.inflate(inflater, R.layout.marketplan_child04, parent, false);
            convertView = marketplanChild04Binding.getRoot();
            convertView.setTag(marketplanChild04Binding);
        } else
        {
            marketplanChild04Binding = (MarketplanChild04Binding) convertView.getTag();
        }
        // Same requirement for layoutType 4: the child must be a MarketPlanChild04Model.
        MarketPlanChild04Model child = (MarketPlanChild04Model) getChild(groupPosition, childPosition);
        marketplanChild04Binding.setModel(child);
        return convertView;
    }

    /**
     * 绑定item05的数据
     */
    private View bindChild05View(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent)
    {
        MarketplanChild05Binding marketplanChild05Binding;
        if (convertView == null)
        {
            marketplanChild05Binding = DataBindingUtil.inflate(inflater, R.layout.marketplan_child05, parent, false);
            convertView = marketplanChild05Binding.getRoot();
            convertView.setTag(marketplanChild05Binding);
        } else
        {
            marketplanChild05Binding = (MarketplanChild05Binding) convertView.getTag();
        }
        MarketPlanChildModel child = getChild(groupPosition, childPosition);
        marketplanChild05Binding.setModel(child);
        return convertView;
    }

    /**
     * 根据具体的界面位置确定这个位置打开之后，实际的位置数量
     */
    public int getFlatPositionForGroup(int groupPosition)
    {
        // For every group before groupPosition, counts one row for the header plus all its
        // children, as if each group were expanded. Example: with groups of 2 and 3 children,
        // groupPosition 2 gives (1+2)+(1+3)=7, and groupPosition 0 gives 0.
        int flatPosition = 0;
        for (int i = 0; i < groupPosition; i++)
        {
            flatPosition += getChildrenCount(i);
            ++flatPosition;
        }
        return flatPosition;
    }

    @Override
    public void notifyDataSetChanged()
    {
        // Clears before the base call, so views cached under the old data are gone before the list
        // redraws and bindGroupView fills the map again.
        viewCache.clear();
        super.notifyDataSetChanged();
    }

    /**
     * Maps a group position to the header view last bound for it; written only in bindGroupView.
     */
    private Map<Integer, View> viewCache = new HashMap<>();

    public int countChildren(int groupPosition)
    {
        // Throws if groups is null or groupPosition is out of range; getGroupCount keeps the
        // list's requests in range.
        List<MarketPlanChildModel> childModels = groups
                .get(groupPosition)
                .childModels
                .get();
        // A null or empty child list counts as zero children, so getChild is never asked about it.
        if (ListUtil.isEmpty(childModels))
        {
            return 0;
        } else
        {
            return childModels.size();
        }
    }
}
