/*
 * Builds the home-page entry for the user's own pay slips. It sets the icon, the label, a fixed
 * description and a suffix that depends on a feature flag, then wires a click that tracks the tap
 * and opens the salary list.
 */
package com.velvovex.r2.model.homepage;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.MySalaryListActivity;
import com.velvovex.r2.control.ClickTrackingControl;
import com.velvovex.r2.control.HomeItemNames;
import com.velvovex.r2.model.HomePageFuncItemModel;
import com.velvovex.r2.util.FeatureSwitch;

import org.jetbrains.annotations.NotNull;

/**
 * 我的工资工单入口
 */

public final class HomeSelfSalaryModel extends HomePageFuncItemModel
{
    public HomeSelfSalaryModel(@NotNull final BaseActivity activity)
    {
        super(activity);
        icon.set(R.drawable.icon_selfsalary);
        itemName.set(HomeItemNames.Companion.getSelfSalaryName());
        desc.set("工资单");
        // The flag is read only once, here, so the suffix does not follow later changes to the
        // flag. The else branch sets an empty string so that no suffix shows.
        if (FeatureSwitch.isSelfOnly())
        {
            itemNameDesc.set("（仅限自己）");
        }
        else
        {
            itemNameDesc.set("");
        }
        itemClick.set(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 13766, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 13766, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // event id left at its default value
                ClickTrackingControl.Companion.trackClick$default(ClickTrackingControl.Companion, activity, null, (String) itemName.get(), 2, null);
                MySalaryListActivity.Companion.start(activity);
            }
        });
    }
}
