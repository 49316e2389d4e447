/*
 * Fills the member detail screen from a VipDetailInfo and wires its buttons to the recharge,
 * payment, order history, stamp, gift, edit, SMS, phone and balance-edit flows. The caller sets
 * vipDetail through setVipDetail and may set config; releaseView then pushes the data to the view
 * and attaches every listener. isReadOnly, taken from config, blocks most navigation, and
 * UserPermissionUtil.isOwnerRole gates the editing features. Balance edits go through the nested
 * listener and callback, which write the new balance back into vipDetail and redraw.
 * onActivityResult continues the card-type choice into the card charge page.
 */
package com.velvovex.r2.viewmanager.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.velvovex.r2.activity.AccumulateStampActivity;
import com.velvovex.r2.activity.ActivityBestowProject;
import com.velvovex.r2.activity.ActivityGiftList;
import com.velvovex.r2.activity.ActivityMemberEdit;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.CardChargeActivity;
import com.velvovex.r2.activity.ChoseCardTypeActivity;
import com.velvovex.r2.activity.MarketPlanActivity;
import com.velvovex.r2.activity.MemberPayActivity;
import com.velvovex.r2.activity.VipAllConsumeorderActivity;
import com.velvovex.r2.adapter.ChargeSecondCardProjectAdapter;
import com.velvovex.r2.adapter.ExtraBestOwAdapter;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.constant.StampSettingConstant;
import com.velvovex.r2.control.CardChargeDataMiddle;
import com.velvovex.r2.control.RequestSystemPermissionControl;
import com.velvovex.r2.control.StampEventMiddle;
import com.velvovex.r2.dialog.AlterMemberBalanceDalog;
import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.bean.AlterMemberBalancePostBean;
import com.velvovex.r2.httprequest.bean.ChoseCardTypeBean;
import com.velvovex.r2.bean.GiftItemVO;
import com.velvovex.r2.httprequest.bean.StampConfigBean;
import com.velvovex.r2.httprequest.bean.VipDetailInfo;
import com.velvovex.r2.listener.VelvovexOnclickListener;
import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.model.CardChargeProjectItemModel;
import com.velvovex.r2.model.ExtraBestOwItemModel;
import com.velvovex.r2.tools.util.ListUtil;
import com.velvovex.r2.tools.util.LocalServiceUtil;
import com.velvovex.r2.tools.util.StringTools;
import com.velvovex.r2.util.AppUtil;
import com.velvovex.r2.util.UserPermissionUtil;
import com.velvovex.r2.view.MemberInfomationView;
import com.velvovex.r2.viewconfig.AccumulateActivityConfig;
import com.velvovex.r2.viewconfig.ActivityBestowProjectConfig;
import com.velvovex.r2.viewconfig.AlterMemberBalanceConfig;
import com.velvovex.r2.viewconfig.CardChargeConfig;
import com.velvovex.r2.viewconfig.ChoseCardTypeConfig;
import com.velvovex.r2.viewconfig.GiftListConfig;
import com.velvovex.r2.viewconfig.MarketPlanConfig;
import com.velvovex.r2.viewconfig.MemberEditConfig;
import com.velvovex.r2.viewconfig.MemberInfomationConfig;
import com.velvovex.r2.viewconfig.MemberOrderConfig;
import com.velvovex.r2.viewconfig.MemberPayConfig;
import com.velvovex.r2.viewmanager.inter.Viewmanager;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 会员资料viewmanager
 */

public class MemberInfomationViewManager implements Viewmanager
{
    private static final String logTag = "MemberInfomationViewManager";

    /**
     * Fixed by the constructor; every bind and refresh method writes to it.
     */
    private MemberInfomationView view;
    private MemberInfomationConfig config;

    /**
     * Shared by all listeners, which read it when they are clicked rather than when they are
     * attached, so a later setVipDetail also changes what they act on.
     */
    private VipDetailInfo vipDetail;
    /**
     * Both adapters are created on first use and reused on later refreshes.
     */
    private ChargeSecondCardProjectAdapter secondCardAdapter;
    private ExtraBestOwAdapter extraItemAdapter;
    private CardChargeDataMiddle cardChargeMiddle = new CardChargeDataMiddle();

    public MemberInfomationViewManager(MemberInfomationView memberInfomationView)
    {
        this.view = memberInfomationView;
    }

    @Override
    public void prepareView(Activity activity, Context context)
    {

    }

    /**
     * Only request code 739, the code ChoseCardTypeActivity is started with below, with RESULT_OK
     * continues to the charge page; every other result is ignored.
     */
    public void onActivityResult(Activity activity, Context context, int requestCode,
                                 int resultCode, Bundle data)
    {
        if (requestCode == 739)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                onCardTypeChosen(activity, context, data);
            }
        }
    }

    @Override
    public void bindView(Activity activity, Context context)
    {

    }

    @Override
    public void detachView(Activity activity, Context context)
    {

    }

    /**
     * Does all the binding for this screen. vipDetail must already be non-null, since
     * canAlterBalance and refreshSecondCardList read it right away.
     */
    @Override
    public void releaseView(final Activity activity,final  Context context)
    {
        view.setVipDetailInfo(vipDetail);
        // Read once here, so the view's state only changes if releaseView runs again; the click
        // listener checks the rule again on its own.
        view.balanceAlterable(canAlterBalance());
        view.setSeeBestowProjectListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GiftListConfig config=new GiftListConfig(vipDetail);
                ActivityGiftList.Companion.startForResult(activity,config, 769);
            }
        });
        view.setBestowProjectListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Records the click event before opening the add-gift page.
                EventStatisticsUtil.onEvent(context,"click_Btn_MembersDetailPage_AddGiftItem",new
                        EventKeyValueWrapperBean("identity"));
                ActivityBestowProjectConfig config=new ActivityBestowProjectConfig(vipDetail);
                ActivityBestowProject.Companion.startForResult(activity,config, 766);
            }
        });
        view.setAlterBalanceClickListener(new AlterBalanceClickListener(this,context,activity));
        // In read-only mode the click does nothing beyond the base listener's onClick. Otherwise
        // it logs the event, with failures logged rather than thrown, and opens card-type
        // selection with fromtype 1 and queryFilter 0. The chosen card arrives back through
        // onActivityResult.
        view.setChangeCardTypeClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                if (isReadOnly())
                {

                } else
                {
                    try
                    {
                        EventStatisticsUtil.onEvent(activity, "enter_Recharge_Page",
                                new EventKeyValueBean("from", "老会员充值"));
                    } catch (Exception e)
                    {
                        VelvovexLog.error(logTag, "onClick: ", e);
                    }
                    ChoseCardTypeConfig config = new ChoseCardTypeConfig();
                    config.setFromtype(1);
                    config.setQueryFilter(0);
                    ChoseCardTypeActivity.start(activity, config, 739);
                }
            }
        });
        view.setGoPayClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                if (isReadOnly())
                {

                } else
                {
                    // The payment page is opened before the event is recorded, so a failure in
                    // event logging cannot stop the navigation.
                    MemberPayConfig config = new MemberPayConfig(vipDetail.getId());
                    MemberPayActivity.start(activity, config);
                    try
                    {
                        EventStatisticsUtil.onEvent(activity, "enter_PayBill_Page",
                                new EventKeyValueBean("from", "会员详情页“去买单”"));
                    } catch (Exception e)
                    {
                        VelvovexLog.error(logTag, "onItemClick: ", e);
                    }
                }
            }
        });
        view.setOnTotalPayClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                if (isReadOnly())
                {

                } else
                {
                    MemberOrderConfig config = new MemberOrderConfig();
                    // The total-pay and total-charge listeners open the same order-history page
                    // with the same request code and differ only by order type: 2 here, 1 for
                    // charges.
                    config.setOrderType(2);
                    config.setMemberId(vipDetail.getId());
                    VipAllConsumeorderActivity.start(activity, config, 697);
                    EventStatisticsUtil.onEvent(activity, "click_AccumulaedConsume");
                }
            }
        });
        view.setOnTotalChargeClickListener(new VelvovexOnclickListener()
        {
            @Override
            public void onClick(View v)
            {
                super.onClick(v);
                if (isReadOnly())
                {

                } else
                {
                    MemberOrderConfig config = new MemberOrderConfig();
                    config.setMemberId(vipDetail.getId());
                    config.setOrderType(1);
                    VipAllConsumeorderActivity.start(activity, config, 697);
                    EventStatisticsUtil.onEvent(activity, "click_AccumulatedRecharge");
                }
            }
        });
        // When no stamp config is loaded, stamp visibility and its listener are left as they are;
        // only a loaded config shows or hides the entry.
        StampConfigBean stampConfig = StampSettingConstant.stampConfig;
        if (stampConfig != null)
        {
            if (stampConfig.isOpen())
            {
                view.setStampVisiblity(View.VISIBLE);
                view.setStampClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (isReadOnly())
                        {

                        } else
                        {
                            AccumulateActivityConfig accumulateActivityConfig = new
                                    AccumulateActivityConfig();
                            accumulateActivityConfig.setMemberId(vipDetail.getId());
                            AccumulateStampActivity.launchForResult(activity,
                                    accumulateActivityConfig, 732);
                        }
                    }
                });
            } else
            {
                view.setStampVisiblity(View.GONE);
            }
        }
        // The guide view opens the marketing plan page with group type 2 and records the
        // stamp-explanation event, unless the screen is read-only.
        view.getGuideBaseView().setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (isReadOnly())
                {

                } else
                {
                    StampEventMiddle.trackWhatIsStamp(activity);
                    MarketPlanConfig config = new MarketPlanConfig();
                    config.setGroupType(2);
                    MarketPlanActivity.launch(activity, config);
                }
            }
        });
        refreshSecondCardList(activity, context);
        // Only owners get the detail arrow and the member-edit click. For everyone else the
        // listener is cleared with null, so a listener from an earlier bind does not stay
        // attached.
        if (UserPermissionUtil.isOwnerRole())
        {
            view.setDetailArrowVisiblity(View.VISIBLE);
            view.setOnRlayoutClickListener(new VelvovexOnclickListener()
            {
                @Override
                public void onClick(View v)
                {
                    super.onClick(v);
                    if (isReadOnly())
                    {

                    } else
                    {
                        MemberEditConfig config = new MemberEditConfig(3);
                        config.setMemberId(vipDetail.getId());
                        ActivityMemberEdit.Companion.startForResult(activity, config, 696);
                    }
                }
            });
        } else
        {
            view.setDetailArrowVisiblity(View.GONE);
            view.setOnRlayoutClickListener(null);
        }
        // Passes the same flag the listeners check, so the view can reflect read-only mode.
        view.setReanOnly(isReadOnly());
        view.setSmsListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                EventStatisticsUtil.onEvent(context, "click_Btn_MembersDetailPage_Message");
                // The SMS and phone buttons do nothing when vipDetail is null or has no phone
                // number; the click event is still recorded.
                if (vipDetail != null)
                {
                    if (StringTools.isNotEmpty(vipDetail.getTel()))
                    {
                        LocalServiceUtil.sendSms(activity, "", vipDetail.getTel());
                    }
                }
            }
        });
        view.setTelClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                EventStatisticsUtil.onEvent(context, "click_Btn_MembersDetailPage_Phone");
                if (vipDetail != null)
                {
                    if (StringTools.isNotEmpty(vipDetail.getTel()))
                    {
                        // Dials only if the denied list comes back empty, meaning CALL_PHONE was
                        // granted; otherwise it shows a toast. The cast requires the activity to
                        // be a BaseActivity.
                        RequestSystemPermissionControl.Companion.requestPermissions((BaseActivity) activity, new String[]{Manifest.permission.CALL_PHONE}, new Function1<List<String>, Unit>()
                        {
                            @SuppressLint("MissingPermission")
                            @Override
                            public Unit invoke(List<String> deniedList)
                            {
                                if (ListUtil.isEmpty(deniedList))
                                {
                                    AppUtil.INSTANCE.callPhone(vipDetail.getTel());
                                }else{
                                    Toast.makeText(activity,"没有拨打电话的权限",Toast.LENGTH_SHORT).show();
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }
            }
        });
    }

    public void setConfig(MemberInfomationConfig config)
    {
        this.config = config;
    }

    /**
     * Stores the member, updates the view if it exists and rebuilds the gift rows; the second-card
     * list is only rebuilt by releaseView.
     */
    public void setVipDetail(Activity activity, Context context, VipDetailInfo vipDetail)
    {
        this.vipDetail = vipDetail;
        if (view != null)
        {
            view.setVipDetailInfo(vipDetail);
        }
        refreshExtraItems(activity, context);
    }


    /**
     * Uses type 0, the member's id and the chosen card bean, with request code 660;
     * onActivityResult does not handle that code.
     */
    private void openCardChargePage(final Activity activity, Context context,
                                    ChoseCardTypeBean bean)
    {
        CardChargeConfig config = new CardChargeConfig();
        config.setType(0);
        config.setVipId(vipDetail.getId());
        config.setChoseCardTypeBean(bean);
        CardChargeActivity.startForResult(activity, config, 660);
    }


    /**
     * Returns null rather than an empty list when there is no member or no gifts; the adapter
     * receives that null. Otherwise it makes one non-clickable row per gift, so three gifts give
     * three rows, each with the fixed label, the gift's name and its quantity.
     */
    private List<ExtraBestOwItemModel> buildExtraItems()
    {
        if (vipDetail == null)
        {
            return null;
        }
        List<GiftItemVO> giftItemVOs = vipDetail.getGiftItems();
        if (ListUtil.isEmpty(giftItemVOs))
        {
            return null;
        }
        List<ExtraBestOwItemModel> result = new ArrayList<>();
        for (GiftItemVO giftItemVO : giftItemVOs)
        {
            ExtraBestOwItemModel model = new ExtraBestOwItemModel();
            model.clickable.set(false);
            model.label.set("附加赠送项目");
            model.bestOwItem.set(giftItemVO.getName());
            model.count.set(giftItemVO.getQuantity());
            model.showNoneStatus.set(false);
            result.add(model);
        }
        return result;
    }

    /**
     * A null result from the dialog leaves the balance unchanged. Otherwise the new balance is
     * written into vipDetail and the whole detail is pushed to the view again.
     */
    private void applyBalanceAlter(Activity activity, Context context,
                                   AlterMemberBalancePostBean bean)
    {
        if (bean == null)
        {
            return;
        }
        vipDetail.setBalanceMoney(bean.getBalance());
        view.setVipDetailInfo(vipDetail);
    }

    private void onCardTypeChosen(Activity activity, Context context, Bundle data)
    {
        if (data == null)
        {
            return;
        }
        // Reads the chosen card from the "RESULT" key; the bean may be null if the key is absent,
        // and it is passed on as is.
        ChoseCardTypeBean bean = data.getParcelable("RESULT");
        openCardChargePage(activity, context, bean);
    }

    /**
     * All three must hold: the user is an owner, the member is not a record account, and the
     * member has at least one stored card. A null stored-card list counts as empty.
     */
    private boolean canAlterBalance()
    {
        if (!UserPermissionUtil.isOwnerRole())
        {
            return false;
        }
        if (vipDetail.isRecordAccount())
        {
            return false;
        }
        if (!ListUtil.isNotEmpty(vipDetail.getStoredCards()))
        {
            return false;
        }
        return true;
    }

    /**
     * Links the balance dialog's result back to the manager through the listener's manager,
     * activity and context fields. It returns null instead of Unit.INSTANCE.
     */
    static class BalanceResultCallback implements Function1<AlterMemberBalancePostBean, Unit>
    {

        final AlterBalanceClickListener listener;

        BalanceResultCallback(AlterBalanceClickListener listener)
        {
            this.listener = listener;
        }

        @Override
        public Unit invoke(AlterMemberBalancePostBean bean)
        {
            listener.manager.applyBalanceAlter(listener.activity, listener.context, bean);
            return null;
        }
    }

    /**
     * Holds the manager, context and activity so the dialog callback can reach them later.
     */
    static class AlterBalanceClickListener implements OnClickListener
    {

        final MemberInfomationViewManager manager;
        final Context context;
        final Activity activity;

        AlterBalanceClickListener(MemberInfomationViewManager manager, Context context, Activity
                activity)
        {
            this.manager = manager;
            this.context = context;
            this.activity = activity;
        }

        @Override
        public void onClick(View v)
        {
            // Checks permission again at click time, so the listener can stay attached even when
            // balanceAlterable was false.
            if (!manager.canAlterBalance())
            {
                return;
            }
            EventStatisticsUtil.onEvent(context, "click_Btn_EditNewOldMemberBalance");
            AlterMemberBalanceConfig alterMemberBalanceConfig = new AlterMemberBalanceConfig();
            alterMemberBalanceConfig.setBalance(manager.vipDetail.getBalanceMoney());
            alterMemberBalanceConfig.setMemberId(manager.vipDetail.getId());
            // Starts the dialog from the member's current balance and id; the activity must also
            // implement ActivityLifecycleProvider.
            AlterMemberBalanceDalog alterMemberBalanceDalog = new AlterMemberBalanceDalog
                    (activity, (ActivityLifecycleProvider) activity, alterMemberBalanceConfig);
            alterMemberBalanceDalog.setOnBalanceAlteredListener(new BalanceResultCallback(this));
            alterMemberBalanceDalog.show();
        }
    }

    /**
     * Without a config the screen counts as editable.
     */
    private boolean isReadOnly()
    {
        if (config == null)
        {
            return false;
        }
        return config.isReadOnly();
    }

    private List<CardChargeProjectItemModel> buildCardChargeItems()
    {
        return cardChargeMiddle.buildVipProjectItems(vipDetail);
    }

    /**
     * The first call creates the adapter and attaches it to the view; later calls only replace the
     * items and notify, so the view keeps the same adapter instance.
     */
    private void refreshExtraItems(Activity activity, Context context)
    {
        if (extraItemAdapter == null)
        {
            extraItemAdapter = new ExtraBestOwAdapter(activity, context);
            extraItemAdapter.setItems(buildExtraItems());
            view.setExtraItemAdapter(extraItemAdapter);
        } else
        {
            extraItemAdapter.setItems(buildExtraItems());
            extraItemAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds the rows through CardChargeDataMiddle from vipDetail, then uses the same
     * create-or-refresh pattern as refreshExtraItems.
     */
    private void refreshSecondCardList(Activity activity, Context context)
    {
        List<CardChargeProjectItemModel> list = buildCardChargeItems();
        if (secondCardAdapter == null)
        {
            secondCardAdapter = new ChargeSecondCardProjectAdapter(activity, context);
            secondCardAdapter.setModels(list);
            view.setSecondCardlvAdapter(secondCardAdapter);
        } else
        {
            secondCardAdapter.setModels(list);
            secondCardAdapter.notifyDataSetChanged();
        }
        // A null or empty list hides the second-card list; any rows show it.
        if (ListUtil.isEmpty(list))
        {
            view.setmSecondCardLvVisiblity(View.GONE);
        } else
        {
            view.setmSecondCardLvVisiblity(View.VISIBLE);
        }
    }

}
