/*
 * Builds the home-page settings entry. The icon and label come from shared resources, and the
 * click handler records a tracking event before opening the settings screen.
 */
package com.velvovex.r2.model.homepage;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.SettingActivity;
import com.velvovex.r2.control.ClickTrackingControl;
import com.velvovex.r2.control.HomeItemNames;
import com.velvovex.r2.model.HomePageFuncItemModel;

import org.jetbrains.annotations.NotNull;

/**
 * 主页设置功能
 */
public final class HomeSettingModel extends HomePageFuncItemModel
{
    public HomeSettingModel(@NotNull final BaseActivity activity)
    {
        super(activity);
        icon.set(R.drawable.setting);
        itemName.set(HomeItemNames.Companion.getSettingName());
        itemClick.set(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                // If a Robust patch covers this method, the patched version handles the click and
                // the tracking and navigation below are skipped.
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 13705, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 13705, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The tracking event is sent before navigation and uses the label as it stands at
                // click time.
                ClickTrackingControl.Companion.trackClick(activity, "click_Btn_HomePage_Settings", (String) itemName.get());
                SettingActivity.start(activity);
            }
        });
    }
}
