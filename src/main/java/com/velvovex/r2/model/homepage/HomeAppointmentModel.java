package com.velvovex.r2.model.homepage;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.activity.ActivityAppointMentMessages;
import com.velvovex.r2.eventtrack.constant.EventStatistics;
import com.velvovex.r2.control.HomeFuncNames;
import com.velvovex.r2.model.HomePageFuncItemModel;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0005", d2 = {"Lcom/velvovex/r2/model/homepage/HomeAppointmentModel;", "Lcom/velvovex/r2/model/HomePageFuncItemModel;", "activity", "Landroid/app/Activity;", "(Landroid/app/Activity;)V", "app_StoreDeskRelease"})
public final class HomeAppointmentModel extends HomePageFuncItemModel {
    public HomeAppointmentModel(@NotNull final Activity activity) {
        super((Context) activity);
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.itemName.set(HomeFuncNames.Companion.getAppointmentName());
        this.desc.set("");
        this.descType.set(0);
        this.icon.set(Integer.valueOf(R.drawable.appointment));
        this.itemClick.set(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 13661, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 13661, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                EventStatistics.Companion statistics = EventStatistics.Companion;
                Activity clickedActivity = activity;
                String name = HomeAppointmentModel.this.itemName.get();
                Intrinsics.checkExpressionValueIsNotNull(name, "itemName.get()");
                statistics.onEvent(clickedActivity, "click_Btn_HomePage_appointment", name);
                ActivityAppointMentMessages.Companion.start(activity);
            }
        });
    }
}
