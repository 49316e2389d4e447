/*
 * Lists a clerk's salary commission entries as data-bound rows. setCommissionParts passes the raw
 * parts to ClerkSalaryCommissionMiddle.INSTANCE.getModelList, and the returned row models become
 * the adapter's data. getView inflates or reuses a row and binds the model at its position. The
 * row count follows the built models, not the raw parts, and the list is not refreshed
 * automatically after new parts are set.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvovex.r2.R;
import com.velvovex.r2.control.ClerkSalaryCommissionMiddle;
import com.velvovex.r2.databinding.ClerksalaryCommissionItemBinding;
import com.velvovex.r2.httprequest.bean.CommissionPartVo;
import com.velvovex.r2.model.ClerkSalaryCommissionItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ClerkSalaryCommissionAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private Activity activity;
    private Context context;
    private List<CommissionPartVo> parts;
    private String rmbSign;
    private List<ClerkSalaryCommissionItemModel> items;

    public ClerkSalaryCommissionAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
        rmbSign = context.getResources().getString(R.string.rmbsign);
    }

    public void setCommissionParts(List<CommissionPartVo> parts)
    {
        this.parts = parts;
        // The models are replaced as a whole on each call; call notifyDataSetChanged afterwards so
        // the list rebinds.
        items = ClerkSalaryCommissionMiddle.INSTANCE
                .getModelList(activity, context, parts);
    }

    @Override
    public int getCount()
    {
        // A null or empty model list gives zero rows.
        if (ListUtil.isEmpty(items))
        {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself, boxed as an Integer, not the row model.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ClerksalaryCommissionItemBinding binding;
        View returnView = convertView;
        // The binding object serves as the view tag, so a recycled row is cast back to its binding
        // without being inflated again.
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
        bindView(binding, position);
        return returnView;
    }

    private void bindView(ClerksalaryCommissionItemBinding binding, int position)
    {
        ClerkSalaryCommissionItemModel model = items.get(position);
        // setModel hands the whole row model to the layout's bindings.
        binding.setModel(model);
    }


}
