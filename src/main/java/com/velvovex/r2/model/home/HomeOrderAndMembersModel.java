/*
 * Holds the home screen's order, member and booking figures as observable texts, visibility flags
 * and click listeners for the hosting activity. Two delegated properties carry the raw beans.
 * Assigning one through its setter makes HomeStatisticsObservable or HomeBooksObservable rebuild
 * the matching texts, and the statistics observer then calls checkUserPermission to refresh the
 * show flags. The constructor wires both delegates and installs click handlers that open the order
 * list, member analysis and appointment screens.
 */
package com.velvovex.r2.model.home;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.velvovex.r2.activity.ActivityAppointMentMessages;
import com.velvovex.r2.activity.ActivityMemberAnalyse;
import com.velvovex.r2.activity.AllOrderActivity;
import com.velvovex.r2.activity.BaseActivity;
import com.velvovex.r2.bean.EventKeyValueWrapperBean;
import com.velvovex.r2.eventtrack.util.EventStatisticsUtil;
import com.velvovex.r2.httprequest.bean.home.HomeBooksBean;
import com.velvovex.r2.httprequest.bean.home.HomeStatisticsBean;
import com.velvovex.r2.kextention.ObservableExtKt;
import com.velvovex.r2.model.BaseModel;
import com.velvovex.r2.appbasedata.UserPermissionControl;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class HomeOrderAndMembersModel extends BaseModel
{
    /**
     * Property descriptors handed to the delegates. Index 0 is homeOrderAndMembersBean and index 1
     * is homeBooksBean, and each getter and setter must use its matching index.
     */
    static final KProperty<?>[] $$delegatedProperties;

    @NotNull
    private final BaseActivity activity;

    /**
     * Instance field initializers run before this body, so every ObservableField already exists
     * when initClick attaches listeners. activity is assigned first because those listeners and
     * both observers read it. Each delegate starts with an empty bean, and ObservableProperty does
     * not call afterChange for a starting value, so the count texts stay null until a setter runs.
     */
    public HomeOrderAndMembersModel(@NotNull BaseActivity activity)
    {
        super();
        this.activity = activity;
        HomeStatisticsBean homeStatisticsBean = new HomeStatisticsBean();
        homeOrderAndMembersBeanDelegate = new HomeStatisticsObservable(homeStatisticsBean, homeStatisticsBean, this);
        HomeBooksBean homeBooksBean = new HomeBooksBean();
        homeBooksBeanDelegate = new HomeBooksObservable(homeBooksBean, homeBooksBean, this);
        initClick();
    }

    @NotNull
    public final BaseActivity getActivity()
    {
        return activity;
    }

    @NotNull
    public final ObservableField<SpannableStringBuilder> getTodayCount()
    {
        return todayCount;
    }

    /**
     * Filled by HomeStatisticsObservable only while isManager holds, and null before that.
     */
    @NotNull
    private final ObservableField<SpannableStringBuilder> todayCount = new ObservableField<>();
    @NotNull
    public final ObservableField<SpannableStringBuilder> getTodayTotalCount()
    {
        return todayTotalCount;
    }

    @NotNull
    private final ObservableField<SpannableStringBuilder> todayTotalCount = new ObservableField<>();
    @NotNull
    public final ObservableField<SpannableStringBuilder> getTotalMemberCount()
    {
        return totalMemberCount;
    }

    @NotNull
    private final ObservableField<SpannableStringBuilder> totalMemberCount = new ObservableField<>();
    @NotNull
    public final ObservableField<SpannableStringBuilder> getMemberCount()
    {
        return memberCount;
    }

    @NotNull
    private final ObservableField<SpannableStringBuilder> memberCount = new ObservableField<>();

    @NotNull
    public final ObservableBoolean getShowTodayCount()
    {
        return showTodayCount;
    }

    /**
     * ObservableBoolean starts false, so the order and member counts stay hidden until
     * checkUserPermission sees a manager role.
     */
    @NotNull
    private final ObservableBoolean showTodayCount = new ObservableBoolean();

    @NotNull
    public final ObservableBoolean getShowTotalMemberCount()
    {
        return showTotalMemberCount;
    }

    @NotNull
    private final ObservableBoolean showTotalMemberCount = new ObservableBoolean();

    @NotNull
    public final ObservableBoolean getShowBooks()
    {
        return showBooks;
    }

    @NotNull
    private final ObservableBoolean showBooks = new ObservableBoolean();

    @NotNull
    public final ObservableField<View.OnClickListener> getOrderClick()
    {
        return orderClick;
    }

    @NotNull
    private final ObservableField<View.OnClickListener> orderClick = ObservableExtKt.setOnClick(new ObservableField<View.OnClickListener>(), new Function1<View, Unit>()
    {
        @Override
        public Unit invoke(View it)
        {
            // 初始为空操作，真正的点击在 initClick 中设置
            return Unit.INSTANCE;
        }
    });

    @NotNull
    public final ObservableField<View.OnClickListener> getMembersClick()
    {
        return membersClick;
    }

    @NotNull
    private final ObservableField<View.OnClickListener> membersClick = new ObservableField<>();

    @NotNull
    private final ReadWriteProperty<Object, Object> homeOrderAndMembersBeanDelegate;

    /**
     * The checks run in order, and each later match overwrites the earlier one. Only the shop's
     * owner (isManager, the role the shop settings are kept for) sees the counts. If no role
     * matches, the flags keep their previous values.
     */
    public final void checkUserPermission()
    {
        if (UserPermissionControl.isManager())
        {
            showTodayCount.set(true);
            showTotalMemberCount.set(true);
        }
        // A user for whom isManager and isOwner both hold ends with both flags false.
        if (UserPermissionControl.isOwner())
        {
            showTodayCount.set(false);
            showTotalMemberCount.set(false);
        }
        if (UserPermissionControl.isClerk())
        {
            showTodayCount.set(false);
            showTotalMemberCount.set(false);
        }
    }


    @NotNull
    public final ObservableField<View.OnClickListener> getBooksClick()
    {
        return booksClick;
    }

    @NotNull
    private final ObservableField<View.OnClickListener> booksClick = new ObservableField<>();

    @NotNull
    public final ObservableField<SpannableStringBuilder> getTodayBookCount()
    {
        return todayBookCount;
    }

    /**
     * Filled by HomeBooksObservable, and null until the first setHomeBooksBean call.
     */
    @NotNull
    private final ObservableField<SpannableStringBuilder> todayBookCount = new ObservableField<>();
    @NotNull
    public final ObservableField<SpannableStringBuilder> getTodayPendingCount()
    {
        return todayPendingCount;
    }

    @NotNull
    private final ObservableField<SpannableStringBuilder> todayPendingCount = new ObservableField<>();
    @NotNull
    public final ObservableField<SpannableStringBuilder> getSevenBookCount()
    {
        return sevenBookCount;
    }

    @NotNull
    private final ObservableField<SpannableStringBuilder> sevenBookCount = new ObservableField<>();

    @NotNull
    private final ReadWriteProperty<Object, Object> homeBooksBeanDelegate;


    /**
     * Replaces the listener in each of the three click fields. Each handler reads activity at
     * click time and starts the matching screen. Only the order handler logs an analytics event
     * before it navigates.
     */
    private void initClick()
    {
        ObservableExtKt.setOnClick(orderClick, new Function1<View, Unit>()
        {
            @Override
            public Unit invoke(View it)
            {
                EventStatisticsUtil.onEvent(activity,"click_Btn_HomePage_Indent","订单");
                AllOrderActivity.start(activity, AllOrderActivity.createDefaultConfig());
                return Unit.INSTANCE;
            }
        });
        ObservableExtKt.setOnClick(membersClick, new Function1<View, Unit>()
        {
            @Override
            public Unit invoke(View it)
            {
                ActivityMemberAnalyse.Companion.start(activity);
                return Unit.INSTANCE;
            }
        });
        ObservableExtKt.setOnClick(booksClick, new Function1<View, Unit>()
        {
            @Override
            public Unit invoke(View it)
            {
                ActivityAppointMentMessages.Companion.start(activity);
                return Unit.INSTANCE;
            }
        });
    }

    private void clickEvent()
    {
        EventStatisticsUtil.onEvent(activity, "经营数据");
        EventKeyValueWrapperBean eventKeyValueWrapperBean = new EventKeyValueWrapperBean("identity");
        EventStatisticsUtil.onEvent(activity, "click_Btn_homePage_BusinessData", eventKeyValueWrapperBean);
    }

    @NotNull
    public final HomeBooksBean getHomeBooksBean()
    {
        // The delegate is typed Object, so the stored value is cast back. It is the bean last set,
        // or the empty one from the constructor.
        return ((HomeBooksBean) this.homeBooksBeanDelegate.getValue(this, $$delegatedProperties[1]));
    }

    @NotNull
    public final HomeStatisticsBean getHomeOrderAndMembersBean()
    {
        return ((HomeStatisticsBean) this.homeOrderAndMembersBeanDelegate.getValue(this, $$delegatedProperties[0]));
    }

    public final void setHomeBooksBean(@NotNull HomeBooksBean homeBooksBean)
    {
        // Kotlin's null check throws before the delegate is reached, so afterChange never receives
        // null through this setter.
        Intrinsics.checkParameterIsNotNull(homeBooksBean, "<set-?>");
        // ObservableProperty stores the new bean, then calls HomeBooksObservable.afterChange,
        // which rewrites the three booking texts.
        this.homeBooksBeanDelegate.setValue(this, $$delegatedProperties[1], homeBooksBean);
    }

    public final void setHomeOrderAndMembersBean(@NotNull HomeStatisticsBean homeOrderAndMembersBean)
    {
        Intrinsics.checkParameterIsNotNull(homeOrderAndMembersBean, "<set-?>");
        // This goes to HomeStatisticsObservable.afterChange, which updates the order and member
        // texts and then reruns checkUserPermission.
        this.homeOrderAndMembersBeanDelegate.setValue(this, $$delegatedProperties[0], homeOrderAndMembersBean);
    }

    static
    {
        // Each reference names its property and its getter's signature. The getters and setters
        // above pass these references to the delegates as the KProperty argument.
        $$delegatedProperties = new KProperty<?>[]{(KProperty<?>) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeOrderAndMembersModel.class), "homeOrderAndMembersBean", "getHomeOrderAndMembersBean()Lcom/velvovex/r2/httprequest/bean/home/HomeStatisticsBean;")), (KProperty<?>) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeOrderAndMembersModel.class), "homeBooksBean", "getHomeBooksBean()Lcom/velvovex/r2/httprequest/bean/home/HomeBooksBean;"))};
    }

}
