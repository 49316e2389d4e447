/*
 * Routes navigation requests to the first matching handler in an ordered list. The singleton
 * builds the default handler list on its first dispatch and keeps it. Each dispatch appends a
 * caller-supplied fallback to the end, rewrites a URL that lacks a usable scheme into the r2
 * scheme, and asks each handler in turn whether it intercepts. It then lets the first one that
 * does consume the jump and removes the fallback again. jump and jumpByUrl are shortcuts that use
 * a JumpToNone fallback and discard the result.
 */
package com.velvovex.r2.jump;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.velvovex.r2.jump.commom.JumpCustomerService;
import com.velvovex.r2.jump.commom.JumpMJBRoute;
import com.velvovex.r2.jump.commom.JumpToScan;
import com.velvovex.r2.jump.commom.JumpToTinyApp;
import com.velvovex.r2.jump.commom.JumpToUpgrade;
import com.velvovex.r2.jump.commom.JumpToWebView;
import com.velvovex.r2.jump.market.JumpToMarketApplet;
import com.velvovex.r2.jump.market.JumpToMarketFingerPhoto;
import com.velvovex.r2.jump.market.JumpToMarketPlan;
import com.velvovex.r2.jump.market.JumpToMarketSms;
import com.velvovex.r2.jump.market.JumpToPoster;
import com.velvovex.r2.jump.market.JumpToWxMarket;
import com.velvovex.r2.jump.member.JumpToAccuredBilling;
import com.velvovex.r2.jump.member.JumpToAccuredGiftItems;
import com.velvovex.r2.jump.member.JumpToAccuredStampCollect;
import com.velvovex.r2.jump.member.JumpToAccuredTopUp;
import com.velvovex.r2.jump.member.JumpToSendGift;
import com.velvovex.r2.jump.member.JumpToTopUpCardChoosing;
import com.velvovex.r2.jump.settting.JumpToAppointSetting;
import com.velvovex.r2.jump.settting.JumpToCardSettings;
import com.velvovex.r2.jump.settting.JumpToPayTypeSettings;
import com.velvovex.r2.jump.settting.JumpToProjectItemSettings;
import com.velvovex.r2.jump.settting.JumpToSettings;
import com.velvovex.r2.jump.settting.JumpToStampSettings;
import com.velvovex.r2.tools.util.StringTools;

import java.util.ArrayList;
import java.util.List;

public class JumpManager
{
    /**
     * Host that handlers combine with their own path for matching, as in HOST + "/salary/list".
     */
    public static final String HOST = "app.example";
    private static JumpManager instance;
    /**
     * Null until the first dispatch, then the cached list from createDefaultJumps. Its order is
     * the match priority.
     */
    private List<JumpInterface> jumpInterfaces;

    private JumpManager()
    {
        super();
    }

    /**
     * Synchronized so that two threads calling it at the same moment still get one lazily created
     * instance.
     */
    public synchronized static JumpManager getInstance()
    {
        if (instance == null)
        {
            instance = new JumpManager();
        }
        return instance;
    }

    public void jump(Activity activity, Context context, JumpBean jumpBean)
    {
        dispatch(activity, context, jumpBean, new JumpToNone());
    }

    public void jumpByUrl(Activity activity, Context context, String url)
    {
        JumpBean jumpBean = new JumpBean();
        jumpBean.setUrl(url);
        dispatch(activity, context, jumpBean, new JumpToNone());
    }

    /**
     * Returns true only when a handler of a different class than the fallback intercepted. It
     * returns false when nothing intercepted, or when the fallback or any handler of its class
     * did.
     */
    public boolean dispatch(Activity activity, Context context, JumpBean jumpBean, JumpInterface jumpInterface)
    {
        List<JumpInterface> localJumpInterfaces;
        if(jumpInterfaces == null)
        {
            localJumpInterfaces = createDefaultJumps();
            jumpInterfaces = localJumpInterfaces;
        }
        else
        {
            localJumpInterfaces = jumpInterfaces;
        }
        // Appending places the fallback after every default handler, so it can only intercept when
        // no default claims the URL.
        localJumpInterfaces.add(jumpInterface);
        Uri uri = Uri.parse(jumpBean.getUrl());
        String scheme = uri.getScheme();
        if (StringTools.isEmpty(scheme) || scheme.contains(".") || scheme.contains("/"))
        {
            // This changes the caller's bean, so later reads of getUrl see the prefixed form.
            jumpBean.setUrl("r2://" + jumpBean.getUrl());
        }
        boolean isHandled = false;
        // 只处理第一个拦截的跳转，拦截者是兜底跳转时视为未处理
        for (JumpInterface jumpi : localJumpInterfaces)
        {
            if (jumpi.intercept(activity, context, jumpBean))
            {
                // The boolean from consume is not checked, so interception alone decides that this
                // handler owns the jump.
                jumpi.consume(activity, context, jumpBean);
                // The comparison is by class, not by instance, so a default handler of the same
                // class as the fallback also counts as unhandled.
                if(jumpi.getClass() != jumpInterface.getClass())
                {
                    isHandled = true;
                }
                break;
            }
        }
        // Removing the fallback restores the cached list to its defaults before the next dispatch.
        // remove drops the first element equal to jumpInterface.
        localJumpInterfaces.remove(jumpInterface);
        return isHandled;
    }

    /**
     * Builds a new list of fresh handler instances on each call. Order sets priority, because
     * dispatch stops at the first handler that intercepts.
     */
    public List<JumpInterface> createDefaultJumps()
    {
        List<JumpInterface> result = new ArrayList<>();
        result.add(new JumpToWebView());//  这个必须放在第一个，优先级高
        result.add(new JumpToBill());
        result.add(new JumpTobillSearch());
        result.add(new JumpToCleckGraphics());
        result.add(new JumpToClerkPerformance());
        result.add(new JumpToEmpeOrderList());
        result.add(new JumpToEmpleSalary());
        result.add(new JumpToHome());
        result.add(new JumpToMemberCreate());
        result.add(new JumpToMemberDetail());
        result.add(new JumpToMemberEdit());
        result.add(new JumpToMemberGroup());
        result.add(new JumpToMemberOrderList());
        result.add(new JumpToMemberSearch());
        result.add(new JumpToMemberUpLoad());
        result.add(new JumpToNotification());
        result.add(new JumpToOpData());
        result.add(new JumpToOrderDetail());
        result.add(new JumpToOrderList());
        result.add(new JumpToSettings());
        result.add(new JumpToAppointMent());
        result.add(new JumpToShareAppointMent());
        result.add(new JumpToSignIn());
        result.add(new JumpToOpenPush());
        result.add(new JumpToInstantPayList());
        result.add(new JumpToWxMarket());
        result.add(new JumpToMemberInfo());
        result.add(new JumpToBussinessStatics());
        result.add(new JumpToEmployeeList());
        result.add(new JumpToRestartBindDwt());
        result.add(new JumpToRestartBindMjb());
        result.add(new JumpToRestartLogin());
        result.add(new JumpToPoster());
        result.add(new JumpToMemberBind());
        result.add(new JumpToAppointSetting());
        result.add(new JumpToGiftDetail());
        result.add(new JumpToMemberAnalyse());
        result.add(new JumpToHomeBill());
        result.add(new JumpToHomeMembers());
        result.add(new JumpToHomeMembersAdd());
        result.add(new JumpToSalaryList());
        result.add(new JumpToHomeBookAdd());
        result.add(new JumpCustomerService());
        result.add(new JumpMJBRoute());
        result.add(new JumpToUpgrade());
        result.add(new JumpToCardSettings());
        result.add(new JumpToPayTypeSettings());
        result.add(new JumpToProjectItemSettings());
        result.add(new JumpToStampSettings());
        result.add(new JumpToMarketApplet());
        result.add(new JumpToMarketFingerPhoto());
        result.add(new JumpToMarketPlan());
        result.add(new JumpToMarketSms());
        result.add(new JumpToAccuredBilling());
        result.add(new JumpToAccuredGiftItems());
        result.add(new JumpToAccuredStampCollect());
        result.add(new JumpToAccuredTopUp());
        result.add(new JumpToSendGift());
        result.add(new JumpToTopUpCardChoosing());
        result.add(new JumpToTinyApp());
        result.add(new JumpToScan());
        return result;
    }
}
