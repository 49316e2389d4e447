/*
 * Shows a commission detail list whose data comes from the subclass's getDataObservable(). Each
 * time the page resumes, loadData sorts the records by pay time and turns each record into an item
 * model. It then adds one footer model with the total and hands the whole list to the adapter.
 * Each item's four text columns are built in step by the append helpers, so that line n of every
 * column belongs to the same commission entry.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.adapter.CommissionDetailAdapter;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.commomview.SpaceDividerItemDecotation;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.AccountClerkCommissionDetailVO;
import com.velvovex.r2.httprequest.bean.CommissionDetailBean;
import com.velvovex.r2.httprequest.bean.PerformanceCommissionVO;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.CommissionDetailFootModel;
import com.velvovex.r2.model.CommissionDetailItemModel;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StatusBarCompat;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.viewconfig.CommissionDetailConfig;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Subclasses supply the data source and open the page through start(), which packs the config into
 * the intent extras that onCreate reads back.
 */
public abstract class BaseComissionDetailActivity extends BaseActivity
{
    /**
     * Read back from the launching intent in onCreate; it must be present, because its title is
     * set there unconditionally.
     */
    protected CommissionDetailConfig config;
    /**
     * Created in onCreate before onResume runs; loadData and the divider lookup both depend on it.
     */
    private CommissionDetailAdapter adapter;

    /**
     * Trims names longer than four characters to four plus "..", e.g. "ABCDEFG" becomes "ABCD..".
     * Empty or null names and names of up to four characters come back unchanged.
     */
    private String abbreviateName(String name) {
        if (StringTools.isEmpty(name)) {
            return name;
        }
        if (name.length()<=4){
            return name;
        }
        return name.substring(0,4)+"..";
    }

    /**
     * The type line is a fixed amount in yuan when the rate is exactly 0.0, otherwise the rate as
     * a percentage. The prefix depends on whether an appointed commission applies, and an
     * extra-commission rate adds a second line. No trailing newline is written after the last
     * entry, so the column has no blank final line.
     */
    private void appendCommissionType(int index, List<PerformanceCommissionVO> list, StringBuffer stringBuffer) {
        PerformanceCommissionVO p = list.get(index);
        double commissionRate = p.getCommissionRate();
        long commissionMoney = p.getCommissionMoney();
        String prefix = "基础";
        if(p.isHasAppointCommission()) {
            prefix = "指定";
        }
        if (commissionRate==0.0){
            stringBuffer.append(prefix+getResources().getString(R.string.rmbsign) + MoneyConvertUtil.centsToYuan(commissionMoney));
        }else{
            stringBuffer.append(prefix+MoneyConvertUtil.formatArith(commissionRate) + "%");
        }
        if (p.isHasExtraCommission()) {
            double extraCommissionRate = p.getExtraCommissionRate();
            stringBuffer.append("\n");
            stringBuffer.append("额外" + MoneyConvertUtil.formatArith(extraCommissionRate) + "%");
        }
        if (index != list.size() - 1) {
            stringBuffer.append("\n");
        }
    }

    /**
     * Writes the base amount and, if there is an extra commission, a second amount line. It
     * returns how many lines it wrote (1 or 2), so the name and performance columns can pad to the
     * same height.
     */
    private int appendCommissionMoney(
            int index,
            List<PerformanceCommissionVO> list,
            StringBuffer sb) {
        PerformanceCommissionVO p = list.get(index);
        long commissionMoney = p.getCommissionMoney();
        long extraCommissionMoney = p.getExtraCommissionMoney();
        int lines = 1;
        sb.append(getResources().getString(R.string.rmbsign)
                + MoneyConvertUtil.centsToYuan(commissionMoney));
        if (p.isHasExtraCommission()) {
            sb.append("\n");
            sb.append(getResources().getString(R.string.rmbsign)
                    + MoneyConvertUtil.centsToYuan(extraCommissionMoney));
            lines++;
        }
        if (index != list.size() - 1) {
            sb.append("\n");
        }
        return lines;
    }

    /**
     * Pads with " " lines up to the count returned by appendCommissionMoney. For example, an entry
     * with an extra commission gives "name\n " here against "¥a\n¥b" in the money column, which
     * keeps the next entry on the same line in both.
     */
    private void appendItemName(
            int index,
            List<PerformanceCommissionVO> list,
            StringBuffer sb1,
            int lines) {
        PerformanceCommissionVO p = list.get(index);
        String itemName = p.getItemName();
        sb1.append(abbreviateName(itemName));
        for(int j=1;j<lines;j++){//手动对齐缺失的行数
            sb1.append("\n");
            sb1.append(" ");
        }
        if (index != list.size() - 1) {
            sb1.append("\n");
        }
    }

    /**
     * Same padding rule as appendItemName, applied to the performance amount so this column stays
     * line-aligned with the money column.
     */
    private void appendPerformanceMoney(
            int index,
            List<PerformanceCommissionVO> list,
            StringBuffer sb2,
            int lines) {
        PerformanceCommissionVO p = list.get(index);
        long performanceMoney = p.getPerformanceMoney();
        sb2.append(getResources().getString(R.string.rmbsign)
                + MoneyConvertUtil.centsToYuan(performanceMoney));
        for(int j=1;j<lines;j++){//手动对齐缺失的行数
            sb2.append("\n");
            sb2.append(" ");
        }
        if (index != list.size() - 1) {
            sb2.append("\n");
        }
    }

    /**
     * The space lookup is called per position at layout time and reads the adapter's current
     * count. The position just before the footer (count - 2) gets zero space; every other row gets
     * the standard space height. Left and right offsets are the common margin scaled by AutoUtils.
     */
    private void setupRecyclerView(RecyclerView recycerView) {
        recycerView.setLayoutManager(new LinearLayoutManager(this));
        SpaceDividerItemDecotation itemDecoration = new SpaceDividerItemDecotation(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setColorRes(R.color.color_divider_line);
        itemDecoration.setSpaceSizeLookUp(new SpaceDividerItemDecotation.SpaceSizeLookUp() {
            @Override
            public int getSpaceSize(int viewPosition) {
                if (viewPosition == adapter.getItemCount() - 2) {
                    return 0;
                }
                return getResources().getDimensionPixelSize(R.dimen.space_view_height);
            }
        });
        int paddingSpace = AutoUtils.getPercentWidthSize(getResources().getDimensionPixelSize(R.dimen.commom_ml));
        itemDecoration.setLeftOffset(paddingSpace);
        itemDecoration.setRightOffset(paddingSpace);
        recycerView.addItemDecoration(itemDecoration);
    }

    /**
     * Uses startActivityForResult, so the caller's requestCode comes back when this page finishes.
     */
    protected static void start(
            Activity activity,
            Class<? extends BaseComissionDetailActivity> clz,
            CommissionDetailConfig config,
            int requestCode) {
        Intent intent = new Intent(activity, clz);
        Bundle bundle = createConfigBundle(config);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setPageTitle below, which dereferences config.
        config=(CommissionDetailConfig) getConfigFromIntent();
        setContentView(R.layout.activity_commission_detail);
        // The right button logs a click event, then opens the commission overview page.
        setRightButton(true, "提成总览", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //埋点
                List<EventKeyValueBean> properties = new ArrayList<>();
                properties.add(new EventKeyValueBean("identity", "提成明细页"));
                properties.add(new EventKeyValueWrapperBean("identity2"));
                EventStatisticsUtil.onEvent(getApplicationContext(), "click_Btn_DeductionOverview", properties);
                CommissionTreeActivity.start(BaseComissionDetailActivity.this, null);
            }
        });
        RecyclerView recycerView = (RecyclerView) this.findViewById(R.id.id_recyclerview);
        setupRecyclerView(recycerView);
        adapter = new CommissionDetailAdapter(this, getApplicationContext());
        // The adapter has to be attached here, before onResume calls loadData with it.
        recycerView.setAdapter(adapter);
        setPageTitle(config.getTitle());
        StatusBarCompat.applyStatusBarStyle(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again when the user returns from an
        // opened order.
        loadData(adapter);
    }

    protected abstract Observable<CommissionDetailBean> getDataObservable();

    /**
     * 加载数据，列表结构是这样的 item item item foot
     */
    private void loadData(final CommissionDetailAdapter adapter) {
        // doOnNext sorts the bean in place before map builds the models, so the models follow
        // pay-time order. The subscriber replaces the adapter's models wholesale and refreshes the
        // entire list.
        Observable<CommissionDetailBean> dataObservable = getDataObservable();
        dataObservable.doOnNext(new Action1<CommissionDetailBean>() {
            @Override
            public void call(CommissionDetailBean commissionDetailBean) {
                sortCommissionBean(commissionDetailBean);
            }
        })
                .map(new Func1<CommissionDetailBean, List<BaseModel>>() {
                    @Override
                    public List<BaseModel> call(CommissionDetailBean commissionDetailBean)
                    {
                        return buildModels(commissionDetailBean);
                    }
                }).subscribe(new SimpleAction<List<BaseModel>>() {
            @Override
            public void onNext(List<BaseModel> models) {
                adapter.setModels(models);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Both branches end with exactly one footer, so the footer is always the last model. With an
     * empty or missing record list the result is just the footer, whose noItem flag is then true.
     */
    private List<BaseModel> buildModels(CommissionDetailBean beans) {
        List<AccountClerkCommissionDetailVO> salaryCommissionList = beans.getSalaryCommissionList();
        List<BaseModel> result = new ArrayList<>();
        if (ListUtil.isEmpty(salaryCommissionList)) {
            result.add(createFootModel(beans));
            return result;
        }
        for (AccountClerkCommissionDetailVO bean : salaryCommissionList) {
            result.add(createItemModel(bean));
        }
        result.add(createFootModel(beans));
        return result;
    }

    /**
     * layoutType 0 marks an item row; the footer uses 1. The loop calls appendCommissionMoney
     * first because its line count drives the padding in the name and performance columns.
     */
    private BaseModel createItemModel(final AccountClerkCommissionDetailVO vo) {
        CommissionDetailItemModel model = new CommissionDetailItemModel();
        model.layout.set(R.layout.commissiondetail_item);
        model.BR.set(103);
        model.layoutType.set(0);
        List<PerformanceCommissionVO> performanceCommissionVOList = vo.getItemCommissionList();
        int size = performanceCommissionVOList.size();
        StringBuffer sbCommissionMoney = new StringBuffer();
        StringBuffer sbCommissionType = new StringBuffer();
        StringBuffer sb1 = new StringBuffer();
        StringBuffer sb2 = new StringBuffer();
        int lines;
        for (int i = 0; i < size; i++) {//构建各个部分的文本，最后一个文本去掉\n
            lines = appendCommissionMoney(i, performanceCommissionVOList, sbCommissionMoney);
            appendCommissionType(i, performanceCommissionVOList, sbCommissionType);
            appendItemName(i, performanceCommissionVOList,sb1,lines);
            appendPerformanceMoney(i, performanceCommissionVOList, sb2,lines);

        }
        // Pay time is shown as month/day.
        model.time.set(TimeFormatUtil.formatTimestampString(vo.getPayTime(), "MM/dd"));
        model.project.set(sb1.toString());
        model.realMoney.set(sb2.toString());
        model.commissionType.set(sbCommissionType.toString());
        model.commissionMoney.set(sbCommissionMoney.toString());
        // Tapping a row opens the order detail for that record's account id.
        model.itemClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                OrderDetailInfoActivity.startOrderDetail(
                        BaseComissionDetailActivity.this,
                        vo.getAccountId(),
                        0);
            }
        });
        return model;

    }


    /**
     * Carries the salary total and the empty-list flag that the footer layout uses.
     */
    private BaseModel createFootModel(CommissionDetailBean beans) {
        CommissionDetailFootModel model = new CommissionDetailFootModel();
        model.total.set(beans.getSalaryTotalCommissionMoney());
        model.BR.set(38);
        model.layoutType.set(1);
        model.noItem.set(ListUtil.isEmpty(beans.getSalaryCommissionList()));
        model.layout.set(R.layout.commissiondetail_foot);
        return model;
    }

    /**
     * Sorts the bean's own list in place; null beans and empty lists are left untouched.
     */
    private void sortCommissionBean(CommissionDetailBean commissionDetailBean) {
        if(commissionDetailBean==null){
            return;
        }
        List<AccountClerkCommissionDetailVO> salaryCommissionList = commissionDetailBean.getSalaryCommissionList();
        if(ListUtil.isEmpty(salaryCommissionList)){
            return;
        }
        //按时间从小到大排序
        Collections.sort(salaryCommissionList, new Comparator<AccountClerkCommissionDetailVO>() {
            @Override
            public int compare(AccountClerkCommissionDetailVO lhs, AccountClerkCommissionDetailVO rhs) {
                // Ascending order, earliest pay time first.
                return lhs.getPayTime().compareTo(rhs.getPayTime());
            }
        });
    }
}
