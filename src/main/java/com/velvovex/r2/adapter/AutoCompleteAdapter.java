/*
 * Backs an auto-complete field. The full candidate list in items is matched by substring against
 * each model's tip text, and the matches replace the adapter's shown models. Matching runs through
 * an Android Filter, whose publishResults passes the list to setModels and refreshes the view.
 * getView marks only the row at position 0 as the first one.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.velvovex.r2.model.AutoCompleteModel;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends BaseModelAdapter implements Filterable
{
    private List<BaseModel> items;

    /**
     * Source list for filtering, kept apart from the shown models, so matching finds nothing until
     * this is set.
     */
    public void setItems(List<BaseModel> items)
    {
        this.items = items;
    }

    public AutoCompleteAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The cast assumes every shown model is an AutoCompleteModel; an empty query passes the
        // whole source list through without that check.
        AutoCompleteModel item = (AutoCompleteModel) getItem(position);
        // Set on each call, so a recycled row moved off position 0 loses the first-row flag.
        item.firstItem.set(position == 0);
        return super.getView(position, convertView, parent);
    }

    @Override
    public Filter getFilter()
    {
        return new AutoCompleteFilter();
    }

    private class AutoCompleteFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults filterResults = new FilterResults();
            if (!StringTools.isEmpty(constraint) && !ListUtil.isEmpty(items))
            {
                List<BaseModel> searchedItems = new ArrayList<BaseModel>();
                for (BaseModel model : items)
                {
                    if (model instanceof AutoCompleteModel)
                    {
                        AutoCompleteModel comModel = (AutoCompleteModel) model;
                        // A case-sensitive substring test, so the query "ab" matches "cab" but not
                        // "AB".
                        if (comModel.tipInfo.get().contains(constraint.toString()))
                        {
                            searchedItems.add(model);
                        }
                    }
                }
                filterResults.values = searchedItems;
                filterResults.count = searchedItems.size();
            }
            else
            {
                // With an empty query or no items, the whole source list is shown again; count
                // stays 0, but publishResults reads only values.
                filterResults.values = items;
                filterResults.count = 0;
            }
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            List<BaseModel> models = (List<BaseModel>) results.values;
            setModels(models);
            notifyDataSetChanged();
        }
    }
}
