/*
 * Converts consume-order groups into the flat list of row models that a multi-type list binds.
 * Each group gives a header row with its date and order count, one content row per order and a
 * footer row with its totals. Header and footer are skipped when showHeaderAndFoot is false, and
 * displayMode chooses which footer totals are shown. Content rows take their texts from a single
 * OrderInfoMiddle per group, which is rebound to each order in turn. They carry click handlers
 * that forward to the item-click and delete listeners set here. removeOrderById later takes a
 * content row out of the built list by order id.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.R;
import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderBean;
import com.velvovex.r2.httprequest.bean.VipAllConsumeOrderListBean;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.model.LoadMoreModel;
import com.velvovex.r2.model.OrderListContentModel;
import com.velvovex.r2.model.OrderListFootModel;
import com.velvovex.r2.model.OrderListHeaderModel;
import com.velvovex.r2.model.OrderListPayInfoItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.tools.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderListDataMiddle
{
    /**
     * Layout ids stored in each model's layout field.
     */
    public static final int LAYOUT_HEADER = R.layout.orderlist_header;
    public static final int LAYOUT_CONTENT = R.layout.orderlist_content;
    public static final int LAYOUT_FOOT = R.layout.orderlist_foot;
    public static final int LAYOUT_QUANTITY_RATE = R.layout.item_order_quantitytrate;
    /**
     * Values stored in each model's layoutType field.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_FOOT = 2;
    public static final int TYPE_PAY_INFO = 3;
    public static final int TYPE_QUANTITY_RATE = 4;
    private Context context;
    private Activity activity;
    /**
     * True by default, so groups get a header and a footer unless turned off.
     */
    private boolean showHeaderAndFoot = true;
    private DeleteListener deleteListener;
    private OnItemClickListener itemClickListener;
    /**
     * Defaults to 0, which shows both footer totals.
     */
    private int displayMode;

    public OrderListDataMiddle(Activity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    /**
     * 创建支付信息的数据模型
     * @param middle
     * @return
     */
    private List<BaseModel> buildPayInfoModels(OrderInfoMiddle middle)
    {
        // Builds up to two rows. The series-card row comes first when isSeriesCardRefund is true,
        // then the pay-type row when the pay-type text is not empty. The middle must already be
        // bound to the order.
        List<BaseModel> payInfoModels = new ArrayList<>();
        if(middle.isSeriesCardRefund())
        {
            OrderListPayInfoItemModel model = new OrderListPayInfoItemModel();
            model.payInfoLabel.set(middle.getSeriesCardLabel());
            model.payMoney.set(middle.getSeriesCardText());
            initPayInfoItem(model);
            payInfoModels.add(model);
        }
        String payTypes = middle.getPayTypesText();
        if(StringTools.isNotEmpty(payTypes))
        {
            OrderListPayInfoItemModel model = new OrderListPayInfoItemModel();
            model.payInfoLabel.set(payTypes);
            model.payMoney.set(middle.getPayMoneyText());
            initPayInfoItem(model);
            payInfoModels.add(model);
        }
        return payInfoModels;
    }

    /**
     * 初始化支付信息的数据模型
     * @param model
     */
    private void initPayInfoItem(OrderListPayInfoItemModel model)
    {
        model.BR.set(114);
        model.layout.set(R.layout.orderlist_payinfo_item);
        model.layoutType.set(0);
    }

    /**
     * 获取订单的日期
     * @param allConsumeOrderBean
     * @return
     */
    public String formatOrderDate(VipAllConsumeOrderBean allConsumeOrderBean)
    {
        // Formats the group's date as yyyy/MM/dd.
        String date = TimeFormatUtil.formatTimestamp(allConsumeOrderBean.getDate(),
                "yyyy/MM/dd");
        return date;
    }

    /**
     * 统计订单数量
     * @param consumeOrderBean
     * @return
     */
    public int countOrders(VipAllConsumeOrderBean consumeOrderBean)
    {
        // Returns 0 for a null group and for a group whose account list is null or empty.
        if(consumeOrderBean == null)
        {
            return 0;
        }
        List<VipAllConsumeOrderListBean> orderListBeans = consumeOrderBean.getAccountList();
        if(ListUtil.isNotEmpty(orderListBeans))
        {
            return orderListBeans.size();
        }
        return 0;
    }

    /**
     * 创建订单内容的数据模型
     * @param middle
     * @param orderListBean
     * @return
     */
    public OrderListContentModel createContentModel(OrderInfoMiddle middle,
                                                    final VipAllConsumeOrderListBean orderListBean)
    {
        // The middle is shared across a group's orders. setOrderListBean rebinds it, so every
        // getter below must run before the next order is bound. The model keeps the computed
        // values, not the middle.
        OrderInfoMiddle orderInfoMiddle = middle;
        orderInfoMiddle.setOrderListBean(orderListBean);
        OrderListContentModel model = new OrderListContentModel();
        model.layoutType.set(TYPE_CONTENT);
        model.layout.set(LAYOUT_CONTENT);
        model.BR.set(30);
        model.spaceViewVisible.set(true);
        model.clerkNames.set(orderInfoMiddle.getClerkNamesText());
        model.memberName.set(orderInfoMiddle.getMemberNameText());
        model.orderState.set(orderInfoMiddle.getOrderStateText());
        model.orderTime.set(orderInfoMiddle.getOrderTimeText());
        model.projectName.set(orderInfoMiddle.getProjectNameText());
        // Account type 1 is labelled 撤销 and every other type 删除, whereas getActionText returns ""
        // for types other than 1 and 2.
        if(orderListBean.getAccountType() == 1)
        {
            model.deleteText.set("撤销");
        }
        else
        {
            model.deleteText.set("删除");
        }
        model.withDrawed.set(orderInfoMiddle.isOrderDeleted());
        model.payInfos.set(buildPayInfoModels(orderInfoMiddle));
        model.canDelete.set(orderInfoMiddle.canDelete());
        // The listener field is read when the click happens, so a listener set after the rows were
        // built still receives clicks, and a null listener means the click is ignored.
        model.clickOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(itemClickListener != null)
                {
                    itemClickListener.onItemClick(orderListBean);
                }
            }
        });
        // Forwards the order bean captured for this row, not whatever the shared middle is bound
        // to at click time.
        model.deleteBtnOb.set(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(deleteListener != null)
                {
                    deleteListener.onDelete(orderListBean);
                }
            }
        });
        // removeOrderById matches rows by the id of this stored bean.
        model.orderListBeanObservableField.set(orderListBean);
        return model;
    }

    /**
     * 由订单列表获取到列表内容Model列表
     * @param orderListBeans
     * @return
     */
    public List<OrderListContentModel> createContentModels(
            List<VipAllConsumeOrderListBean> orderListBeans)
    {
        // Returns null for a null or empty list, and toModelList then adds no content rows.
        if(ListUtil.isEmpty(orderListBeans))
        {
            return null;
        }
        // One middle serves the whole list and is rebound for each order in createContentModel.
        OrderInfoMiddle orderInfoMiddle = new OrderInfoMiddle(context);
        List<OrderListContentModel> models = new ArrayList<>();
        for(VipAllConsumeOrderListBean orderListBean: orderListBeans)
        {
            models.add(createContentModel(orderInfoMiddle, orderListBean));
        }
        return models;
    }

    /**
     * 创建列表的脚
     * @param allConsumeOrderBean
     * @return
     */
    public OrderListFootModel createFootModel(VipAllConsumeOrderBean allConsumeOrderBean)
    {
        // Mode 0 shows both totals, 1 only recharge and 2 only labour. Any other mode leaves both
        // flags as the new model holds them.
        OrderListFootModel model = new OrderListFootModel();
        model.BR.set(38);
        model.layout.set(LAYOUT_FOOT);
        model.layoutType.set(TYPE_FOOT);
        model.totalLabour.set(allConsumeOrderBean.getConsumTotalMoney());
        model.totalRecharge.set(allConsumeOrderBean.getRechargeTotalMoney());
        if(displayMode == 0)
        {
            model.showLabour.set(true);
            model.showRecharge.set(true);
        }
        else if(displayMode == 1)
        {
            model.showRecharge.set(true);
            model.showLabour.set(false);
        }
        else if(displayMode == 2)
        {
            model.showRecharge.set(false);
            model.showLabour.set(true);
        }
        return model;
    }

    /**
     * 创建列表的头
     * @param allConsumeOrderBean
     * @return
     */
    public OrderListHeaderModel createHeaderModel(
            VipAllConsumeOrderBean allConsumeOrderBean)
    {
        OrderListHeaderModel model = new OrderListHeaderModel();
        model.BR.set(43);
        model.layout.set(LAYOUT_HEADER);
        model.layoutType.set(TYPE_HEADER);
        // The count is taken when the header is built; later removals from the list do not change
        // it.
        model.orderCount.set(countOrders(allConsumeOrderBean));
        model.orderTime.set(formatOrderDate(allConsumeOrderBean));
        return model;
    }

    /**
     * 生成所有数据，包括头，列表，脚
     * @param allConsumeOrderBeans
     * @return
     */
    public List<BaseModel> buildAllModels(List<VipAllConsumeOrderBean> allConsumeOrderBeans)
    {
        // Returns null for a null or empty list. A group with no orders still adds its header and
        // footer when they are shown.
        if(ListUtil.isEmpty(allConsumeOrderBeans))
        {
            return null;
        }
        List<BaseModel> baseModels = new ArrayList<>();
        for(VipAllConsumeOrderBean allConsumeOrderBean: allConsumeOrderBeans)
        {
            OrderListHelpBean helpBean = buildHelpBean(allConsumeOrderBean, showHeaderAndFoot);
            if(helpBean != null)
            {
                baseModels.addAll(helpBean.toModelList());
            }
        }
        return baseModels;
    }

    /**
     * 获取单个Model
     * @param allConsumeOrderBeans
     * @return
     */
    public OrderListHelpBean buildHelpBean(VipAllConsumeOrderBean allConsumeOrderBeans,
                                            boolean showHeaderAndFoot)
    {
        OrderListHelpBean helpBean = new OrderListHelpBean();
        if(showHeaderAndFoot)
        {
            helpBean.setHeader(createHeaderModel(allConsumeOrderBeans));
        }
        // Contents are set between header and footer; toModelList fixes the row order
        // independently of this call order.
        helpBean.setContents(createContentModels(allConsumeOrderBeans.getAccountList()));
        if(showHeaderAndFoot)
        {
            helpBean.setFoot(createFootModel(allConsumeOrderBeans));
        }
        return helpBean;
    }

    /**
     * 创建加载更多的item
     * @return
     */
    public LoadMoreModel createLoadMoreModel()
    {
        return LoadMoreModelDataControl.createLoadMoreModel(3);
    }

    /**
     * 删除掉订单列表中某个订单
     * @param orderId
     * @return
     */
    public boolean removeOrderById(List<BaseModel> totalModels, int orderId)
    {
        // Returns false for a null or empty list. Otherwise it removes only the first content row
        // whose order id matches, and leaves header and footer rows in place.
        if(ListUtil.isEmpty(totalModels))
        {
            return false;
        }
        boolean removed = false;
        Iterator<BaseModel> baseModelIterator = totalModels.iterator();
        BaseModel baseModel;
        while(baseModelIterator.hasNext())
        {
            baseModel = baseModelIterator.next();
            // Only content models are checked. Each of them built by createContentModel holds its
            // order bean, so get() returns a bean here.
            if((baseModel instanceof OrderListContentModel) && ((OrderListContentModel)baseModel)
                    .orderListBeanObservableField.get().getId() == orderId)
            {
                // Removing through the iterator lets the list shrink during the loop. The break
                // stops after the first match.
                baseModelIterator.remove();
                removed = true;
                break;
            }
        }
        return removed;
    }

    /**
     * 从列表中删除掉某个删除或者撤销的订单
     * @param totalModels
     * @param consumeOrderListBean
     * @return
     */
    public boolean removeOrder(List<BaseModel> totalModels,
                               VipAllConsumeOrderListBean consumeOrderListBean)
    {
        // The bean must not be null, since its id is read directly.
        return removeOrderById(totalModels, consumeOrderListBean.getId());
    }

    /**
     * 删除回调
     * @param deleteListener
     */
    public void setDeleteListener(DeleteListener deleteListener)
    {
        this.deleteListener = deleteListener;
    }

    /**
     * 设置是否显示头和脚
     * @param showHeaderAndFoot
     */
    public void setShowHeaderAndFoot(boolean showHeaderAndFoot)
    {
        // Only affects lists built by later buildAllModels calls.
        this.showHeaderAndFoot = showHeaderAndFoot;
    }

    /**
     * 条目的点击事件回调
     * @param itemClickListener
     */
    public void setItemClickListener(OnItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置显示模式
     * @param displayMode
     */
    public void setDisplayMode(int displayMode)
    {
        // Only affects footers built after this call.
        this.displayMode = displayMode;
    }

    /**
     * 一组订单由头，内容，脚多个数据Model组成，这个类将它们组合成一个列表
     */
    public class OrderListHelpBean
    {
        private OrderListHeaderModel header;
        private List<OrderListContentModel> contents;
        private OrderListFootModel foot;

        public List<OrderListContentModel> getContents()
        {
            return contents;
        }

        public OrderListFootModel getFoot()
        {
            return foot;
        }

        public OrderListHeaderModel getHeader()
        {
            return header;
        }

        public void setContents(List<OrderListContentModel> contents)
        {
            this.contents = contents;
        }

        public void setFoot(OrderListFootModel foot)
        {
            this.foot = foot;
        }

        public void setHeader(OrderListHeaderModel header)
        {
            this.header = header;
        }

        /**
         * 转化为列表
         * @return
         */
        public List<BaseModel> toModelList()
        {
            // Orders the rows as header, contents, footer, and skips any part that is null.
            List<BaseModel> modelList = new ArrayList<>();
            if(header != null)
            {
                modelList.add(header);
            }
            if(contents != null)
            {
                modelList.addAll(contents);
            }
            if(foot != null)
            {
                modelList.add(foot);
            }
            return modelList;
        }
    }

    /**
     * 删除回调
     */
    public interface DeleteListener
    {
        /**
         * 执行删除操作
         */
        public void onDelete(VipAllConsumeOrderListBean consumeOrderListBean);
    }

    /**
     * 订单点击事件回调
     */
    public interface OnItemClickListener
    {
        /**
         * 订单的点击事件回调
         * @param orderListBean
         */
        public void onItemClick(VipAllConsumeOrderListBean orderListBean);
    }
}
