/*
 * Backs a ListView of conversion rules. setRuleModels stores the list, and getView fills each new
 * or recycled row from its ConvertScoreRuleItemModel: the days and score texts, plus the button's
 * enabled state and click listener. The list is typed as BaseModel, but every entry is cast to
 * ConvertScoreRuleItemModel when read, so it must hold only that type. setRuleModels does not call
 * notifyDataSetChanged, so a new list is shown only after the caller calls it.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.ConvertScoreRuleItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 经营币兑换规则列表：每行为天数、所需经营币和“兑换”按钮，经营币不够时按钮不可点
 */
public class ConvertScoreRuleAdapter extends BaseAdapter
{
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private List<BaseModel> ruleModels;

    public ConvertScoreRuleAdapter(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(activity);
    }

    public void setRuleModels(List<BaseModel> ruleModels)
    {
        this.ruleModels = ruleModels;
    }

    @Override
    public int getCount()
    {
        return ListUtil.isEmpty(ruleModels) ? 0 : ruleModels.size();
    }

    @Override
    public ConvertScoreRuleItemModel getItem(int position)
    {
        return (ConvertScoreRuleItemModel) ruleModels.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        if (view == null)
        {
            view = inflater.inflate(R.layout.convert_score_rule_item, parent, false);
            // Runs only on freshly inflated rows; a recycled view already went through it.
            AutoUtils.auto(view);
        }
        ConvertScoreRuleItemModel model = getItem(position);
        ((TextView) view.findViewById(R.id.id_days)).setText(model.canConvertDays.get() + "天");
        ((TextView) view.findViewById(R.id.id_scores)).setText(model.scores.get() + "经营币");
        View convertBtn = view.findViewById(R.id.id_convertBtn);
        // Enabled state and listener are both set on every bind, since a recycled row may still
        // carry the previous rule's values.
        convertBtn.setEnabled(model.clickable.get());
        convertBtn.setOnClickListener(model.convertBtnClickOb.get());
        return view;
    }
}
