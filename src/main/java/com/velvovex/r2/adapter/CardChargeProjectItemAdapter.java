/*
 * Turns grouped project categories into one flat list of header rows and item rows, and tracks
 * which items are chosen. setCategories flattens the groups and wraps each entry in a
 * ProjectItemViewBean. Rows whose id appears in the list given to setSelectedItems start checked,
 * so that list has to be set before the categories. Each item row carries a counter whose value is
 * stored per item id in CardChargeProjectNum.INSTANCE and drives the row's checked flag, and
 * getSelectedItems later collects the checked rows.
 */
package com.velvovex.r2.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.CardChargeProjectNum;
import com.velvovex.r2.bean.ProjectItemViewBean;
import com.velvovex.r2.commomview.RotateCheckedView;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.httprequest.bean.ProjectItemList;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CardChargeProjectItemAdapter extends BaseAdapter
{

    /**
     * View type returned for header rows; item rows use 1.
     */
    private static final int TYPE_TITLE = 0;

    /**
     * Sentinel id given to the synthetic header entries; getItemViewType compares against it to
     * pick the header layout.
     */
    private static final int TITLE_ITEM_ID = -1000;

    private LayoutInflater inflater;

    /**
     * Flattened rows in display order; stays null until setCategories gets a non-empty list, and
     * getCount reports 0 meanwhile.
     */
    private List<ProjectItemViewBean> viewBeans;

    /**
     * Items to pre-check when rows are built, and afterwards the same list instance that
     * getSelectedItems clears and refills.
     */
    private List<ProjectItemInfo> selectedItems;

    public CardChargeProjectItemAdapter(LayoutInflater inflater)
    {
        this.inflater = inflater;
    }

    /**
     * Each group adds a header entry named after its category, followed by its items. A group with
     * a null or empty item list adds nothing, not even its header, so groups A[a1, a2], B[], C[c1]
     * give [A, a1, a2, C, c1]. A null or empty input returns early and leaves the previous rows in
     * place.
     */
    private void buildItems(List<ProjectItemList> projectItems)
    {
        if (projectItems == null || projectItems.size() == 0)
        {
            return;
        }
        List<ProjectItemInfo> flatList = null;
        for (ProjectItemList projectGroup : projectItems)
        {
            ProjectItemInfo title = new ProjectItemInfo();
            title.setId(TITLE_ITEM_ID);
            title.setName(projectGroup.getCategoryName());
            if (flatList == null)
            {
                flatList = new ArrayList<>();
            }

            if (ListUtil.isNotEmpty(projectGroup.getItemList()))
            {
                flatList.add(title);
                flatList.addAll(projectGroup.getItemList());
            }
        }
        createViewBeans(flatList);
    }

    /**
     * Rebuilds viewBeans from scratch. A row whose id matches a selected item is checked and takes
     * that item's name and price, overwriting the values from the category data.
     */
    private void createViewBeans(List<ProjectItemInfo> flatList)
    {
        viewBeans = new ArrayList<>();
        for (ProjectItemInfo info : flatList)
        {
            ProjectItemViewBean viewBean = new ProjectItemViewBean();
            viewBean.setProjectItemInfo(info);
            viewBeans.add(viewBean);
            if (selectedItems == null)
            {
                continue;
            }
            for (ProjectItemInfo selected : selectedItems)
            {
                if (info.getId() == selected.getId())
                {
                    viewBean.setChecked(true);
                    info.setName(selected.getName());
                    info.setPrice(selected.getPrice());
                    break;
                }
            }
        }
    }

    /**
     * Collects the info of every checked row into selectedItems, reusing that list. The list
     * handed to setSelectedItems is cleared and refilled, and each call returns the same instance,
     * so results from earlier calls change too.
     */
    public List<ProjectItemInfo> getSelectedItems()
    {
        if (selectedItems == null)
        {
            selectedItems = new ArrayList<>();
        } else
        {
            selectedItems.clear();
        }
        if (ListUtil.isNotEmpty(viewBeans))
        {
            for (ProjectItemViewBean viewBean : viewBeans)
            {
                if (viewBean.isChecked())
                {
                    selectedItems.add(viewBean.getProjectItemInfo());
                }
            }
        }
        return selectedItems;
    }

    /**
     * Only stores the list; it sets checked flags the next time setCategories builds rows.
     */
    public void setSelectedItems(List<ProjectItemInfo> selectedItems)
    {
        this.selectedItems = selectedItems;
    }

    public void setCategories(List<ProjectItemList> projectItems)
    {
        buildItems(projectItems);
    }

    @Override
    public int getCount()
    {
        return viewBeans == null ? 0 : viewBeans.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself, not the row's bean.
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Header entries carry TITLE_ITEM_ID, so their rows take the title layout.
        if (TITLE_ITEM_ID == viewBeans.get(position).getId())
        {
            return TYPE_TITLE;
        } else
        {
            return 1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View contentView;
        final ProjectItemViewBean viewBean = viewBeans.get(position);
        ProjectItemInfo projectItemInfo = viewBean.getProjectItemInfo();
        // A new view is inflated on every call; convertView is not reused.
        if (getItemViewType(position) == TYPE_TITLE)
        {
            contentView = inflater.inflate(R.layout.project_item_title, parent, false);
            TextView titleTv = (TextView) contentView.findViewById(R.id.project_item_id_title);
            View spaceView = contentView.findViewById(R.id.id_group_spaceview);
            // The first header hides its spacer so the list starts without a gap; later headers
            // keep it to separate groups.
            if (position == 0)
            {
                spaceView.setVisibility(View.GONE);
            } else
            {
                spaceView.setVisibility(View.VISIBLE);
            }
            if (projectItemInfo == null)
            {
                titleTv.setText("");
            } else
            {
                titleTv.setText(projectItemInfo.getName());
            }
        } else
        {
            contentView = inflater.inflate(R.layout.project_item, parent, false);
            TextView nameTv = (TextView) contentView.findViewById(R.id.project_item_id_type);
            TextView tipTv = (TextView) contentView.findViewById(R.id.project_item_id_tip);
            TextView moneyTv = (TextView) contentView.findViewById(R.id.project_item_id_money);
            RotateCheckedView rotateCheckedView = (RotateCheckedView) contentView.findViewById(R.id.project_item_id_ckbox);
            rotateCheckedView.setNumEditable(true);
            ((ViewGroup) contentView).removeView(moneyTv);
            ViewGroup.LayoutParams oldParams = moneyTv.getLayoutParams();
            LinearLayout.LayoutParams newParams = new LinearLayout.LayoutParams(oldParams.width, oldParams.height);
            newParams.gravity = Gravity.CENTER_VERTICAL;
            moneyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, moneyTv.getResources().getDimensionPixelSize(R.dimen
                    .fense_middle_ts));
            rotateCheckedView.addView(moneyTv, 0, newParams);
            // The counter is capped at 99.
            rotateCheckedView.setMaxCount(99);
            rotateCheckedView.subscribe(new SimpleAction<Integer>()
            {
                @Override
                public void onNext(Integer integer)
                {
                    // Every emitted count is stored per item id, so the value outlives the row
                    // view. A count above zero marks the row checked, which is what
                    // getSelectedItems reads.
                    CardChargeProjectNum.INSTANCE.putNum(viewBean.getProjectItemInfo().getId(), integer);
                    if (integer > 0)
                    {
                        viewBean.setChecked(true);
                    } else
                    {
                        viewBean.setChecked(false);
                    }
                }
            });
            // Restores the stored count for this item id each time the row is rebuilt.
            rotateCheckedView.setNum(CardChargeProjectNum.INSTANCE.getNum(viewBean.getProjectItemInfo().getId()));
            String name = projectItemInfo.getName();
            // Discount type 0 shows a "不打折" (no discount) tip wrapped in the lq and rq strings;
            // every other type hides the tip.
            if (projectItemInfo.getDiscountType() == 0)
            {
                tipTv.setText(inflater.getContext().getResources().getString(R.string.lq) + "不打折" +
                        inflater.getContext().getResources().getString(R.string.rq));
                tipTv.setVisibility(View.VISIBLE);
            } else
            {
                tipTv.setVisibility(View.GONE);
            }
            nameTv.setText(name);
            // Discount type 3 shows the remaining free uses, so a max free num of 5 gives "剩余5次".
            // Every other type shows the price converted from cents to yuan after the currency
            // sign.
            if (projectItemInfo.getDiscountType() == 3)
            {
                moneyTv.setText("剩余" + projectItemInfo.getMaxFreeNum() + "次");
            } else
            {
                moneyTv.setText(inflater.getContext().getResources().getString(R.string.rmbsign) + MoneyConvertUtil
                        .centsToYuan(projectItemInfo.getPrice()));
            }
            // The bottom spacer is hidden on the last row and on an item directly followed by a
            // header. For [T, a, b, T, c], a shows it while b and c hide it.
            if (position == getCount() - 1)
            {
                contentView.findViewById(R.id.project_item_id_space_view).setVisibility(View.GONE);
            } else
            {
                if (getItemViewType(position + 1) == TYPE_TITLE)
                {
                    contentView.findViewById(R.id.project_item_id_space_view).setVisibility(View.GONE);
                } else
                {
                    contentView.findViewById(R.id.project_item_id_space_view).setVisibility(View.VISIBLE);
                }
            }
        }
        // Applies AutoUtils screen scaling to the freshly built view.
        AutoUtils.autoSize(contentView);
        return contentView;
    }
}
