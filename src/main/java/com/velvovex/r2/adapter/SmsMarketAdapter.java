/*
 * Adds filter-chip rendering to a BaseModelAdapter ListView with four view types. Rows of type 2
 * show an SmsMarketItem01Model; a callback on its siftContent rebuilds the row's contentContainer
 * with one inflated filter item per string whenever that list property changes. Two maps keyed by
 * row view remember which model and callback are registered for that view, so when the view is
 * reused for another position the old callback is removed first. The rebuild runs only on change
 * notifications, not when the row is first shown.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvovex.r2.R;
import com.velvovex.r2.databinding.ItemSmsmarketFilterBinding;
import com.velvovex.r2.databinding.SmsmaketItem01Binding;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.SmsMarketItem01Model;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信营销的listview的adapter呀
 */
public class SmsMarketAdapter extends BaseModelAdapter
{
    /**
     * Both maps share the row view as key and are filled and emptied together in getView.
     */
    private final Map<View, SmsMarketItem01Model> boundModels = new HashMap<View, SmsMarketItem01Model>();
    private final Map<View, Observable.OnPropertyChangedCallback> boundCallbacks = new HashMap<View, Observable.OnPropertyChangedCallback>();


    public SmsMarketAdapter(Activity activity, Context context)
    {
        super(activity, context);
    }

    @Override
    public int getViewTypeCount()
    {
        // Four view types, so layoutType values must fall in 0 to 3.
        return 4;
    }

    @Override
    public int getItemViewType(int position)
    {
        BaseModel model = getItem(position);
        return model.layoutType.get();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final View view = super.getView(position, convertView, parent);
        // Removal runs for every row, so a recycled view that switches to a non-type-2 row also
        // drops its old callback.
        SmsMarketItem01Model oldModel = boundModels.remove(view);
        Observable.OnPropertyChangedCallback oldCallback = boundCallbacks.remove(view);
        if (oldModel != null && oldCallback != null)
        {
            oldModel.siftContent.removeOnPropertyChangedCallback(oldCallback);
        }
        if (getItemViewType(position) == 2)
        {
            final SmsMarketItem01Model model = (SmsMarketItem01Model) getItem(position);
            // The callback previously registered for this row view is removed above, so each
            // row view keeps only one callback on the model it currently shows.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback()
            {
                @Override
                public void onPropertyChanged(Observable observable, int i)
                {
                    // The row's tag holds the binding, cast here to the type 2 item binding.
                    SmsmaketItem01Binding v = (SmsmaketItem01Binding) view.getTag();
                    // Clears old chips before adding one per string, so repeated changes do not
                    // stack duplicates.
                    v.contentContainer.removeAllViews();
                    for (int count = 0; count < model.siftContent.get().size(); count++)
                    {
                        String content = model.siftContent.get().get(count);
                        // attachToParent is true, so each inflated chip is added to
                        // contentContainer in list order.
                        ItemSmsmarketFilterBinding binding = (ItemSmsmarketFilterBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_smsmarket_filter, v.contentContainer, true);
                        binding.filterText.setText(content);
                    }
                }
            };
            model.siftContent.addOnPropertyChangedCallback(callback);
            // Recorded so the next getView for this view can unregister the callback from this
            // model.
            boundModels.put(view, model);
            boundCallbacks.put(view, callback);
        }
        return view;
    }
}
