/*
 * Shows the order's pay date and, for the owner role only, lets the user change it. setOrderDetail
 * must be called first; releaseView then formats the stored timestamp string as yyyy/MM/dd and,
 * for owners, shows the hint and arrow and makes the container clickable. A click reports an event
 * and opens a date picker seeded with the order time. The chosen time goes to saveOrderTime, which
 * caps future dates at the current time, posts the change to the server and updates the bean and
 * the text only when the request emits a result. prepareView, bindView and detachView do nothing
 * here.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.constant.ShopInfoConstant;
import com.velvovex.r2.control.DatePickerControl;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.AlterOrderTimePostBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.viewconfig.DateChoiceConfig;
import com.velvovex.r2.viewconfig.DateChoiceResult;
import com.velvovex.r2.viewconfig.UpdateOrderTimeConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 消费详情中的账单日期的管理类
 */
public class OrderDetailInfoOrderDateViewManager implements Viewmanager
{
    private static final String TAG = "OrderDetailInfoOrderDateViewManager";
    private ViewGroup container;
    private View arrow;
    private View dateDesc;
    private TextView dateText;
    /**
     * Supplied through setOrderDetail; releaseView, the click path and the post bean all read it,
     * so it must be set before rendering.
     */
    private OrderDetailBean orderDetail;

    public OrderDetailInfoOrderDateViewManager(ViewGroup container)
    {
        this.container = container;
        arrow = container.findViewById(R.id.id_arrow);
        dateDesc = container.findViewById(R.id.id_orderDate_desc);
        dateText = (TextView)container.findViewById(R.id.id_orderDate);
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    @Override
    public void releaseView(final Activity activity, final Context context)
    {
        final String payTime = orderDetail.getPayTime();//long型的字符串类型的时间戳
        // With no pay time the method returns before setting the text, so the date view keeps its
        // previous content and the container gets no click listener.
        if (StringTools.isEmpty(payTime))
        {
            return;
        }
        dateText.setText(TimeFormatUtil.formatTimestampString(payTime, "yyyy/MM/dd"));
        if (UserPermissionUtil.isOwnerRole())
        {
            dateDesc.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.VISIBLE);
            // The listener keeps the payTime read in this call, so the picker opens on that value
            // until releaseView runs again, even after a save has updated the bean.
            container.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showDatePicker(activity, context, payTime);
                }
            });
        }
        else
        {
            // For non-owners the hint and arrow are hidden and no listener is set by this call.
            dateDesc.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);
        }
    }

    public void setOrderDetail(OrderDetailBean orderDetail)
    {
        this.orderDetail = orderDetail;
    }

    /**
     * 弹出日期的选择器
     *
     * @param activity 宿主Activity
     * @param context 宿主Context
     * @param payTime 当前的账单时间
     */
    private void showDatePicker(final Activity activity, final Context context, String payTime)
    {
        reportEditDateEvent(context);
        UpdateOrderTimeConfig timeConfig = new UpdateOrderTimeConfig();
        try
        {
            // If payTime is not a valid long, the error is logged and the config keeps the values
            // it was constructed with; the picker still opens using that config's order time.
            long orderDateTime = Long.parseLong(payTime);
            timeConfig.setOrderDateTime(orderDateTime);
            timeConfig.setAccountId(orderDetail.getId());
        }
        catch (NumberFormatException e)
        {
            VelvovexLog.error(TAG, "onClick: ",e);
        }
        DateChoiceConfig dateChoiceConfig = new DateChoiceConfig();
        dateChoiceConfig.setTime(timeConfig.getOrderDateTime());
        // The Kotlin Function1 callback sends the picked time to saveOrderTime; returning null
        // satisfies the Unit return type from Java.
        DatePickerControl.showDatePicker(activity, context, dateChoiceConfig, new Function1<DateChoiceResult, Unit>() {
            @Override
            public Unit invoke(DateChoiceResult dateChoiceResult) {
                saveOrderTime(activity, dateChoiceResult.getTime());
                return null;
            }
        });
    }

    /**
     * 用户点击设置日期，上报事件
     */
    private void reportEditDateEvent(Context context)
    {
        // An account type of 1 is reported as a card-sale order and every other value as a labour
        // order.
        String from = (orderDetail.getAccountType() == 1 ? "售卡订单" : "劳动订单");
        List<EventKeyValueBean> list = new ArrayList<>();
        list.add(new EventKeyValueBean("from", from));
        // Sent together with the from pair under the event name click_Btn_EditConsumeDate.
        list.add(new EventKeyValueWrapperBean("identity"));
        EventStatisticsUtil.onEvent(context, "click_Btn_EditConsumeDate", list);

    }

    public void onActivityResult(Activity activity, Context context, int requestCode,
                                 int resultCode, Intent data)
    {
    }

    private void handleDateResult(Activity activity, Context context, int resultCode, Intent data)
    {
        // Any result code other than RESULT_OK means the user cancelled, and nothing changes.
        if (Activity.RESULT_OK != resultCode)
        {//如果用户放弃了本次操作的话
            return;
        }
        // A result without an UpdateOrderTimeConfig parcelable leaves both the bean and the
        // displayed date unchanged.
        UpdateOrderTimeConfig resultObj = (UpdateOrderTimeConfig) BaseActivity.getResultParcelable(data);
        if (null == resultObj)
        {
            return;
        }
        orderDetail.setPayTime(String.valueOf(resultObj.getOrderDateTime()));
        dateText.setText(TimeFormatUtil.formatTimestamp(resultObj.getOrderDateTime(), "yyyy/MM/dd"));
    }

    /**
     * 将重新设置好的账单时间通过网络保存到服务器端
     */
    private void saveOrderTime(final Activity activity, final long time)
    {
        final long selectedTime;
        // Example: picking tomorrow shows the toast and posts the current time instead; a time
        // equal to the current time is kept as chosen.
        if (time > ShopInfoConstant.currentTimeMillis())
        {
            Toast.makeText(activity, "只能选择以前的日期", Toast.LENGTH_SHORT).show();
            selectedTime = ShopInfoConstant.currentTimeMillis();
        }
        else
        {
            selectedTime = time;
        }
        Context context = activity.getApplicationContext();
        // The cast requires the host activity to implement ActivityLifecycleProvider, otherwise a
        // ClassCastException is thrown before any request is made.
        ActivityLifecycleProvider provider = ((ActivityLifecycleProvider) activity);
        RetroitRequset.Companion.getInstance()
                .alterOrderTime(activity, context, provider, buildPostBean(selectedTime))
                .subscribe(new SimpleAction<String>()
                {
                    @Override
                    public void onNext(String s)
                    {
                        // The bean and text change only inside onNext, so a request that emits
                        // nothing leaves the old date on screen.
                        orderDetail.setPayTime(String.valueOf(selectedTime));
                        dateText.setText(TimeFormatUtil.formatTimestamp(selectedTime,
                                "yyyy/MM/dd"));
                    }
                });
    }

    private AlterOrderTimePostBean buildPostBean(long time)
    {
        AlterOrderTimePostBean resBean = new AlterOrderTimePostBean();
        resBean.setAccountId(orderDetail.getId());
        // The time is sent as a decimal string of the millisecond value, the same form payTime is
        // stored in.
        resBean.setPayTime(String.valueOf(time));
        return resBean;
    }
}
