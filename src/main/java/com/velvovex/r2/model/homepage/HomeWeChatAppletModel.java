/*
 * Builds the home-page entry for WeChat mini-program settings. It has a fixed promotional
 * description with description type 2, and a click handler that tracks the tap and opens the
 * applet settings screen. It takes a plain Activity, which goes straight to both the tracking call
 * and the screen launcher.
 */
package com.velvovex.r2.model.homepage;

import android.app.Activity;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.WeChatAppletActivity;
import com.velvovex.r2.control.ClickTrackingControl;
import com.velvovex.r2.control.HomeItemNames;
import com.velvovex.r2.model.HomePageFuncItemModel;

import org.jetbrains.annotations.NotNull;

/**
 * 主页微信小程序
 */

public final class HomeWeChatAppletModel extends HomePageFuncItemModel
{
    public HomeWeChatAppletModel(@NotNull final Activity activity)
    {
        super(activity);
        icon.set(R.drawable.wxprocess_icon);
        itemName.set(HomeItemNames.Companion.getWeChatAppletName());
        desc.set("微信拓客神器");
        descType.set(2);
        itemClick.set(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                // When a Robust patch is present for this method, the patch handles the click and
                // the original body does not run.
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 13649, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 13649, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // event id left at its default value
                ClickTrackingControl.Companion.trackClick$default(ClickTrackingControl.Companion, activity, null, (String) itemName.get(), 2, null);
                WeChatAppletActivity.startAppletSettings(activity);
            }
        });
    }
}
