/*
 * Builds the home-page WeChat marketing entry, whose description depends on whether the novice
 * task is finished. Its click handler tracks the tap and then launches the marketing screen.
 */
package com.velvovex.r2.model.homepage;

import android.app.Activity;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.WxMarketingActivity;
import com.velvovex.r2.control.ClickTrackingControl;
import com.velvovex.r2.control.HomeItemNames;
import com.velvovex.r2.control.NoviceTaskControl;
import com.velvovex.r2.model.HomePageFuncItemModel;

import org.jetbrains.annotations.NotNull;

/**
 * 主页 微信营销入口
 */

public final class HomeWxMarketingModel extends HomePageFuncItemModel
{
    public HomeWxMarketingModel(@NotNull final Activity activity)
    {
        super(activity);
        itemName.set(HomeItemNames.Companion.getWxMarketingName());
        // Both desc and descType read taskFinished once, when the model is built. If the task is
        // finished, the description is empty with type 0; otherwise it shows the unlock hint with
        // type 2. Later changes to the flag do not reach this model unless it is rebuilt.
        desc.set(NoviceTaskControl.taskFinished.get() ? "" : "需完成新手任务解锁");
        descType.set(NoviceTaskControl.taskFinished.get() ? 0
                : 2);
        icon.set(R.drawable.wxmarket);
        itemClick.set(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 13684, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 13684, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The handler does not check taskFinished, so it opens the marketing screen in
                // either state.
                ClickTrackingControl.Companion.trackClick(activity, "click_Btn_HomePage_Marketing", (String) itemName.get());
                WxMarketingActivity.launchWxMarketing(activity);
            }
        });
    }
}
