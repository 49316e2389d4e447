/*
 * Turns one consume-order record into the texts, HTML dialog messages, visibility values and color
 * ids that an order row and its dialogs show. The order whose fields most getters read is set with
 * setOrderListBean and stays until the next call, so it must be set before those getters run.
 * Several getters read it without a null check. The four dialog fill methods instead take their
 * order as an argument and write a title and an HTML message into the CommonDialogConfigBean
 * passed in. Money fields are in cents and are shown as the rmbsign string followed by
 * MoneyConvertUtil.centsToYuan of the value.
 */
package com.velvovex.r2.control;

import android.content.Context;
import android.text.Html;

import com.velvovex.r2.R;
import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.bean.OrderDetailBeanMember;
import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderListBean;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;
import com.velvovex.r2.util.MoneyConvertUtil;
import com.velvovex.r2.util.UserPermissionUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单信息的中间处理
 */
public class OrderInfoMiddle
{
    private static final String TAG = "OrderInfoMiddle";
    /**
     * Used to read the rmbsign, lq and rq string resources.
     */
    private Context context;
    /**
     * Null until setOrderListBean is called; canDelete, getButtonColor, getActionText, the
     * visibility getters and isButtonEnabled dereference it directly.
     */
    private VipAllConsumeOrderListBean orderListBean;

    public OrderInfoMiddle(Context context)
    {
        this.context = context;
    }

    /**
     * Returns null for a null or empty list. Otherwise it joins the first min(limit, size)
     * entries, and a limit of -1 means all of them. Example: ["a","b","c"] with "/" and 2 gives
     * "a/b". A limit of 0, or any other negative limit, gives an empty string, not null.
     */
    private String joinLimited(List<String> strs, String spilt, int limit)
    {
        if(strs == null || strs.size() == 0)
        {
            return null;
        }
        StringBuffer allnames = new StringBuffer();
        int count = Math.min(limit, strs.size());
        if(limit == -1)
        {
            count = strs.size();
        }
        for(int i = 0; i < count; i++)
        {
            allnames.append(strs.get(i));
            // The separator goes only between entries, so the result never ends with it.
            if(i != count - 1)
            {
                allnames.append(spilt);
            }
        }
        return allnames.toString();
    }

    /**
     * Returns null for a null or empty list. Otherwise it lays the names out two to a line. The
     * second name of each pair follows a non-breaking space, and each line after the first starts
     * with the 经手人： label in white font.
     */
    private String buildClerkHtml(List<String> clerks)
    {
        if(ListUtil.isEmpty(clerks))
        {
            return null;
        }
        StringBuilder clerksb = new StringBuilder();
        clerksb.append("<html>").append("经手人：");
        int i = 0;
        for(String clerk : clerks)
        {
            // A break goes before every even index except the first. Example: four clerks give
            // "经手人：A&nbsp;B<br/>…经手人：C&nbsp;D".
            if(i % 2 == 0 && i != 0)
            {
                clerksb.append("<br/>")
                        .append("<font color='#FFFFFF'>")
                        .append("经手人：")
                        .append("</font>");
            }
            // An odd index is the second name on its line, so only it gets the leading &nbsp;.
            if(i % 2 == 1)
            {
                clerksb.append("&nbsp;");
            }
            clerksb.append(clerk);
            i++;
        }
        clerksb.append("</html>");
        return clerksb.toString();
    }

    /**
     * 获取充值消费项目总共的数量
     * @param detailBean
     * @return
     */
    private int getRechargeQuantity(OrderDetailBean detailBean)
    {
        // Returns 0 when the detail has no member-pay part.
        OrderDetailBeanMember member = detailBean.getMemberPay();
        int quantity = 0;
        if(member != null)
        {
            quantity += member.getRechargeQuantity();
        }
        return quantity;
    }

    /**
     * 获取次卡支付的次数
     * @param detailBean
     * @return
     */
    private int getSeriesCardQuantity(OrderDetailBean detailBean)
    {
        // Returns 0 when there is no member-pay part, so the delete dialog then shows no 次卡 count.
        OrderDetailBeanMember member = detailBean.getMemberPay();
        int quantity = 0;
        if(member != null)
        {
            quantity += member.getSeriesCardPayQuantity();
        }
        return quantity;
    }

    /**
     * 是否有次卡变化
     * @param consumeOrderListBean
     * @return
     */
    private boolean hasSeriesQuantityChange(VipAllConsumeOrderListBean consumeOrderListBean)
    {
        // Any nonzero value counts as a change, whatever its sign.
        return consumeOrderListBean.getMemberSeriesQuantityChanged() != 0L;
    }

    /**
     * 是否需要显示次卡支付信息
     * @return
     */
    public boolean isSeriesCardRefund()
    {
        // Uses the same condition as getSeriesCardVisibility: a series quantity change on an order
        // of account type 2. It throws if no order has been set.
        return hasSeriesQuantityChange(orderListBean)
                && orderListBean.getAccountType() == 2;
    }

    public void setOrderListBean(VipAllConsumeOrderListBean consumeOrderListBean)
    {
        this.orderListBean = consumeOrderListBean;
    }

    /**
     * 是否能够执行删除操作
     * @return
     */
    public boolean canDelete()
    {
        // Both conditions are needed. A deleted order, or a user without the owner role, can never
        // delete.
        return !orderListBean.isDeleted() && UserPermissionUtil.isOwnerRole();
    }

    /**
     * 由详情数据设置删除对话框的内容
     * @param detailBean
     * @param bean
     */
    public void fillDeleteDialogFromDetail(OrderDetailBean detailBean, CommonDialogConfigBean bean)
    {
        // Builds the refund notice from the detail bean. The 退还 prefix, the red amount, the red 次卡
        // count and 和附加赠送项目 appear only when payMoney or the series-card count is nonzero. The
        // deduction sentence always follows. Example: payMoney -1250 and quantity 3 give 退还, then
        // the rmbsign plus the yuan of 1250 cents, then 、次卡3次, then 和附加赠送项目.
        bean.setTitle("删除订单");
        int quantity = getSeriesCardQuantity(detailBean);
        StringBuffer message = new StringBuffer();
        long money = detailBean.getPayMoney();
        message.append("<html>");
        // The prefix is written only when something is refunded, so a zero-amount order goes
        // straight to the deduction sentence.
        if(money !=0 || quantity != 0)
        {
            message.append("退还");
        }
        // The absolute value is shown, so a negative payMoney still reads as a positive refund.
        if(money != 0)
        {
            message.append("<font color='#FF555F'>");
            message.append(context.getString(R.string.rmbsign)+
                    MoneyConvertUtil.centsToYuan(Math.abs(money)));
            message.append("</font>");
        }
        if(quantity != 0)
        {
            // The 、 separator is written only when an amount was written before the count.
            if(money != 0)
            {
                message.append("、");
            }
            message.append("次卡");
            message.append("<font color='#FF555F'>");
            message.append(quantity+"次");
            message.append("</font>");
        }
        if(money != 0 || quantity != 0)
        {
            message.append("和");
            message.append("<font color='#FF555F'>");
            message.append("附加赠送项目");
            message.append("</font>");
        }
        // These breaks are written in every case, so with nothing refunded the message starts with
        // a break.
        message.append("</br>");
        message.append("同时扣除经手员工的业");
        message.append("</br>");
        message.append("绩，确定删除吗？");
        message.append("</html>");
        bean.setMessage(message.toString());

    }

    /**
     * 由列表数据设置删除对话框的内容
     * @param orderListBean
     * @param bean
     */
    public void fillDeleteDialog(VipAllConsumeOrderListBean orderListBean,
                                       CommonDialogConfigBean bean)
    {
        // The list-row version of the delete message. The count comes from
        // getMemberSeriesQuantityChanged instead of the member-pay part of a detail bean. 同时 is
        // written only when there is a refund, so with payMoney 0 and no series change the text
        // begins with 扣除经手员工的业.
        bean.setTitle("删除订单");
        StringBuffer message = new StringBuffer();
        long money = orderListBean.getPayMoney();
        boolean hasSeriesQuantityChanged = hasSeriesQuantityChange(orderListBean);
        message.append("<html>");
        if(money !=0 || hasSeriesQuantityChanged)
        {
            message.append("退还");
        }
        if(money != 0)
        {
            message.append("<font color='#FF555F'>");
            message.append(context.getString(R.string.rmbsign)+
                    MoneyConvertUtil.centsToYuan(Math.abs(money)));
            message.append("</font>");
        }
        if(hasSeriesQuantityChanged)
        {
            if(money != 0)
            {
                message.append("、");
            }
            message.append("次卡");
            message.append("<font color='#FF555F'>");
            // The count is appended as stored, with no absolute value, unlike the money above.
            message.append(orderListBean.getMemberSeriesQuantityChanged() + "次");
            message.append("</font>");
        }
        if(money != 0 || orderListBean.getMemberSeriesQuantityChanged() != 0)
        {
            message.append("和");
            message.append("<font color='#FF555F'>");
            message.append("附加赠送项目");
            message.append("</font>");
            message.append("</br>");
            message.append("同时");
        }
        message.append("扣除经手员工的业")
                .append("</br>")
                .append("绩，确定删除吗？")
                .append("</html>");
        bean.setMessage(message.toString());
    }

    /**
     * 由详情数据设置撤销对话框的内容
     * @param detailBean
     * @param bean
     */
    public void fillRevokeDialogFromDetail(OrderDetailBean detailBean, CommonDialogConfigBean bean)
    {
        // The revoke message always starts with 扣除 and always names 附加赠送项目. The card balance and
        // the 次卡 count come before it only when they are nonzero, and 和 joins them. Example:
        // bestow money 500 and recharge money 10000 with quantity 0 give 扣除卡内余额, the yuan of 10500
        // cents, 和附加赠送项目.
        bean.setTitle("撤销订单");
        int rechargeQuantity = getRechargeQuantity(detailBean);
        StringBuffer message = new StringBuffer();
        message.append("<html>");
        message.append("扣除");
        // With no member pay the change is 0, as getRechargeQuantity also tolerates null.
        // The two member amounts are summed, then shown as an absolute value.
        OrderDetailBeanMember memberPay = detailBean.getMemberPay();
        // Addition binds tighter than ?:, so the whole sum is the non-null branch, and a null
        // memberPay gives 0 without calling either getter.
        long memberChanged = memberPay == null ? 0 : memberPay.getBestowMoney()
                + memberPay.getRechargeMoney();
        if(memberChanged != 0)
        {
            message.append("卡内余额");
            message.append("<font color='#FF555F'>");
            message.append(context.getString(R.string.rmbsign)+
                    MoneyConvertUtil.centsToYuan(Math.abs(memberChanged)));
            message.append("</font>");
        }
        if(rechargeQuantity != 0)
        {
            message.append("次卡");
            message.append("<font color='#FF555F'>");
            message.append(rechargeQuantity+"次");
            message.append("</font>");
        }
        if(memberChanged != 0 || rechargeQuantity != 0)
        {
            message.append("和");
        }
        message.append("<font color='#FF555F'>");
        message.append("附加赠送项目");
        message.append("</font>");
        message.append("</br>")
                .append("同时扣除经手员工的业")
                .append("</br>")
                .append("绩，确定撤销吗？")
                .append("</html>");
        bean.setMessage(message.toString());
    }

    /**
     * 由列表数据设置撤销对话框的内容
     * @param orderListBean
     * @param bean
     */
    public void fillRevokeDialog(VipAllConsumeOrderListBean orderListBean,
                                 CommonDialogConfigBean bean)
    {
        bean.setTitle("撤销订单");
        StringBuffer message = new StringBuffer();
        message.append("<html>");
        message.append("扣除");
        // getMemberMoneyChanged is read again for the amount and for the 和 test. A sign is dropped
        // only in the displayed amount.
        if(orderListBean.getMemberMoneyChanged() != 0)
        {
            message.append("卡内余额");
            message.append("<font color='#FF555F'>");
            message.append(context.getString(R.string.rmbsign)+
                    MoneyConvertUtil.centsToYuan(Math.abs(orderListBean.getMemberMoneyChanged())));
            message.append("</font>");
        }
        boolean hasSeriesQuantityChanged = hasSeriesQuantityChange(orderListBean);
        if(hasSeriesQuantityChanged)
        {
            message.append("次卡");
            message.append("<font color='#FF555F'>");
            message.append(orderListBean.getMemberSeriesQuantityChanged()+"次");
            message.append("</font>");
        }
        // 和 is written only when a balance or count part came before 附加赠送项目.
        if(orderListBean.getMemberMoneyChanged() != 0 || hasSeriesQuantityChanged)
        {
            message.append("和");
        }
        message.append("<font color='#FF555F'>");
        message.append("附加赠送项目");
        message.append("</font>");
        message.append("</br>")
                .append("同时扣除经手员工的业")
                .append("</br>")
                .append("绩，确定撤销吗？")
                .append("</html>");
        bean.setMessage(message.toString());
    }

    /**
     * 获取经手人名称的文本
     * @return
     */
    public CharSequence getClerkNamesText()
    {
        // buildClerkHtml may return null for an order with no clerks; that null is passed to
        // Html.fromHtml as an empty string.
        if(orderListBean != null)
        {
            // Returns null when no order is set. Otherwise the clerk HTML is converted to styled
            // text for direct display.
            return Html.fromHtml(StringTools.nullToEmpty(buildClerkHtml(orderListBean.getClerkNames())));
        }
        return null;
    }

    /**
     * 获取支付金额
     * @return
     */
    public String getPayMoneyText()
    {
        // An order whose only pay types are 次卡 (or none) gets no money text, because
        // getPayTypesText drops 次卡. This matches buildPayInfoModels, which skips that row when the
        // pay-type text is empty.
        if(StringTools.isEmpty(getPayTypesText()))
        {
            return "";
        }
        String payMoney = "";
        if(orderListBean != null)
        {
            // For account type 2 the series-card part is subtracted, because getSeriesCardText
            // shows it on its own row. Example: payMoney 8000 and series money -3000 show the yuan
            // of 5000 cents.
            if(orderListBean.getAccountType() == 2)
            {
                payMoney += MoneyConvertUtil.centsToYuan(orderListBean.getPayMoney()
                        - Math.abs(orderListBean.getMemberSeriesMoneyChanged()));
            }
            else
            {
                payMoney += MoneyConvertUtil.centsToYuan(orderListBean.getPayMoney());
            }
        }
        payMoney = StringTools.nullToEmpty(payMoney);
        return context.getString(R.string.rmbsign)+payMoney;
    }

    /**
     * 获取订单的记账时间
     * @return
     */
    public String getOrderTimeText()
    {
        // The label prefix stays even when no order is set, so the text is never empty.
        String orderTime = "记账时间：";
        if(orderListBean != null)
        {
            // Formats the created timestamp as yyyy/MM/dd HH:mm.
            orderTime += TimeFormatUtil.formatTimestampString(
                    orderListBean.getCreated(), "yyyy/MM/dd HH:mm");
        }
        orderTime = StringTools.isEmpty(orderTime) ? "记账时间：" : orderTime;
        return orderTime;
    }

    /**
     * 获取按钮的的背景色资源id
     * @return
     */
    public int getButtonColor()
    {
        // Any account type other than 1 or 2 gets 0, which is not a color resource id.
        if(orderListBean.getAccountType() == 2)
        {
            return R.color.color_delete_btn_bg;
        }
        else if(orderListBean.getAccountType() == 1)
        {
            return R.color.color_withdraw_btn_bg;
        }
        return 0;
    }

    /**
     * 获取按钮的可见性
     * @return
     */
    @MyVisibility
    public int getDeleteButtonVisibility()
    {
        // The role check comes first, so a non-owner never sees the button, whatever the order's
        // state.
        if(!UserPermissionUtil.isOwnerRole())
        {
            return android.view.View.GONE;
        }
        if(orderListBean.isDeleted())
        {
            return android.view.View.GONE;
        }
        return android.view.View.VISIBLE;
    }

    /**
     * 获取已撤销文字的可见性
     * @return
     */
    @MyVisibility
    public int getDeletedTextVisibility()
    {
        // Shown exactly when the order is marked deleted.
        if(orderListBean.isDeleted())
        {
            return android.view.View.VISIBLE;
        }
        return android.view.View.GONE;
    }

    /**
     * 获取操作文字
     * @return
     */
    public String getActionText()
    {
        // Returns an empty string for account types other than 1 and 2.
        if(orderListBean.getAccountType() == 2)
        {
            return "删除";
        }
        else if(orderListBean.getAccountType() == 1)
        {
            return "撤销";
        }
        return "";
    }
    /**
     *获取会员的名称
     * @return
     */
    public String getMemberNameText()
    {
        String memberName = "";
        if(orderListBean != null)
        {
            // Customer type 2 is always labelled 散客, whatever member name the record holds.
            if(orderListBean.getCustomerType() == 2)
            {
                memberName = "散客";
            }
            else
            {
                memberName = orderListBean.getMemberName();
            }
        }
        memberName = StringTools.nullToEmpty(memberName);
        return memberName;
    }

    /**
     * 获取支付方式
     * @return
     */
    public String getPayTypesText()
    {
        // Returns "" when no order is set. Otherwise it shows at most two pay types, joined with
        // "/". Example: ["现金","次卡","微信","支付宝"] gives "现金/微信".
        String payType = "";
        if(orderListBean != null)
        {
            List<String> paytypeList = orderListBean.getPayTypes();
            List<String> paytypeWrapList = new ArrayList<>();
            // The types are copied into a new list, so removing 次卡 leaves the order's own list
            // unchanged.
            paytypeWrapList.addAll(paytypeList);
            //付费方式中的次卡不显示在这里，而在费用一栏另外显示
            paytypeWrapList.remove("次卡");
            payType = joinLimited(paytypeWrapList, "/", 2);
        }
        payType = StringTools.nullToEmpty(payType);
        return payType;
    }

    /**
     * 获取次卡信息的内容，即次数加上次卡金额
     * @return
     */
    public String getSeriesCardText()
    {
        // The count keeps its sign, while the money is shown as an absolute value. Example: count
        // 2 and money -6000 give 2次, a space, the rmbsign, then the yuan of 6000 cents.
        long quantityChange = orderListBean.getMemberSeriesQuantityChanged();
        long moneyChange = orderListBean.getMemberSeriesMoneyChanged();
        return quantityChange + "次" +" "
                +context.getString(R.string.rmbsign)
                +MoneyConvertUtil.centsToYuan(Math.abs(moneyChange));
    }

    /**
     * 获取次卡信息的label，如次卡这样的文字
     * @return
     */
    public String getSeriesCardLabel()
    {
        return "次卡";
    }

    /**
     * 获取次卡信息的可见性
     * @return
     */
    @MyVisibility
    public int getSeriesCardVisibility()
    {
        // Uses the same test as isSeriesCardRefund, so this visibility and the series-card
        // pay-info row appear together.
        if(hasSeriesQuantityChange(orderListBean) && orderListBean.getAccountType() == 2)
        {
            return android.view.View.VISIBLE;
        }
        return android.view.View.GONE;
    }


    /**
     * 获得项目的名称
     * @return
     */
    public String getProjectNameText()
    {
        // Account type 1 shows the member level name with either the series count or the discount
        // rate between the lq and rq strings. Other types show the first item name that is not the
        // removed 次卡. When the original item list has more than one entry, 等N项服务 is added, and N
        // counts all the original entries. Example: ["洗剪吹","次卡","染发"] gives 洗剪吹等3项服务.
        String projectNames = "";
        if(orderListBean.getAccountType() == 1)
        {
            if(hasSeriesQuantityChange(orderListBean))
            {
                projectNames = orderListBean.getMemberLevelName()+ context.getString(R.string.lq)
                        + orderListBean.getMemberSeriesQuantityChanged() +"次"+ context.getString(R.string.rq);
            }
            else
            {
                // The discount rate goes through MoneyConvertUtil.formatFloat and is followed by
                // 折.
                projectNames = orderListBean.getMemberLevelName()+ context.getResources()
                        .getString(R.string.lq) +
                        MoneyConvertUtil.formatFloat(orderListBean.getMemberDiscountRate()) + "折"
                        + context.getResources().getString(R.string.rq);
            }
        }
        else
        {
            //过滤掉次卡
            List<String> itemToShow = new ArrayList<>();
            itemToShow.addAll(orderListBean.getItemNames());
            itemToShow.remove("次卡");
            projectNames = joinLimited(itemToShow, "/",1);
            //超出没用“...”表示，而是用等X项
            if(StringTools.isNotEmpty(projectNames)
                    && orderListBean.getItemNames().size() > 1)
            {
                projectNames += "等"+orderListBean.getItemNames().size()+"项服务";
            }
        }
        // joinLimited returns null when no items remain after the filter, so this turns that into
        // "".
        projectNames = StringTools.nullToEmpty(projectNames);
        return projectNames;
    }

    /**
     * 获取订单状态
     * @return
     */
    public String getOrderStateText()
    {
        // Account types other than 1 and 2 give "". An exception, such as a missing order, is
        // logged and also gives "".
        String state = "";
        try
        {
            if(orderListBean.getAccountType() == 2)
            {
                state = "已完成";
            }
            else if(orderListBean.getAccountType() == 1)
            {
                state = "已充值";
            }
        }
        catch (Exception e)
        {
            VelvovexLog.error(TAG, "getState: ", e);
        }
        return state;
    }

    /**
     * 按钮的可操作性
     * @param deletable
     * @return
     */
    public boolean isButtonEnabled(boolean deletable)
    {
        // Returns true when the order is deleted or the user is not the owner. Otherwise it
        // returns the opposite of deletable. Example: an owner, an order not deleted and deletable
        // true give false.
        if(orderListBean.isDeleted() || !UserPermissionUtil.isOwnerRole())
        {
            return true;
        }
        return !deletable;
    }

    /**
     * 订单是否已被删除
     * @return
     */
    public boolean isOrderDeleted()
    {
        return orderListBean.isDeleted();
    }

    /**
     * Marks methods that return View visibility constants. With SOURCE retention it has no effect
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MyVisibility
    {
    }
}
