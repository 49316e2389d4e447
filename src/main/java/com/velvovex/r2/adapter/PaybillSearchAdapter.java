/*
 * Feeds a sticky-header RecyclerView with a bill search form whose rows are chosen by each model's
 * layoutType: 0 is a bound item01 row, 1 a row of radio buttons, 2 a bound item03 row and 3 a
 * blank spacer. The caller supplies the rows with setItems, and with setTitlePosition picks the
 * row whose radio group also floats as a pinned title. The list row and the pinned copy are built
 * from the same PaybillSearchRadioModel objects. A click in either one updates the shared checked
 * fields and fires the listener of each model whose state changed.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.velvovex.r2.R;
import com.velvovex.r2.commomview.TitleSuspendListView;
import com.velvovex.r2.databinding.PaybillSearchItem01Binding;
import com.velvovex.r2.databinding.PaybillSearchItem03Binding;
import com.velvovex.r2.databinding.PaybillSearchRadioItemBinding;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.PaybillSearchChild01Model;
import com.velvovex.r2.model.PaybillSearchChild02Model;
import com.velvovex.r2.model.PaybillSearchChild03Model;
import com.velvovex.r2.model.PaybillSearchParentModel;
import com.velvovex.r2.model.PaybillSearchRadioModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 消费单搜索适配器
 */
public class PaybillSearchAdapter extends TitleSuspendListView.TitleSuspendListViewAdapter<PaybillSearchAdapter.ViewHolder>
{
    private static final String TAG = "PaybillSearchAdapter";
    private List<? extends PaybillSearchParentModel> items;
    private int                                      selectedPosition         = -1;

    /**
     * Index in items of the radio-group row that the pinned title copies; findSuspendView reads
     * the model there and shouldShowSuspendTitle compares against it.
     */
    private int                                                      titlePosition;

    public PaybillSearchAdapter(Activity activity, Context context) {
        super(activity, context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types outside 0 to 3 leave the holder null.
        ViewHolder viewHolder = null;
        switch (viewType)
        {
            case 0:
                viewHolder = createItem01ViewHolder(parent);
                break;
            case 1:
                viewHolder = createItem02ViewHolder(parent);
                break;
            case 2:
                viewHolder = createItem03ViewHolder(parent);
                break;
            case 3:
                viewHolder = createSpaceViewHolder(parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type comes from the model, so this switch and the one in onCreateViewHolder must map
        // the same numbers to the same rows; spacer rows of type 3 have nothing to bind.
        int type = getItemViewType(position);
        switch (type)
        {
            case 0:
                bindItem01(holder, position);
                break;
            case 1:
                bindRadioGroup(holder, position);
                break;
            case 2:
                bindItem03(holder, position);
                break;
            case 3:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getModel(position).layoutType.get();
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any running animation on the row once it leaves the window, so a recycled holder
        // does not come back mid-animation.
        ViewHolder.peekRootView(holder).clearAnimation();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever rows are inserted or removed before this one.
        return position;
    }

    @Override
    public int getItemCount() {
        // Reports 0 without touching items when ListUtil considers it empty, so the list can be
        // shown before setItems is called.
        return ListUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * The cast holds only when the row with layoutType 0 carries a PaybillSearchChild01Model and
     * its holder came from createItem01ViewHolder.
     */
    private void bindItem01(ViewHolder holder, int position) {
        ((PaybillSearchItem01Binding) holder.getBinding()).setModel((PaybillSearchChild01Model) getModel(position));
    }

    private void bindItem03(ViewHolder holder, int position) {
        ((PaybillSearchItem03Binding) holder.getBinding()).setModel((PaybillSearchChild03Model) getModel(position));
    }

    /**
     * Radio rows keep no binding on the holder, so the group is looked up under the root view;
     * each button carries its own PaybillSearchRadioItemBinding in its tag.
     */
    private void bindRadioGroup(ViewHolder holder, int position) {
        View view = holder.getRootView();
        LinearLayout radioGroup = (LinearLayout) view.findViewById(R.id.id_radiogroup);
        List<PaybillSearchRadioModel> models = ((PaybillSearchChild02Model) getModel(position)).observableField.get();
        int size = models.size();
        int childCount = radioGroup.getChildCount();
        // When the group already holds one button per model, the recycled buttons are rebound in
        // place, and each listener is replaced so its closure sees this row's model list and
        // index.
        if (childCount == size)
        {
            for (int i = 0 ; i < size ; i++)
            {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                PaybillSearchRadioItemBinding binding = (PaybillSearchRadioItemBinding) radioButton.getTag();
                setRadioClickListener(binding.radioButton, models, i);
                binding.setModel(models.get(i));
            }
        }
        else
        {
            // Otherwise the count differs, e.g. a holder built for 3 options is reused for a row
            // with 4, so every button is dropped and recreated.
            radioGroup.removeAllViews();
            for (int i = 0; i < size; i++) {
                // Attaches to the group. Children already there are removed first, so the group
                // holds exactly one button per model.
                PaybillSearchRadioItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.paybill_search_radio_item, radioGroup, true);
                binding.getRoot().setTag(binding);
                setRadioClickListener(binding.radioButton, models, i);
                binding.setModel(models.get(i));
            }
            // Scales only the newly inflated buttons; reused ones were scaled when they were
            // created.
            AutoUtils.auto(view);
        }
    }

    private void setRadioClickListener(View radioButton, final List<PaybillSearchRadioModel> models, final int position) {
        // Views that are not RadioButtons get no listener, since the click handler casts the
        // clicked view to CompoundButton.
        if (radioButton instanceof RadioButton)
        {
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Makes the clicked index the only checked model and notifies just the models
                    // whose state changed, passing the clicked button to each. For 3 models with
                    // index 0 checked, a click on index 2 sets 0 to false and 2 to true, firing
                    // two callbacks, while index 1 stays untouched and silent.
                    int size = models.size();
                    if (size == 0)
                    {
                        return;
                    }
                    for (int i = 0; i < size; i++)
                    {
                        boolean status = position == i;
                        if (models.get(i).checked.get() != status)
                        {
                            models.get(i).checked.set(status);
                            (models.get(i)).listenerObservableField.get().
                                    onCheckedChanged((CompoundButton) v, status);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds or refreshes the pinned title view for the radio row at position. A convertView is
     * reused only when its group holds as many buttons as the model list has entries; otherwise a
     * fresh item02 layout is inflated.
     */
    private View getRadioGroupView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null || ((LinearLayout) convertView.findViewById(R.id.id_radiogroup)).getChildCount()
                != ((PaybillSearchChild02Model) getModel(position)).observableField.get().size()) {
            view = inflater.inflate(R.layout.paybill_search_item02, parent, false);
            // The in-list row hides this space, but the pinned copy shows it.
            view.findViewById(R.id.id_spaceview).setVisibility(View.VISIBLE);
            LinearLayout radioGroup = (LinearLayout) view.findViewById(R.id.id_radiogroup);
            List<PaybillSearchRadioModel> models = ((PaybillSearchChild02Model) getModel(position)).observableField.get();
            int size = models.size();
            for (int i = 0; i < size; i++) {
                PaybillSearchRadioItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.paybill_search_radio_item, radioGroup, true);
                // The binding is kept in the button's tag for later rebinds of this view.
                binding.radioButton.setTag(binding);
                setRadioClickListener(binding.radioButton, models, i);
                binding.setModel(models.get(i));
            }
            // Scales the new view and its buttons for the current screen.
            AutoUtils.auto(view);
        }
        else
        {
            List<PaybillSearchRadioModel> models =  ((PaybillSearchChild02Model) getModel(position)).observableField.get();
            int size = models.size();
            view  = convertView;
            LinearLayout radioGroup = (LinearLayout) view.findViewById(R.id.id_radiogroup);
            for (int i = 0; i < size; i++) {
                // convertView is reused only when it holds as many children as there are models.
                PaybillSearchRadioItemBinding binding = (PaybillSearchRadioItemBinding) radioGroup.getChildAt(i).getTag();
                binding.radioButton.setTag(binding);
                setRadioClickListener(binding.radioButton, models, i);
                binding.setModel(models.get(i));
            }
        }
        return view;
    }

    /**
     * Row for layoutType 0; the generated binding is kept on the holder so bindItem01 can set the
     * model without further lookups.
     */
    private ViewHolder createItem01ViewHolder(ViewGroup parent) {
        PaybillSearchItem01Binding binding = DataBindingUtil.inflate(inflater, R.layout.paybill_search_item01, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        AutoUtils.auto(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    private ViewHolder createItem02ViewHolder(ViewGroup parent) {
        // The radio row is inflated without data binding, so its holder's binding stays null and
        // bindRadioGroup works from the root view; the top space is hidden here and shown only in
        // the pinned copy.
        View view = inflater.inflate(R.layout.paybill_search_item02, parent, false);
        view.findViewById(R.id.id_spaceview).setVisibility(View.GONE);
        PaybillSearchAdapter.ViewHolder viewHolder = new PaybillSearchAdapter.ViewHolder(view);
        AutoUtils.auto(view);
        return viewHolder;
    }

    private ViewHolder createItem03ViewHolder(ViewGroup parent) {
        PaybillSearchItem03Binding binding = DataBindingUtil.inflate(inflater, R.layout.paybill_search_item03, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        AutoUtils.auto(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    private ViewHolder createSpaceViewHolder(ViewGroup parent) {
        // Spacer rows are neither bound nor scaled by AutoUtils.
        View view = inflater.inflate(R.layout.paybill_search_space_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private PaybillSearchParentModel getModel(int position) {
        // Logs the whole list on every lookup, which happens for each type query and each bind;
        // position must be within items.
        VelvovexLog.info(TAG, "getRealItem: " + items);
        return items.get(position);
    }

    @Override
    public boolean shouldShowSuspendTitle(RecyclerView parent, int titlePosition, int firstVisibleItem, int visibleItems) {
        // The parameter shadows the field, and the title shows once the list's position reaches
        // the configured row. With setTitlePosition(3), a value of 3 or more returns true and 2
        // returns false.
        return titlePosition >= this.titlePosition;
    }

    @Override
    public View findSuspendView(RecyclerView listView, View convertView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Always copies the row at the configured titlePosition, not the first visible row; the
        // previous pinned view is passed in so its buttons can be reused.
        convertView = getRadioGroupView(titlePosition, convertView, listView);
        return convertView;
    }

    public void setItems(List<? extends PaybillSearchParentModel> items) {
        // Keeps the caller's list without copying it or notifying observers, so the caller
        // refreshes the list afterwards.
        this.items = items;
    }

    public void setTitlePosition(int titlePosition) {
        this.titlePosition = titlePosition;
    }

    /**
     * Holder shared by all four row types; rootView starts as the item view, and binding is set
     * only for the item01 and item03 rows.
     */
    public static class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder
    {
        private ViewDataBinding binding;
        private View            rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        /**
         * Static access to the root view, used from onViewDetachedFromWindow.
         */
        static View peekRootView(ViewHolder viewHolder) {
            return viewHolder.rootView;
        }

        public View getRootView() {
            return rootView;
        }

        public void setRootView(View rootView) {
            this.rootView = rootView;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }
    }
}
