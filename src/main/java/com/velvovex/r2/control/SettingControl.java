/*
 * Builds the settings-screen rows for member card types and payment, and each row opens its own
 * activity when clicked. The card row shows a tip dot only when setShopSetStatus has supplied a
 * status whose card status is not 1 and no entered flag is stored for the current shop.
 * markSettingEntered writes that flag, so once it is written the dot stays off for that shop. The
 * flags are shared-preference booleans whose keys start with the shop id.
 */
package com.velvovex.r2.control;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvovex.r2.activity.CardSettingActivity;
import com.velvovex.r2.activity.PayTypeSettingListActivity;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;
import com.velvovex.r2.httprequest.bean.ShopSetStatusBean;
import com.velvovex.r2.tools.util.SharePreferRenceUtil;
import com.velvovex.r2.viewconfig.SettingAdapterItem;

/**
 * 设置页面的相关业务类
 */
public class SettingControl
{
    /**
     * Stays null until setShopSetStatus is called, and while it is null the card row shows no tip
     * dot.
     */
    private ShopSetStatusBean shopSetStatus;
    public static final String projectSettingEnteredKey = "project_setting_entered_key";
    public static final String cardSettingEnteredKey = "card_setting_entered_key";
    public static final String clerkSettingEnteredKey = "clerk_setting_entered_key";


    private static boolean isSettingEntered(String key)
    {
        return SharePreferRenceUtil.INSTANCE.getBoolean(buildEnteredKey(key), false);
    }

    public static void markSettingEntered(String key)
    {
        SharePreferRenceUtil.INSTANCE.putBoolean(buildEnteredKey(key), true);
    }

    /**
     * Scopes each flag to one shop. For example, shop id 42 with cardSettingEnteredKey gives
     * "42:card_setting_entered_key", so each shop reads and writes its own flag.
     */
    private static String buildEnteredKey(String key)
    {
        return UserInfoResultDataManager.getInstance().getShopId()+":"+key;
    }

    public SettingAdapterItem createCardSettingItem(final Activity activity, Context context)
    {
        SettingAdapterItem item = new SettingAdapterItem("会员卡类型",
                false,
                true);
        // Because of short-circuit evaluation, the preference is read only after a status exists
        // and its card status is not 1.
        if (shopSetStatus!=null
                && shopSetStatus.getCardStatus()!=1
                && !isSettingEntered(cardSettingEnteredKey))
        {
            item.setShowTipDot(true);
        }else
        {
            item.setShowTipDot(false);
        }
        item.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                EventStatisticsUtil.onEvent(activity,"click_MemberCardType");
                CardSettingActivity.start(activity);
            }
        });
        return item;
    }
    public SettingAdapterItem createPaySettingItem( final Activity activity,Context context)
    {
        SettingAdapterItem payItem = new SettingAdapterItem("支付设置",
                false,
                true);
        payItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PayTypeSettingListActivity.start(activity);
            }
        });
        return payItem;
    }
    public void setShopSetStatus(ShopSetStatusBean bean)
    {
        shopSetStatus = bean;
    }
}
