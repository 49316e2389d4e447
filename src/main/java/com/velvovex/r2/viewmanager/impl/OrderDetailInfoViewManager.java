/*
 * Renders an order's consumption-detail screen from an OrderDetailBean and carries out withdrawing
 * or deleting that order. releaseView is the entry point: it builds the dialog-text helper, picks
 * the retail (customer type 2) or member (type 1) layout, records a page-entry event, and
 * renderCommon then hands each screen section to its own view manager, mostly through
 * UserPermissionUtil.dispatchUserRole. The action button is labelled by account type (1 withdraw,
 * 2 delete) and, for the owner role only, opens a confirm dialog whose positive click sends
 * deleteOrder; on success the activity result is set and the order is marked deleted.
 * setActionButton must be called before releaseView, because the button is used without a null
 * check. onActivityResult sends request 706 results down the same delete path.
 */
package com.velvovex.r2.viewmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvovex.r2.bean.CommonDialogConfigBean;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.bean.OrderDetailBean;
import com.velvovex.r2.control.ClerkPropertyControl;
import com.velvovex.r2.control.OrderInfoMiddle;
import com.velvovex.r2.dialog.TitleCommonDialog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.OrderRemarkModel;
import com.velvovex.r2.net.service.RetroitRequset;
import com.velvovex.r2.rx.OnSubscribe.CommonDialogClickEvent;
import com.velvovex.r2.rx.RxDialog;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.ClerkNameProcessUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.view.OrderDetailExtraItemView;
import com.velvovex.r2.view.OrderDetailInfoClerkCommissionView;
import com.velvovex.r2.view.OrderDetailInfoProjectView;
import com.velvovex.r2.view.OrderDetailInfoSignView;
import com.velvovex.r2.view.OrderDetailInfoView;
import com.velvovex.r2.view.OrderDetailInfoVipView;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * description ：消费详情UI管理
 */

public class OrderDetailInfoViewManager implements Viewmanager {
    private static final String TAG = "OrderDetailInfoViewManager";

    /**
     * Composite screen view; every section manager is built around one of its child views or its
     * data-binding layout.
     */
    private OrderDetailInfoView infoView;

    /**
     * Assigned only in releaseView, so the dialog configs built in showDeleteDialog and
     * showWithdrawDialog depend on releaseView having run first.
     */
    private OrderInfoMiddle orderInfoMiddle;

    /**
     * The order being shown. After a successful withdraw or delete its deleted flag is set to
     * true, so a later render shows the cover and hides the action button.
     */
    private OrderDetailBean orderDetail;

    /**
     * Supplied by the hosting screen through setActionButton; its label, visibility and click
     * handling are all set in bindActionButton.
     */
    private TextView actionButton;

    /**
     * Passed unchanged to every deleteOrder request.
     */
    private ActivityLifecycleProvider lifecycleProvider;

    /**
     * Kept as a field only so onActivityResult can forward results to it; it stays null until
     * renderOrderDate has run.
     */
    private OrderDetailInfoOrderDateViewManager orderDateViewManager;
    /**
     * Remarks are shown only when this is true and the order's remarks text is non-empty.
     */
    private boolean showRemarks;

    public OrderDetailInfoViewManager(OrderDetailInfoView infoView) {
        this.infoView = infoView;
    }

    /**
     * 渲染通用的各个分控件的数据到UI
     */
    private void renderCommon(final Activity activity, final Context context) {
        // Sections are rendered in this fixed order on each call, and each call builds new section
        // managers. The button is bound here, so for a customer type other than 1 or 2 it is never
        // bound.
        renderGroupPay(activity, context);
        bindActionButton(activity, context);
        renderProject(activity, context);
        renderSign(activity, context);
        renderClerkCommission(activity, context);
        renderBilling(activity, context);
        renderExtraItem(activity, context);
        renderDiscountCoupon(activity, context);
        renderOrderDate(activity, context);
        renderRemark(activity, context);
        // The grey cover appears only for a deleted order. A failure here is just logged, and
        // because this is the last step the sections above are already rendered.
        try {
            infoView.setCoverVisiblity(orderDetail.isDeleted() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            VelvovexLog.error(TAG, "renderCommon: ", e);
        }
    }

    /**
     * Turns the non-null detail into one shared stream and subscribes three filtered branches.
     * Observable.just emits synchronously, so each branch runs right away. Deleted orders get the
     * withdrawn style and no button. Non-deleted orders with account type 1 get "撤销订单", and those
     * with type 2 get "删除订单". Example: deleted=false and accountType=2 pass only the third branch.
     * Any other account type leaves the button's visibility unchanged.
     */
    private void bindActionButton(final Activity activity, final Context context) {
        Observable<OrderDetailBean> orderDetailBeanObservable = Observable.just(orderDetail)
                .filter(new Func1<OrderDetailBean, Boolean>() {
                    @Override
                    public Boolean call(OrderDetailBean orderDetailBean) {
                        return orderDetailBean != null;
                    }
                }).share();
        //被客户或者店长已经撤销或删除的单的样式相同，但是动作按钮完全没有
        orderDetailBeanObservable.filter(new Func1<OrderDetailBean, Boolean>() {
            @Override
            public Boolean call(OrderDetailBean orderDetailBean) {
                return orderDetailBean.isDeleted();
            }
        }).subscribe(new Action1<OrderDetailBean>() {
            @Override
            public void call(OrderDetailBean orderDetailBean) {
                infoView.setWithDrawState(true);
                actionButton.setVisibility(View.GONE);
            }
        });
        //正常撤销的单,显示按钮
        orderDetailBeanObservable.filter(new Func1<OrderDetailBean, Boolean>() {
            @Override
            public Boolean call(OrderDetailBean orderDetailBean) {
                return !orderDetailBean.isDeleted();
            }
        }).filter(new Func1<OrderDetailBean, Boolean>() {
            @Override
            public Boolean call(OrderDetailBean orderDetailBean) {
                return orderDetailBean.getAccountType() == 1;
            }
        }).subscribe(new Action1<OrderDetailBean>() {
            @Override
            public void call(OrderDetailBean orderDetailBean) {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("撤销订单");
            }
        });
        //正常删除的单,显示按钮
        orderDetailBeanObservable.filter(new Func1<OrderDetailBean, Boolean>() {
            @Override
            public Boolean call(OrderDetailBean orderDetailBean) {
                return !orderDetailBean.isDeleted();
            }
        }).filter(new Func1<OrderDetailBean, Boolean>() {
            @Override
            public Boolean call(OrderDetailBean orderDetailBean) {
                return orderDetailBean.getAccountType() == 2;
            }
        }).subscribe(new Action1<OrderDetailBean>() {
            @Override
            public void call(OrderDetailBean orderDetailBean) {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("删除订单");
            }
        });
        // The listener reads the orderDetail field when clicked, so it sees the order as it is at
        // click time.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchConfirm(activity, context, orderDetail);
            }
        });
        // This check runs after the three branches, so it overrides them: a non-owner never sees
        // the button, whatever state the order is in.
        if (!UserPermissionUtil.isOwnerRole()) {
            actionButton.setVisibility(View.GONE);
        }
    }


    private void renderDiscountCoupon(final Activity activity, final Context context) {
        // This section is drawn at once by calling its releaseView, not routed through the role
        // dispatcher.
        OrderDetailInfoDiscountCouponViewManager discountCouponViewManager =
                new OrderDetailInfoDiscountCouponViewManager(infoView.getOrderDetailInfoDiscoutCouponView(),
                        orderDetail);
        discountCouponViewManager.releaseView(activity, context);
    }

    private void renderExtraItem(final Activity activity, final Context context) {
        // Like the project, sign, commission and VIP sections, this manager receives the order and
        // is then handed to dispatchUserRole, which drives it from there.
        OrderDetailExtraItemView orderDetailExtraItemView = infoView.getOrderDetailExtraItemView();
        OrderDetailExtraItemViewManager extraItemViewManager =
                new OrderDetailExtraItemViewManager(orderDetailExtraItemView);
        extraItemViewManager.setOrderDetail(orderDetail);
        UserPermissionUtil.dispatchUserRole(activity, context, extraItemViewManager);
    }

    private void renderGroupPay(final Activity activity, final Context context) {
        // The group-payment section is the first one rendered.
        OrderDetailGroupPayViewManager groupPayViewManager = new OrderDetailGroupPayViewManager(infoView.getOrderDetailGroupPayView());
        groupPayViewManager.setOrderDetail(orderDetail);
        UserPermissionUtil.dispatchUserRole(activity, context, groupPayViewManager);
    }

    //显示游客订单的视图
    private void showNoVipView(final Activity activity, Context context) {
        infoView.getOrderDetailInfoNoVipView().setVisibility(View.VISIBLE);
    }

    private void renderOrderDate(Activity activity, Context context) {
        // Stored in a field, unlike the other section managers, so onActivityResult can reach it
        // later.
        orderDateViewManager = new OrderDetailInfoOrderDateViewManager(infoView.getOrderDateLayout());
        orderDateViewManager.setOrderDetail(orderDetail);
        orderDateViewManager.releaseView(activity, context);
    }

    private void renderRemark(Activity activity, Context context) {
        // Example: with showRemarks true and empty remarks, visible is false. Editable is always
        // false, so remarks are read-only on this screen.
        OrderRemarkModel model = new OrderRemarkModel();
        model.getOrderRemarks().set(orderDetail.getRemarks());
        model.getVisible().set(showRemarks && StringTools.isNotEmpty(orderDetail.getRemarks()));
        model.getEditable().set(false);
        infoView.getOrderdetailinfoLayoutBinding().setModel(model);
    }

    private void renderProject(final Activity activity, final Context context) {
        // A new project manager is created on each render, so a re-render after a withdraw starts
        // from a fresh state.
        OrderDetailInfoProjectView orderDetailInfoProjectView = infoView.getOrderDetailInfoProjectView();
        OrderDetailInfoProjectViewManager projectViewManager = new OrderDetailInfoProjectViewManager(orderDetailInfoProjectView);
        projectViewManager.setOrderDetail(orderDetail);
        UserPermissionUtil.dispatchUserRole(activity, context, projectViewManager);

    }

    private void renderSign(final Activity activity, final Context context) {
        // Signature section; it uses the same set-order-then-dispatch pattern as its neighbours.
        OrderDetailInfoSignView signView = infoView.getOrderDetailInfoSignView();
        OrderDetailInfoSignViewManager signViewManager = new OrderDetailInfoSignViewManager(signView);
        signViewManager.setOrderDetail(orderDetail);
        UserPermissionUtil.dispatchUserRole(activity, context, signViewManager);
    }

    private void renderVip(Activity activity, Context context) {
        //vip部分的处理
        OrderDetailInfoVipView infoVipView = infoView.getOrderDetailInfoVipView();
        OrderDetailInfoVipViewManager infoVipViewManager =
                new OrderDetailInfoVipViewManager(infoVipView);
        infoVipViewManager.setOrderDetailBean(orderDetail);
        UserPermissionUtil.dispatchUserRole(activity, context, infoVipViewManager);
    }

    /**
     * 处理点击撤销删除按钮弹出dialog的过程
     */
    private void showConfirmDialog(final Activity activity, final Context context, Observable<CommonDialogConfigBean> configBeanObservable) {
        // For each config a TitleCommonDialog is built and shown, and its click stream replaces
        // the config. Only positive clicks go on. Each one is mapped to the orderDetail field,
        // tracked, and turned into a deleteOrder request with the order id. Success is handled by
        // createResultAction, which captured the orderDetail field when this chain was subscribed.
        configBeanObservable.flatMap(new Func1<CommonDialogConfigBean, Observable<CommonDialogClickEvent>>() {
            @Override
            public Observable<CommonDialogClickEvent> call(CommonDialogConfigBean commonDialogConfigBean) {
                TitleCommonDialog commonDialog = new TitleCommonDialog(activity);
                commonDialog.setConfig(commonDialogConfigBean);
                commonDialog.show();
                return RxDialog.clickEvents(commonDialog);
            }
        }).filter(new Func1<CommonDialogClickEvent, Boolean>() {
            @Override
            public Boolean call(CommonDialogClickEvent commonDialogClickEvent) {
                return commonDialogClickEvent.getPositive();
            }
        }).map(new Func1<CommonDialogClickEvent, OrderDetailBean>() {
            @Override
            public OrderDetailBean call(CommonDialogClickEvent commonDialogClickEvent) {
                // Returns the field, not the order attached to the dialog as its extra parcelable.
                return orderDetail;
            }
        }).flatMap(new Func1<OrderDetailBean, Observable<String>>() {
            @Override
            public Observable<String> call(OrderDetailBean orderDetail) {
                trackEditStatus(activity, context);
                // Withdraw and delete both end in this same deleteOrder request, which differs
                // only in the order id.
                return RetroitRequset.Companion.getInstance().deleteOrder(
                        activity, context, lifecycleProvider, orderDetail.getId());
            }
        }).subscribe(createResultAction(activity, context, orderDetail));
    }

    /**
     * 处理点击删除按钮弹出dialog的过程
     */
    private void showDeleteDialog(Activity activity, Context context, OrderDetailBean orderDetail) {
        // The config is built only when showConfirmDialog subscribes. The helper fills the delete
        // wording, the buttons are cancel and confirm, and the order rides along as the dialog's
        // extra parcelable.
        Observable<OrderDetailBean> detailBeanObservable = Observable.just(orderDetail);
        showConfirmDialog(activity, context, detailBeanObservable.map(new Func1<OrderDetailBean, CommonDialogConfigBean>() {
            @Override
            public CommonDialogConfigBean call(OrderDetailBean orderDetailBean) {
                CommonDialogConfigBean dialogConfigBean = new CommonDialogConfigBean();
                orderInfoMiddle.fillDeleteDialogFromDetail(orderDetailBean, dialogConfigBean);
                dialogConfigBean.setLeftBtn("取消");
                dialogConfigBean.setRightBtn("确定");
                dialogConfigBean.setExtraParcelable(orderDetailBean);
                return dialogConfigBean;
            }
        }));
    }

    //统计编辑方式
    private void trackEditStatus(Activity activity, Context context) {
        // The event name follows account type: 1 records withdraw_Order and 2 records
        // delete_Order; other types record nothing. Any exception is logged, so tracking never
        // stops the request that follows.
        try {
            EventKeyValueBean calling = new EventKeyValueBean();
            calling.setKey("from");
            calling.setValue("编辑状态");
            if (orderDetail.getAccountType() == 1) {
                EventStatisticsUtil.onEvent(activity, "withdraw_Order", calling);
            } else if (orderDetail.getAccountType() == 2) {
                EventStatisticsUtil.onEvent(activity, "delete_Order", calling);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "onNext: ", e);
        }
    }

    //撤销或删除成功后的结果处理
    private SimpleAction<String> createResultAction(final Activity activity, final Context context, final OrderDetailBean orderDetail) {
        // On success, hands the order id back to the caller through RESULT_OK and marks the order
        // deleted. For type 1 it shows a toast, switches to the withdrawn style and re-renders
        // everything. For type 2 it only shows a toast and hides the button, so the screen stays
        // open.
        return new SimpleAction<String>() {
            @Override
            public void onNext(String s) {
                Intent intent = new Intent();
                intent.putExtra("RESULT_ORDERID_KEY",
                        orderDetail.getId());
                activity.setResult(Activity.RESULT_OK, intent);
                // Set before the type-1 releaseView call so the re-render draws the cover and
                // keeps the button hidden.
                orderDetail.setDeleted(true);
                switch (orderDetail.getAccountType()) {
                    case 1:
                        Toast.makeText(activity, "撤销成功", Toast.LENGTH_SHORT).show();
                        infoView.setWithDrawState(true);
                        actionButton.setVisibility(View.GONE);
                        releaseView(activity, context);
                        break;
                    case 2:
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        actionButton.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 处理点击撤销按钮弹出dialog的过程
     */
    private void showWithdrawDialog(Activity activity, Context context, OrderDetailBean orderDetail) {
        // Same flow as showDeleteDialog, except the dialog text is filled with the revoke
        // (withdraw) wording.
        Observable<OrderDetailBean> detailBeanObservable = Observable.just(orderDetail);
        showConfirmDialog(activity, context, detailBeanObservable.map(new Func1<OrderDetailBean, CommonDialogConfigBean>() {
            @Override
            public CommonDialogConfigBean call(OrderDetailBean orderDetailBean) {
                CommonDialogConfigBean dialogConfigBean = new CommonDialogConfigBean();
                orderInfoMiddle.fillRevokeDialogFromDetail(orderDetailBean, dialogConfigBean);
                dialogConfigBean.setLeftBtn("取消");
                dialogConfigBean.setRightBtn("确定");
                dialogConfigBean.setExtraParcelable(orderDetailBean);
                return dialogConfigBean;
            }
        }));
    }


    private void trackEnterPage(Activity activity, String pageType) {
        // Sends the enter-page event with two key/value entries: the user identity and "from", set
        // to the retail or member label chosen by the caller.
        List<EventKeyValueBean> objectsList = new ArrayList<>();
        EventKeyValueWrapperBean wrapperBean = new EventKeyValueWrapperBean("identity");
        objectsList.add(wrapperBean);//用户身份
        objectsList.add(new EventKeyValueBean("from", pageType));
        EventStatisticsUtil.onEvent(activity, "enter_PurchaseDetail_Page", objectsList);
    }

    private void handleResultIntent(final Activity activity, final Context context, Observable<Intent> observable) {
        // Takes the extras of the returned intent and drops null bundles. It reads the order from
        // RESULTEXTRAKEY and deletes it by that order's id. The tracking and the success handling
        // below use the orderDetail field, not that parcel.
        observable.map(new Func1<Intent, Bundle>() {
            @Override
            public Bundle call(Intent intent) {
                return intent.getExtras();
            }
        }).filter(new Func1<Bundle, Boolean>() {
            @Override
            public Boolean call(Bundle bundle) {
                return bundle != null;
            }
        }).filter(new Func1<Bundle, Boolean>() {
            @Override
            public Boolean call(Bundle bundle) {
                // Only result type 2 goes on to the request; any other type is dropped silently.
                return bundle.getInt("RESULTTYPEKEY") == 2;
            }
        }).map(new Func1<Bundle, OrderDetailBean>() {
            @Override
            public OrderDetailBean call(Bundle bundle) {
                return bundle.getParcelable("RESULTEXTRAKEY");
            }
        }).flatMap(new Func1<OrderDetailBean, Observable<String>>() {
            @Override
            public Observable<String> call(OrderDetailBean orderDetail) {
                trackEditStatus(activity, context);
                return RetroitRequset.Companion.getInstance().deleteOrder(
                        activity, context, lifecycleProvider, orderDetail.getId());
            }
        }).subscribe(new SimpleAction<String>() {
            @Override
            public void onNext(String s) {
                Intent intent = new Intent();
                intent.putExtra("RESULT_ORDERID_KEY",
                        orderDetail.getId());
                // Same success steps as createResultAction, except that a type-2 delete here also
                // finishes the activity.
                activity.setResult(Activity.RESULT_OK, intent);
                orderDetail.setDeleted(true);
                switch (orderDetail.getAccountType()) {
                    case 1:
                        Toast.makeText(activity, "撤销成功", Toast.LENGTH_SHORT).show();
                        infoView.setWithDrawState(true);
                        actionButton.setVisibility(View.GONE);
                        releaseView(activity, context);
                        break;
                    case 2:
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        actionButton.setVisibility(View.GONE);
                        activity.finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 点击撤销或删除，走到这里处理,分别弹出Dialog和进行相应的操作
     */
    private void dispatchConfirm(final Activity activity, final Context context, OrderDetailBean orderDetail) {
        // A null order is filtered out. Account type 1 opens the withdraw dialog, 2 opens the
        // delete dialog, and any other type does nothing.
        Observable.just(orderDetail).filter(new Func1<OrderDetailBean, Boolean>() {
            @Override
            public Boolean call(OrderDetailBean orderDetailBean) {
                return orderDetailBean != null;
            }
        }).subscribe(new Action1<OrderDetailBean>() {
            @Override
            public void call(OrderDetailBean orderDetailBean) {
                int resultType;
                resultType = orderDetailBean.getAccountType();
                switch (resultType) {
                    case 1:
                        showWithdrawDialog(activity, context, orderDetailBean);
                        break;
                    case 2:
                        showDeleteDialog(activity, context, orderDetailBean);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * All rendering happens in releaseView, so this hook, bindView and detachView do nothing.
     */
    @Override
    public void prepareView(Activity activity, Context context) {

    }

    private void hideNoVipView(Activity activity, Context context) {
        infoView.getOrderDetailInfoNoVipView().setVisibility(View.GONE);
    }

    private void hideVipView(Activity activity, Context context) {
        OrderDetailInfoVipView infoVipView = infoView.getOrderDetailInfoVipView();
        infoVipView.setVisibility(View.GONE);

    }

    private void renderBilling(Activity activity, Context context) {
        // The cashier name is passed through ClerkNameProcessUtil, and the avatar background is a
        // circle drawable chosen by cashier id.
        infoView.setOrderTime(orderDetail.getCreated());
        infoView.setBillingClerk(ClerkNameProcessUtil.processName(orderDetail.getCashierName()));
        infoView.setBillingClerkBg(ClerkPropertyControl.Companion.getCircleDrawable(orderDetail.getCashierId()));
    }

    private void renderClerkCommission(final Activity activity, final Context context) {
        OrderDetailInfoClerkCommissionView commissionView = infoView.getOrderDetailInfoClerkCommissionView();
        OrderDetailInfoClerkCommissionViewManager commissionViewManager =
                new OrderDetailInfoClerkCommissionViewManager(commissionView);
        commissionViewManager.setOrderDetail(orderDetail);
        UserPermissionUtil.dispatchUserRole(activity, context, commissionViewManager);
    }

    @Override
    public void bindView(Activity activity, Context context) {

    }

    @Override
    public void detachView(Activity activity, Context context) {
    }

    @Override
    public void releaseView(Activity activity, Context context) {
        // Recreated on every call, even when the order is null. Customer type 2 renders as retail
        // and type 1 as member; any other value leaves the screen unrendered.
        orderInfoMiddle = new OrderInfoMiddle(context);
        OrderDetailBean detail = orderDetail;
        if (detail == null) {
            return;
        }
        if (detail.getCustomerType() == 2) {
            renderRetailOrder(activity, context);
        } else if (orderDetail.getCustomerType() == 1) {
            renderMemberOrder(activity, context);
        }
    }

    public void renderRetailOrder(Activity activity, Context context) {
        // The VIP part is hidden and the visitor part shown before the common sections are drawn.
        hideVipView(activity, context);
        showNoVipView(activity, context);
        trackEnterPage(activity, "散客订单");
        renderCommon(activity, context);
    }

    public void renderMemberOrder(Activity activity, Context context) {
        // The visitor part is hidden and the VIP section is rendered before the common sections.
        hideNoVipView(activity, context);
        renderVip(activity, context);
        trackEnterPage(activity, "会员订单");
        renderCommon(activity, context);
    }


    public void onActivityResult(Activity activity, Context context, int requestCode, int resultCode, Intent data) {
        // Wraps the returned data in a shared stream that emits nothing when data is null.
        Observable<Intent> observable = Observable.just(data).filter(new Func1<Intent, Boolean>() {
            @Override
            public Boolean call(Intent intent) {
                return data != null;
            }
        }).share();
        // Only request 706 reaches the delete path; every result is still offered to the
        // order-date manager once it exists.
        if (requestCode == 706) {
            handleResultIntent(activity, context, observable);
        }
        if (this.orderDateViewManager != null) {
            orderDateViewManager.onActivityResult(activity, context, requestCode, resultCode, data);
        }
    }

    public void setLifecycleProvider(ActivityLifecycleProvider provider) {
        this.lifecycleProvider = provider;
    }

    /**
     * Cast at once, so passing a view that is not a TextView throws ClassCastException.
     */
    public void setActionButton(View actionButton) {
        this.actionButton = (TextView) actionButton;
    }

    public void setOrderDetail(OrderDetailBean orderDeatail) {
        this.orderDetail = orderDeatail;
    }

    /**
     * Read only in renderRemark, so a change takes effect on the next releaseView.
     */
    public void setShowRemarks(boolean showRemarks) {
        this.showRemarks = showRemarks;
    }
}
