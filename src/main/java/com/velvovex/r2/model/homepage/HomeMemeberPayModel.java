/*
 * Builds the home-page entry for member payment. The constructor fills the inherited label and
 * icon fields, then installs a click handler that logs a tracking event and opens the member
 * search screen. The state lives in the parent model's observable fields, so any view bound to
 * them picks up these values.
 */
package com.velvovex.r2.model.homepage;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.activity.SearchMemberActivity;
import com.velvovex.r2.control.ClickTrackingControl;
import com.velvovex.r2.control.HomeItemNames;
import com.velvovex.r2.model.HomePageFuncItemModel;

import org.jetbrains.annotations.NotNull;

public final class HomeMemeberPayModel extends HomePageFuncItemModel
{
    public HomeMemeberPayModel(@NotNull final BaseActivity activity)
    {
        super(activity);
        itemName.set(HomeItemNames.Companion.getMemberPayName());
        icon.set(R.drawable.paybill);
        itemClick.set(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                // When a Robust patch is loaded for this handler, the patched code runs instead
                // and the original body below is skipped.
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 13685, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 13685, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // The label is read at click time, so a later change to itemName shows up in the
                // tracked event.
                ClickTrackingControl.Companion.trackClick(activity, "click_Btn_HomePage_Payment", (String) itemName.get());
                SearchMemberActivity.Companion.start(activity);
            }
        });
    }
}
