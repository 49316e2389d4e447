/*
 * Builds the rows of a cashier bill, where each row is one project keyed in projectClerkMap and
 * shows the project's name, count, price and clerk chips. getCount re-runs initData on every call.
 * initData reloads the projects for the map's keys from ProjectItemDataManager and copies across
 * the price, name and appointed clerks already held, so earlier edits survive a refresh. A price
 * edit writes back into the item and reports a new total through the total-money listener, and the
 * clerk checkboxes edit the item's appointed-clerk list in place. getView and the totals call the
 * project-count interface, the clerk control and the map without null checks, so they have to be
 * set before the list is drawn.
 */
package com.velvovex.r2.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.ProjectItemActivity;
import com.velvovex.r2.commomview.ClearEditText;
import com.velvovex.r2.control.AccountClerkCreateInfoControl;
import com.velvovex.r2.datamanager.ClerkListManager;
import com.velvovex.r2.datamanager.ProjectItemDataManager;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.bean.ClerkData;
import com.velvovex.r2.httprequest.bean.ProjectItemInfo;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 收银项目列表View适配器
 */
public class PaybillItemAdapter extends BaseAdapter
{
    private static final String TAG = "PaybillItemAdapter";
    private Context context;
    private LayoutInflater inflater;

    /**
     * Replaced by fresh objects on each initData, so the row watchers look the item up by id
     * instead of keeping the object they were bound with.
     */
    private List<ProjectItemInfo> projectItems;

    //key是projectId，value是ClerkId;此处要用LinkedHashMap保证顺序，添加顺序就是显示的顺序
    private LinkedHashMap<Integer, List<Integer>> projectClerkMap;

    /**
     * Decides, per project and clerk, whether a clerk chip gets a visible checkbox.
     */
    private AccountClerkCreateInfoControl clerkControl;

    private OnItemClickListener itemClickListener;
    private OnTotalMoneyChangedListener totalMoneyListener;

    private ProjectItemActivity.ProjectNumInterface projectNumInterface;

    /**
     * Name of the default item as found by the latest initData; a row whose name equals it is
     * shown with the parent name in front.
     */
    private String defaultItemName="";

    private Activity activity;

    /**
     * Set to true by the price watcher when an edit changes an item's stored price; nothing in
     * this class clears it.
     */
    private boolean priceChanged;

    public PaybillItemAdapter(Activity activity, Context context)
    {
        this.context = context;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    private List<ClerkData> getClerksByIds(List<Integer> clerkIds)
    {
        List<ClerkData> clerks = ClerkListManager.getInstance().getClerksByIds(clerkIds);
        return clerks;
    }

    /**
     * Returns null when no loaded item has the id; the text watchers then ignore the edit.
     */
    private ProjectItemInfo findItemById(int projectId)
    {
        for (ProjectItemInfo projectItemInfo : projectItems)
        {
            if (projectId == projectItemInfo.getId())
            {
                return projectItemInfo;
            }
        }
        return null;
    }

    /**
     * Copies the keys in insertion order, which is the display order; returns null when no map has
     * been set.
     */
    private List<Integer> getProjectIds()
    {
        if (projectClerkMap == null)
        {
            return null;
        }
        List<Integer> projectIds = new ArrayList<>();
        for (Integer projectId : projectClerkMap.keySet())
        {
            projectIds.add(projectId);
        }
        return projectIds;
    }

    /**
     * For each project the manager returns for the map's keys, finds the held item with the same
     * id and copies its price, name and appointed clerks across. For example, if the held item
     * with id 7 was edited to price 1500 and the manager returns id 7 at its stored price, the
     * fresh item ends up with 1500. The fresh list then replaces the held one.
     */
    private void initData()
    {
        if (projectItems == null)
        {
            VelvovexLog.error(TAG, "initData: null");
            // With no held items, nothing is copied and the manager's values are used as they are.
            projectItems = new ArrayList();
        }
        List<Integer> projectIds = getProjectIds();
        List<ProjectItemInfo> projects = ProjectItemDataManager.getInstance().getItemsByIds(projectIds);
        if (projects != null)
        {
            for (ProjectItemInfo item : projects)
            {
                int itemId = item.getId();
                for (ProjectItemInfo item2 : projectItems)
                {
                    if (item2.getId() == itemId)
                    {
                        //设置价格
                        item.setPrice(item2.getPrice());
                        //设置名称
                        item.setName(item2.getName());
                        //设置指定员工
                        item.setAppointedClerk(item2.getAppointedClerk());
                        if (item.isDefaultItem())
                        {
                            defaultItemName = item.getName();
                        }
                        VelvovexLog.error(TAG, "initData: " + item.getName() + "  " + item.getPrice());
                    }
                }
            }
        }
        // If the manager returns null, an empty list is kept instead.
        projectItems = projects != null ? projects : new ArrayList<ProjectItemInfo>();
    }

    /**
     * 项目名称可编辑
     */
    private void showInput(ClearEditText eidtText)
    {
        // Enables the field, focuses it, puts the cursor after the existing text and asks the
        // input method to show the soft keyboard.
        eidtText.setEnabled(true);
        eidtText.requestFocus();
        eidtText.setSelection(eidtText.getText().toString().length());
        InputMethodManager imm = (InputMethodManager) eidtText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(eidtText, 0);
    }

    private void bindClerkName(TextView clerkHeadView, ClerkData clerkData)
    {
        ClerkChoiceAdapter.setClerkBackground(clerkHeadView,clerkData);
    }

    @Override
    public int getCount()
    {
        // With no map the list is empty and initData is skipped.
        if (projectClerkMap == null)
        {
            return 0;
        }
        else
        {
            // Reloads the items on every count, so each list refresh rebuilds projectItems;
            // getView then indexes it up to the map size.
            initData();
            return projectClerkMap.size();
        }
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the position itself, not the project; callers wanting the project should use
        // getItems.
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
        View rootView;
        // The position indexes the list rebuilt by initData in the order the manager returned it.
        final ProjectItemInfo finalProjectItem = projectItems.get(position);
        VelvovexLog.info(TAG, "getView: " + projectItems.size());
        final ItemViewHolder viewHolder;
        final int projectId = finalProjectItem.getId();
        if (convertView == null)
        {
            viewHolder = new ItemViewHolder();
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_paybill_project,
                    parent, false);
            rootView = binding.getRoot();
            viewHolder.nameEdit = (ClearEditText) rootView.findViewById(R.id.paybill_id_item_projectname);
            viewHolder.priceEdit = (ClearEditText) rootView.findViewById(R.id.payill_item_id_price);
            viewHolder.editButton = rootView.findViewById(R.id.paybill_item_editbtn);
            viewHolder.clerkLayout = (LinearLayout) rootView.findViewById(R.id.paybill_item_id_employee_layout);
            viewHolder.numText = (TextView) rootView.findViewById(R.id.payill_item_id_projectnum);
            viewHolder.setPricePen(rootView.findViewById(R.id.pabill_item_id_pricepen));
            viewHolder.priceLabel = rootView.findViewById(R.id.payill_item_id_pricelabel);
            rootView.setTag(viewHolder);
            AutoUtils.autoSize(rootView);
        }
        else
        {
            rootView = convertView;
            viewHolder = (ItemViewHolder) rootView.getTag();
        }
        VelvovexLog.info(TAG, "getView: name is " + finalProjectItem.getName() + " price is "
                + finalProjectItem.getPrice() + "  " + finalProjectItem.hashCode());
        // Clerks listed under this project in the map; an empty or null result falls through to
        // the placeholder chip below.
        List<ClerkData> clerkDatas = getClerksByIds(projectClerkMap.get(projectId));
        String name = finalProjectItem.getName();
        // A default item's row shows the parent name followed by its own name.
        if (defaultItemName.equals(name))
        {
            name = finalProjectItem.getParentName() + name;
        }
        // Stays true until the price text is set, and the watchers return early while it is true,
        // so the text written during this bind doesn't update items or fire totals.
        viewHolder.binding = true;
        // 判断是否打折
        if (finalProjectItem.getDiscountType() == 0)
        { // 不打折
            String suffix = inflater.getContext().getResources().getString(R.string.lq) + "不打折"
                    + inflater.getContext().getResources().getString(R.string.rq);
            String newString = name + suffix;
            SpannableStringBuilder span = new SpannableStringBuilder(newString);
            span.setSpan(
                    new ForegroundColorSpan(inflater.getContext().getResources().getColor(R.color.gray)),
                    newString.indexOf(suffix), newString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.nameEdit.setText(span);
        }
        else
        {
            viewHolder.nameEdit.setText(name);
        }
        // Shows "x" and the count, so a count of 3 shows "x3"; a count of zero shows empty text.
        viewHolder.numText.setText(projectNumInterface.getNum(finalProjectItem.getId()) == 0 ? "" : "x"
                + projectNumInterface.getNum(finalProjectItem.getId()));
        viewHolder.nameEdit.setClearIconVisible(false);
        // Puts the cursor at the start and makes a filled name field unfocusable so it doesn't
        // take focus while the list is drawn.
        if (StringTools.isNotEmpty(viewHolder.nameEdit.getText().toString()))
        {
            viewHolder.nameEdit.setSelection(0);
            viewHolder.nameEdit.setFocusable(false);
        }
        // Starts disabled on every bind; default items enable it again below.
        viewHolder.nameEdit.setEnabled(false);
        //金额
        viewHolder.getPricePen().setVisibility(View.VISIBLE);
        viewHolder.priceLabel.setVisibility(View.VISIBLE);
        RxView.clicks(viewHolder.getPricePen())//改价笔
                .subscribe(new SimpleAction<Void>()
                {
                    @Override
                    public void onNext(Void aVoid)
                    {
                        // Tapping the price pen moves focus to the price field.
                        viewHolder.priceEdit.requestFocus();
                    }
                });
        //项目名称
        viewHolder.nameEdit.setOnClearTextWatcher(new ClearEditText.OnClearTextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence text, int startIndex, int count, int endIndex)
            {
            }

            @Override
            public void onTextChanged(CharSequence text, int startIndex, int before, int endIndex)
            {
            }

            // Stores the typed name on the current item with this id; edits during binding, or for
            // an id no longer loaded, are ignored.
            @Override
            public void afterTextChanged(Editable editable)
            {
                VelvovexLog.error(TAG, "afterTextChanged: var1 " + editable.toString());
                if (viewHolder.binding)
                {
                    return;
                }
                ProjectItemInfo realItem = findItemById(projectId);
                if (realItem == null)
                {
                    return;
                }
                realItem.setName(editable.toString());
                VelvovexLog.error(TAG, realItem.getName() + "  " + realItem.getPrice() + "  "
                        + realItem.hashCode());
            }
        });
        viewHolder.priceEdit.setFocusable(true);
        viewHolder.priceEdit.setInputStyle(1);
        viewHolder.priceEdit.setClearIconVisible(false);
        // The stored price is converted with centsToYuan for display, and the watcher converts
        // typed text back with parseYuanToCents.
        viewHolder.priceEdit.setText(MoneyConvertUtil.centsToYuan(finalProjectItem.getPrice()) + "");
        viewHolder.binding = false;
        // Setting the text above may call a watcher still attached from an earlier bind of this
        // recycled row; watchers ignore calls made while the row is binding.
        viewHolder.priceEdit.setOnClearTextWatcher(new ClearEditText.OnClearTextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence text, int startIndex, int count, int endIndex)
            {
            }

            @Override
            public void onTextChanged(CharSequence text, int startIndex, int before, int endIndex)
            {
            }

            // Empty text stores 0, and any other text is parsed back and stored; priceChanged is
            // set only when the stored value actually differs. The total is then recomputed over
            // all items, so with items priced 1000 at count 2 and 500 at count 1, the listener
            // receives 2500.
            @Override
            public void afterTextChanged(Editable editable)
            {
                VelvovexLog.error(TAG, "afterTextChanged: var1 " + editable.toString());
                if (viewHolder.binding)
                {
                    return;
                }
                ProjectItemInfo realItem = findItemById(projectId);
                if (realItem == null)
                {
                    return;
                }
                if (StringTools.isEmpty(editable.toString()))
                {
                    if (realItem.getPrice() != 0L)
                    {
                        priceChanged = true;
                    }
                    realItem.setPrice(0);
                }
                else
                {
                    if (realItem.getPrice() != MoneyConvertUtil.parseYuanToCents(editable.toString()))
                    {
                        priceChanged = true;
                    }
                    realItem.setPrice(MoneyConvertUtil.parseYuanToCents(editable.toString()));
                }
                VelvovexLog.error(TAG, realItem.getName() + "  " + realItem.getPrice() + "  "
                        + realItem.hashCode());
                //重新更新计算总金额
                long totalMoney = calculateTotalMoney(projectItems);
                if (getTotalMoneyListener() != null)
                {
                    getTotalMoneyListener().onTotalMoneyChanged(totalMoney);
                }
            }
        });
        //小编辑按钮
        if (finalProjectItem.isDefaultItem())
        {
            viewHolder.nameEdit.setEnabled(true);
            viewHolder.editButton.setVisibility(View.VISIBLE);
            viewHolder.editButton.setOnClickListener(new VelvovexOnclickListener()
            {
                @Override
                public void onClick(View v)
                {
                    super.onClick(v);
                    viewHolder.nameEdit.setEnabled(true);
                    viewHolder.nameEdit.setFocusable(true);
                    viewHolder.nameEdit.setFocusableInTouchMode(true);
                    viewHolder.nameEdit.requestFocus();
                    showInput(viewHolder.nameEdit);

                    EventStatisticsUtil.onEvent(activity, "click_Btn_OtherProjectEdit");
                }
            });
            viewHolder.nameEdit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    viewHolder.nameEdit.setFocusable(true);
                    viewHolder.nameEdit.setFocusableInTouchMode(true);
                    viewHolder.nameEdit.requestFocus();
                    showInput(viewHolder.nameEdit);

                    EventStatisticsUtil.onEvent(activity, "click_Btn_OtherProjectEdit");

                }
            });
        }
        else
        {
            try
            {
                // A failure while resetting the selection or focus is logged and binding
                // continues.
                viewHolder.nameEdit.setSelection(0);
                viewHolder.nameEdit.setFocusable(false);
            }
            catch (Exception e)
            {
                VelvovexLog.error(TAG, "getView: ", e);
            }
            viewHolder.nameEdit.setEnabled(false);
            // Hides the button and clears its listener so a recycled row that last showed a
            // default item doesn't keep it.
            viewHolder.editButton.setVisibility(View.GONE);
            viewHolder.editButton.setOnClickListener(null);
        }
        // Clears the chips left from this row's previous bind.
        viewHolder.clerkLayout.removeAllViews();
        if (clerkDatas != null && clerkDatas.size() > 0)
        {//已指定员工
            // When the item has no appointed-clerk list, one is created and stored on the item, so
            // the checkbox listeners edit the item's own list.
            List<Integer> projectAppointedClerks = finalProjectItem.getAppointedClerk();
            if (projectAppointedClerks == null)
            {
                projectAppointedClerks = new ArrayList<>();
                finalProjectItem.setAppointedClerk(projectAppointedClerks);
            }
            for (int i = 0; i < clerkDatas.size(); i++)
            {
                ClerkData clerk = clerkDatas.get(i);
                View item = inflater.inflate(R.layout.paybill_item_employee, viewHolder.clerkLayout, false);
                AutoUtils.autoSize(item);
                final List<Integer> finalProjectAppointedClerks = projectAppointedClerks;
                final CheckBox checkBox = (CheckBox) item.findViewById(R.id.id_checkbox);
                // Runs before the listener is attached, so checking an already-appointed clerk
                // here doesn't touch the list.
                if (projectAppointedClerks.contains(clerk.getId()))
                {
                    checkBox.setChecked(true);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                    {
                        // Checking appends the clerk once, keeping the order of the taps;
                        // unchecking uses Integer.valueOf so the clerk's id is removed by value
                        // and not by index.
                        if (isChecked)
                        {
                            // 勾选后，用户定义的是有顺序的，所以这里使用add
                            if (!finalProjectAppointedClerks.contains(clerk.getId()))
                            {
                                finalProjectAppointedClerks.add(clerk.getId());
                            }
                        }
                        else
                        {
                            finalProjectAppointedClerks.remove(Integer.valueOf(clerk.getId()));
                        }
                    }
                });
                // 如果员工有项目，那么员工前面的勾选框显示，没有该项目就不显示勾选框
                if (clerkControl.hasAppointClerk(projectId, clerk.getId()))
                {
                    item.findViewById(R.id.id_checkboxLayout).setVisibility(View.VISIBLE);
                    // Tapping anywhere on the checkbox area toggles the box, which goes through
                    // the listener above.
                    item.findViewById(R.id.id_checkboxLayout).setOnClickListener(
                            new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    checkBox.setChecked(!checkBox.isChecked());
                                }
                            });
                }
                else
                {
                    // Runs after the listener is attached, so a clerk marked as appointed but
                    // without this project in clerkControl is also removed from the item's
                    // appointed list.
                    checkBox.setChecked(false);
                    item.findViewById(R.id.id_checkboxLayout).setVisibility(View.GONE);
                }
                TextView clerkHeadView = (TextView) item.findViewById(R.id.id_clerkbg);
                bindClerkName(clerkHeadView, clerk);
                ((TextView) item.findViewById(R.id.id_clerkbg)).setText(clerk.getNameNick());
                viewHolder.clerkLayout.addView(item);
            }
        }
        else
        {//员工数量为0或者该项目无员工指定
            // With no clerks, a single placeholder chip is shown with the default background and
            // no checkbox.
            View item = inflater.inflate(R.layout.paybill_item_employee, viewHolder.clerkLayout, false);
            AutoUtils.autoSize(item);
            item.findViewById(R.id.id_checkboxLayout).setVisibility(View.GONE);
            ((TextView) item.findViewById(R.id.id_clerkbg)).setBackgroundResource(R.drawable.paibillclerkdefault);
            viewHolder.clerkLayout.addView(item);
        }
        // Tapping the clerk area passes the shared map itself and this row's project id to the
        // item click listener.
        viewHolder.clerkLayout.setOnClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                if (getItemClickListener() != null)
                {
                    getItemClickListener().onItemClick(v, getProjectClerkMap(), projectId);
                }
            }
        });
        return rootView;
    }

    /**
     * Returns the live list, creating an empty one if none is held yet; initData may later replace
     * it with a new list.
     */
    public List<ProjectItemInfo> getItems()
    {
        if (projectItems == null)
        {
            projectItems = new ArrayList<>();
        }
        return projectItems;
    }

    //得到总金额
    public long getTotalMoney()
    {
        initData();
        long price = 0;
        for (ProjectItemInfo item : projectItems)
        {
            try
            {
                price += item.getPrice() * projectNumInterface.getNum(item.getId());
            }
            catch (Exception e)
            {
                VelvovexLog.warn(TAG, "getTotalMoney: 价格字符串格式不对，无法转换成int型");
            }
        }
        return price;
    }

    /**
     * Computes the same sum as getTotalMoney over the given list, without reloading; used by the
     * price watcher on every edit.
     */
    public long calculateTotalMoney(List<ProjectItemInfo> projectItems)
    {
        long price = 0;
        for (ProjectItemInfo item : projectItems)
        {
            try
            {
                price += item.getPrice() * projectNumInterface.getNum(item.getId());
            }
            catch (Exception e)
            {
                VelvovexLog.warn(TAG, "getTotalMoney: 价格字符串格式不对，无法转换成int型");
            }
        }
        return price;
    }

    /**
     * The map must not be null because its size is logged. It is kept by reference, not copied.
     */
    public void setProjectClerkMap(LinkedHashMap<Integer, List<Integer>> hashMap)
    {
        this.projectClerkMap = hashMap;
        VelvovexLog.info(TAG, "setHashMap: " + hashMap.size());
    }

    public void setItemClickListener(OnItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    public void setTotalMoneyListener(OnTotalMoneyChangedListener totalMoneyListener)
    {
        this.totalMoneyListener = totalMoneyListener;
    }

    public void setProjectNumInterface(ProjectItemActivity.ProjectNumInterface projectNumInterface)
    {
        this.projectNumInterface = projectNumInterface;
    }

    public void setClerkControl(AccountClerkCreateInfoControl clerkControl)
    {
        this.clerkControl = clerkControl;
    }

    /**
     * Receives the sum of price times count, in the same unit as the items' stored prices.
     */
    public interface OnTotalMoneyChangedListener
    {
        void onTotalMoneyChanged(long newTotalMoney);

    }

    /**
     * The map passed to onItemClick is the adapter's own instance, so changes the listener makes
     * affect the rows on the next refresh.
     */
    public interface OnItemClickListener
    {
        /**
         * @param projectClerkMap key是projectid,value是要求员工的id,要保持其顺序!否则会乱序
         */
        void onItemClick(View view, LinkedHashMap<Integer, List<Integer>> projectClerkMap, int projectId);
    }

    private LinkedHashMap<Integer, List<Integer>> getProjectClerkMap()
    {
        return projectClerkMap;
    }

    private OnItemClickListener getItemClickListener()
    {
        return itemClickListener;
    }

    private OnTotalMoneyChangedListener getTotalMoneyListener()
    {
        return totalMoneyListener;
    }

    /**
     * Cached in each row's tag so recycled rows reuse their views; binding tells the text watchers
     * whether the current change comes from getView.
     */
    static class ItemViewHolder
    {
        ClearEditText nameEdit;
        ClearEditText priceEdit;
        View editButton;
        LinearLayout clerkLayout;
        TextView numText;
        boolean binding;

        private View pricePen;

        View priceLabel;

        public View getPricePen()
        {
            return pricePen;
        }

        public void setPricePen(View pricePen)
        {
            this.pricePen = pricePen;
        }
    }
}
