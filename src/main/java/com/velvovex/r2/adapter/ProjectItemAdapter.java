/*
 * Shows selectable project items grouped by category in an AdapterView, with a title row heading
 * each group. setData flattens the categories into ProjectItemViewBean rows and marks those that
 * match the items given earlier to setSelectedItems. getSelectedItems reads the checked rows back.
 * Item counts live in the ProjectNumInterface: each item row restores its count from there and
 * writes changes back, and the row counts as checked while its count is above zero.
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
import com.velvovex.r2.activity.ProjectItemActivity;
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

public class ProjectItemAdapter extends BaseAdapter
{
    /**
     * Id given to the pseudo items that stand for category titles; getItemViewType tells titles
     * from items by it.
     */
    private static final int TITLE_ITEM_ID = -1000;
    private static final int TYPE_TITLE = 0;
    private LayoutInflater inflater;
    private List<ProjectItemViewBean> viewBeans;
    private List<ProjectItemInfo> selectedItems;
    private ProjectItemActivity.ProjectNumInterface numInterface;

    public ProjectItemAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Each category with a non-empty item list becomes a title entry followed by its items, and an
     * empty category is dropped together with its title. For category A with 2 items, B with none
     * and C with 1, the rows are titleA, a1, a2, titleC, c1. A null or empty input leaves the
     * previous rows in place.
     */
    private void buildItems(List<ProjectItemList> items){
        ProjectItemInfo itemInfo;
        List<ProjectItemInfo> finalItemInfos = null;
        if (items != null && items.size() != 0)
        {
            for (ProjectItemList menu : items)
            {
                itemInfo = new ProjectItemInfo();
                itemInfo.setId(TITLE_ITEM_ID);
                itemInfo.setName(menu.getCategoryName());
                if (finalItemInfos == null)
                {
                    finalItemInfos = new ArrayList<>();
                }
                if (ListUtil.isNotEmpty(menu.getItemList()))
                {
                    finalItemInfos.add(itemInfo);
                    finalItemInfos.addAll(menu.getItemList());
                }
            }
            bindViewBeans(finalItemInfos);
        }
    }

    /**
     * Preselection uses whatever selectedItems holds at this point, so setSelectedItems has to be
     * called before setData to take effect.
     */
    private void bindViewBeans(List<ProjectItemInfo> finalItemInfos) {
        viewBeans = new ArrayList<>();
        for (ProjectItemInfo info : finalItemInfos)
        {
            ProjectItemViewBean viewBean = new ProjectItemViewBean();
            viewBean.setProjectItemInfo(info);
            viewBeans.add(viewBean);
            if (selectedItems == null)
            {
                continue;
            }
            for (ProjectItemInfo itemInfo: selectedItems)
            {
                // Items are matched by id. The first match checks the row, and if the user edited
                // that item, its name and price overwrite those in the newly loaded info.
                if (info.getId() == itemInfo.getId())
                {
                    viewBean.setChecked(true);
                    if (itemInfo.isHasModifiedByUser())
                    {
                        info.setName(itemInfo.getName());
                        info.setPrice(itemInfo.getPrice());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Rebuilds the adapter's own selectedItems list in place, so the list passed to
     * setSelectedItems, and any list returned earlier, is cleared and refilled with the infos of
     * the checked rows.
     */
    public List<ProjectItemInfo> getSelectedItems() {
        if (selectedItems == null)
        {
            selectedItems = new ArrayList<>();
        }
        else
        {
            selectedItems.clear();
        }
        if (ListUtil.isNotEmpty(viewBeans))
        {
            for (ProjectItemViewBean projectItemViewBean : viewBeans)
            {
                if (projectItemViewBean.isChecked())
                {
                    selectedItems.add(projectItemViewBean.getProjectItemInfo());
                }
            }
        }
        return selectedItems;
    }

    public void setSelectedItems(List<ProjectItemInfo> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public void setData(List<ProjectItemList> items)
    {
        buildItems(items);
    }

    public void setNumInterface(ProjectItemActivity.ProjectNumInterface numInterface) {
        this.numInterface = numInterface;
    }

    @Override
    public int getCount() {
        return viewBeans == null ? 0 : viewBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        ProjectItemViewBean bean = viewBeans.get(position);
        // Title pseudo items carry TITLE_ITEM_ID; every other row is type 1.
        if (TITLE_ITEM_ID == bean.getId())
        {
            return TYPE_TITLE;
        }
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProjectItemViewBean viewBean = viewBeans.get(position);
        ProjectItemInfo projectItemInfo = viewBean.getProjectItemInfo();
        View view;
        // convertView is ignored, so each call inflates a fresh title or item row.
        if (getItemViewType(position) == TYPE_TITLE)
        {
            //设置title
            view = inflater.inflate(R.layout.project_item_title, parent, false);
            TextView itemTitle = (TextView) view.findViewById(R.id.project_item_id_title);
            View spaceView = view.findViewById(R.id.id_group_spaceview);
            // The first title gets no space above it; later titles get a gap that separates them
            // from the previous group.
            if (position == 0)
            {
                spaceView.setVisibility(View.GONE);
            }
            else
            {
                spaceView.setVisibility(View.VISIBLE);
            }
            if (projectItemInfo == null)
            {
                itemTitle.setText("");
            }
            else
            {
                itemTitle.setText(projectItemInfo.getName());
            }
        }
        else
        {
            //设置item
            view = inflater.inflate(R.layout.project_item, parent, false);
            TextView projectItemName = (TextView) view.findViewById(R.id.project_item_id_type);
            TextView projectItemTipTv = (TextView) view.findViewById(R.id.project_item_id_tip);
            TextView projectItemPrice = (TextView) view.findViewById(R.id.project_item_id_money);
            RotateCheckedView cb = (RotateCheckedView) view.findViewById(R.id.project_item_id_ckbox);
            cb.setNumEditable(true);
            ((ViewGroup)view).removeView(projectItemPrice);
            ViewGroup.LayoutParams layoutParams = projectItemPrice.getLayoutParams();
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(layoutParams.width, layoutParams.height);
            linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            // The pixel size is passed with an explicit pixel unit, so it is not scaled again.
            projectItemPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, projectItemPrice.getResources().getDimensionPixelSize(R.dimen.fense_middle_ts));
            cb.addView(projectItemPrice, 0, linearLayoutParams);
            // The counter allows counts from 0 to 99.
            cb.setMaxCount(99);
            cb.subscribe(new SimpleAction<Integer>(){
                @Override
                public void onNext(Integer integer) {
                    // Each count change is stored in numInterface under the item id, and the row
                    // counts as checked while the count is above zero, which getSelectedItems
                    // reads. numInterface must be set before item rows are shown.
                    numInterface.putNum(viewBean.getProjectItemInfo().getId(), integer);
                    if (integer > 0)
                    {
                        viewBean.setChecked(true);
                    }
                    else
                    {
                        viewBean.setChecked(false);
                    }
                }
            });
            // Restores the stored count, since the row is rebuilt from scratch on every getView.
            cb.setNum(numInterface.getNum(viewBean.getProjectItemInfo().getId()));
            String itemName = projectItemInfo.getName();
            // Discount type 0 shows a tip saying the item is not discounted, wrapped in the lq and
            // rq strings; other types hide the tip.
            if (projectItemInfo.getDiscountType() == 0 )
            {
                //不打折
                String tipStr = null;
                tipStr = inflater.getContext().getResources().getString(R.string.lq) + "不打折" +
                        inflater.getContext().getResources().getString(R.string.rq);
                projectItemTipTv.setText(tipStr);
                projectItemTipTv.setVisibility(View.VISIBLE);
            } else
            {
                projectItemTipTv.setVisibility(View.GONE);
            }
                projectItemName.setText(itemName);
            // Card type 3 shows the remaining free uses from getMaxFreeNum; other types show the
            // price, which is kept in cents, converted to yuan after the currency sign.
            if (projectItemInfo.getCardType() == 3)
            {
               //剩余次数
               projectItemPrice.setText("剩余" + projectItemInfo.getMaxFreeNum() + "次");
            }
            else
            {
                projectItemPrice.setText(inflater.getContext().getResources().getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(projectItemInfo.getPrice()));
            }
        }
        // Scales the newly inflated row for the current screen.
        AutoUtils.autoSize(view);
        return view;
    }

}
