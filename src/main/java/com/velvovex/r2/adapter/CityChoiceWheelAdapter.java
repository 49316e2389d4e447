/*
 * Feeds a wheel picker with the names of items implementing CityChoiceInterface, drawn in black at
 * a text size taken from resources. The wheel asks for the count and for each index's text.
 * getTextView adds scaled top and bottom padding to every label it builds. Replacing the list
 * through setCityItems does not redraw the wheel by itself.
 */
package com.velvovex.r2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

public class CityChoiceWheelAdapter extends AbstractWheelTextAdapter
{

    private List<? extends CityChoiceInterface> cityItems;

    public CityChoiceWheelAdapter(Context context, List<? extends CityChoiceInterface> cityItems)
    {
        super(context);
        this.cityItems = cityItems;
        setTextColor(Color.parseColor("#000000"));
        setTextSize(context.getResources().getDimensionPixelSize(R.dimen.chosecity_item_ts));
    }

    @Override
    public int getItemsCount()
    {
        return cityItems.size();
    }

    @Override
    public void notifyDataChangedEvent()
    {
        super.notifyDataChangedEvent();
    }

    @Override
    public CharSequence getItemText(int index)
    {
        // Indexes outside the list give null instead of throwing.
        if (index >= 0 && index < cityItems.size())
        {
            return cityItems.get(index).getName();
        }
        return null;
    }

    @Override
    protected TextView getTextView(View currentView, int currentItem)
    {
        TextView textView = super.getTextView(currentView, currentItem);
        // AutoUtils converts the five dimension into a height relative to the screen, which
        // becomes the top and bottom padding; left and right padding stay as they were.
        int padding = AutoUtils.getPercentHeightSize(context.getResources().getDimensionPixelSize(R.dimen.five));
        textView.setPadding(textView.getPaddingLeft(), padding, textView.getPaddingRight(), padding);
        return textView;
    }

    public List<? extends CityChoiceInterface> getCityItems()
    {
        return cityItems;
    }

    /**
     * Only swaps the reference; the wheel picks up the new list after notifyDataChangedEvent.
     */
    public void setCityItems(List<? extends CityChoiceInterface> cityItems)
    {
        this.cityItems = cityItems;
    }

    /**
     * Items shown in the wheel only need to supply a display name.
     */
    public interface CityChoiceInterface
    {
        String getName();
    }
}
