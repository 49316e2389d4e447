/*
 * Shows card-type rows built from BaseModel entries, where each model supplies its layout, binding
 * variable and view type. An editable flag gates swiping and deleting. bindItemView inflates or
 * reuses a data-bound view and sets the model on it. getView then wires store rows (type 0) and
 * second-card rows (type 1), each with a horizontal scroll view and a delete label. Both the touch
 * listener and the delete handler read editable when the event arrives, so setEditable takes
 * effect on rows already shown.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.AutoHorizontalScrollView;
import com.velvovex.r2.databinding.CardtypeSecondItemBinding;
import com.velvovex.r2.databinding.ChosecardtypeStoreItemBinding;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.CardTypeSecondModel;
import com.velvovex.r2.model.ChoseCardTypeStoreItemModel;
import com.zhy.autolayout.utils.AutoUtils;

public class ChoseCardTypeAdapter extends SelfBaseAdapter<BaseModel>
{

    private boolean editable;

    /**
     * The arguments reach the base class in the reverse order of this constructor's parameters.
     */
    public ChoseCardTypeAdapter(Context context, Activity activity)
    {
        super(activity, context);
    }

    /**
     * A recycled view is assumed to carry a binding of the same layout, which follows from
     * reporting layoutType as the view type.
     */
    private View bindItemView(int position, View convertView, ViewGroup parent)
    {

        BaseModel model = getItem(position);
        View view = null;
        ViewDataBinding binding = null;
        if (convertView == null)
        {
            binding = DataBindingUtil.inflate(layoutInflater, model.layout.get(), parent, false);
            view = binding.getRoot();
            AutoUtils.auto(view);
            view.setTag(binding);
        } else
        {
            binding = (ViewDataBinding) convertView.getTag();
            view = convertView;
        }
        binding.setVariable(model.BR.get(), model);
        return view;
    }

    /**
     * The listener is read from the model's field at click time, so a listener set or replaced
     * after binding is still used. Clicks do nothing when the adapter is not editable or the field
     * is empty.
     */
    private void bindDeleteClick(final TextView deleteView, final ObservableField<View.OnClickListener> clickField)
    {
        deleteView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (editable)
                {
                    View.OnClickListener listener = clickField.get();
                    if (listener != null)
                    {
                        listener.onClick(deleteView);
                    }
                }
            }
        });
    }

    private void initScrollView(AutoHorizontalScrollView scrollView)
    {
        scrollView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if (editable)
                {
                    //可编辑模式，滑动不失效
                    return false;
                } else
                {
                    //非编辑模式，则滑动失效
                    return true;
                }
            }
        });
        // A recycled row may have been left scrolled, so it is moved back to its start and its
        // first child gets a white background.
        scrollView.scrollTo(0, 0);
        scrollView.getChildAt(0).setBackgroundResource(R.color.white);
    }

    private void bindSecondCardItem(int position, View convertView, ViewGroup parent)
    {
        CardtypeSecondItemBinding binding = (CardtypeSecondItemBinding) convertView.getTag();
        // Reads the model that bindItemView has just set, so this must run after bindItemView.
        final CardTypeSecondModel secondModel = binding.getModel();
        initScrollView(binding.scrollView);
        bindDeleteClick(binding.deleteView, secondModel.deleteOb);
    }

    private void bindStoreItem(int position, View convertView, ViewGroup parent)
    {
        ChosecardtypeStoreItemBinding binding = (ChosecardtypeStoreItemBinding) convertView.getTag();
        final ChoseCardTypeStoreItemModel model = binding.getModel();
        initScrollView(binding.storeScrollView);
        bindDeleteClick(binding.tagText, model.deleteOb);
    }

    /**
     * Only stores the flag; no rebind is needed, since the listeners read it on each event.
     */
    public void setEditable(boolean isEditable)
    {
        this.editable = isEditable;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        BaseModel model = getItem(position);
        return model.layoutType.get();
    }

    @Override
    public int getViewTypeCount()
    {
        // layoutType values must lie between 0 and 3.
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = bindItemView(position, convertView, parent);
        switch (getItemViewType(position))
        {
            case 0:
                bindStoreItem(position, view, parent);
                break;
            case 1:
                bindSecondCardItem(position, view, parent);
                break;
        }
        return view;
    }
}
