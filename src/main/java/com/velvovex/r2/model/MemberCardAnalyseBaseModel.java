/*
 * Holds the header state shared by the member analysis pages and forwards its changes to the
 * page's callbacks. The header has three parts: a two-button tab bar that a page puts into an
 * observable field, a time-section selector, and a custom date-range model. Setting the tab bar
 * field attaches a callback to that bar's selected button, which calls either the first or the
 * second listener. Changing the time section shows or hides the custom-date panel and passes the
 * selection's start and end text to timeChangeListener. Custom dates are stored on the
 * DefinedSelected singleton and reported only while that section is selected. Each listener setter
 * also fires once at once, so a page receives its initial state.
 */
package com.velvovex.r2.model;

import android.databinding.Observable;
import android.databinding.ObservableField;

import com.velvovex.r2.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 会员分析各页共用的头部：两个按钮的切换条（由页面放入）、时间段选择（全部、最近7天、最近30天、自定义）
 * 和自定义起止日期。切换按钮时调用对应的监听；时间段变化时把起止时间（毫秒文本，空为不限）交给
 * timeChangeListener。
 */
public class MemberCardAnalyseBaseModel extends BaseModel
{
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. It is used to move a custom end
     * date to the last millisecond of that day.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Empty until a page sets it. Every set fires the callback below, which subscribes to the new
     * tab bar's selection.
     */
    private final ObservableField<MemberCardAnalyseSecondTabBarModel> memberCardAnalyseSecondTabBarModel = new ObservableField<>();
    private final MemberCardAnalyseTimeSectionModel memberCardAnalyseTimeSectionModel;
    private final MemberCardAnalyseDefineTimeModel memberCardAnalyseDefineTimeModel;
    private Function0<Unit> firstTabBarSelectListener;
    private Function0<Unit> secondTabBarSelectListener;
    private Function2<String, String, Unit> timeChangeListener;

    public MemberCardAnalyseBaseModel(BaseActivity activity)
    {
        memberCardAnalyseTimeSectionModel = new MemberCardAnalyseTimeSectionModel(activity);
        memberCardAnalyseDefineTimeModel = new MemberCardAnalyseDefineTimeModel(activity);
        memberCardAnalyseSecondTabBarModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // Subscribes to whichever tab bar was just set. Clearing the field to null reaches
                // listenToTabBar, which ignores it.
                listenToTabBar(memberCardAnalyseSecondTabBarModel.get());
            }
        });
        // The defined range keeps whole days: from the start day's first to the end day's last millisecond.
        memberCardAnalyseDefineTimeModel.setTimeChangeListener((start, end) -> {
            // The range is written to the DefinedSelected singleton even while another section is
            // selected. Choosing the custom section later therefore reports the last picked dates.
            // For example, an end day starting at E is stored as E + 86,399,999.
            MemberCardAnalyseTimeSectionModel.SelectedPositionEnum.DefinedSelected.INSTANCE
                    .updateTime(String.valueOf(start), String.valueOf(end + DAY_MILLIS - 1));
            // Reported only while the custom section is current; otherwise the dates wait on the
            // singleton.
            if (isDefinedSelected())
            {
                notifyTimeChanged();
            }
            // A Kotlin Function2 implemented from Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        memberCardAnalyseTimeSectionModel.getSelectedPosition().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // Shows the custom date panel only for the custom section, then reports the new
                // section's range.
                memberCardAnalyseDefineTimeModel.getShowThis().set(isDefinedSelected());
                notifyTimeChanged();
            }
        });
    }

    private void listenToTabBar(final MemberCardAnalyseSecondTabBarModel tabBarModel)
    {
        // The field holds null when it has been cleared, so there is nothing to subscribe to.
        if (tabBarModel == null)
        {
            return;
        }
        tabBarModel.getSelectedBtn().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                notifyTabSelected(tabBarModel);
            }
        });
    }

    private void notifyTabSelected(MemberCardAnalyseSecondTabBarModel tabBarModel)
    {
        // Any value other than FIRSTSELECTED, including a null selection, goes to the second
        // listener.
        boolean first = MemberCardAnalyseSecondTabBarModel.FIRSTSELECTED.equals(tabBarModel.getSelectedBtn().get());
        Function0<Unit> listener = first ? firstTabBarSelectListener : secondTabBarSelectListener;
        // A selection that changes before its listener is set is dropped. The setters make up for
        // this by firing once when they are called.
        if (listener != null)
        {
            listener.invoke();
        }
    }

    private boolean isDefinedSelected()
    {
        // Identity comparison works because DefinedSelected is a singleton object reached through
        // INSTANCE.
        return memberCardAnalyseTimeSectionModel.getSelectedPosition().get()
                == MemberCardAnalyseTimeSectionModel.SelectedPositionEnum.DefinedSelected.INSTANCE;
    }

    private void notifyTimeChanged()
    {
        MemberCardAnalyseTimeSectionModel.SelectedPositionEnum selected = memberCardAnalyseTimeSectionModel.getSelectedPosition().get();
        // Nothing is reported before a listener exists or while no section is selected.
        // setTimeChangeListener then reports the current section.
        if (timeChangeListener != null && selected != null)
        {
            timeChangeListener.invoke(selected.getStartTime(), selected.getEndTime());
        }
    }

    public ObservableField<MemberCardAnalyseSecondTabBarModel> getMemberCardAnalyseSecondTabBarModel()
    {
        return memberCardAnalyseSecondTabBarModel;
    }

    public MemberCardAnalyseTimeSectionModel getMemberCardAnalyseTimeSectionModel()
    {
        return memberCardAnalyseTimeSectionModel;
    }

    public MemberCardAnalyseDefineTimeModel getMemberCardAnalyseDefineTimeModel()
    {
        return memberCardAnalyseDefineTimeModel;
    }

    public Function0<Unit> getFirstTabBarSelectListener()
    {
        return firstTabBarSelectListener;
    }

    /**
     * Runs at once when the first button is the one selected, so the page starts in its state.
     */
    public void setFirstTabBarSelectListener(Function0<Unit> firstTabBarSelectListener)
    {
        this.firstTabBarSelectListener = firstTabBarSelectListener;
        MemberCardAnalyseSecondTabBarModel tabBarModel = memberCardAnalyseSecondTabBarModel.get();
        if (tabBarModel != null && MemberCardAnalyseSecondTabBarModel.FIRSTSELECTED.equals(tabBarModel.getSelectedBtn().get()))
        {
            notifyTabSelected(tabBarModel);
        }
    }

    public Function0<Unit> getSecondTabBarSelectListener()
    {
        return secondTabBarSelectListener;
    }

    /**
     * Mirrors setFirstTabBarSelectListener: if the second button is already selected when this is
     * set, the listener fires once at once.
     */
    public void setSecondTabBarSelectListener(Function0<Unit> secondTabBarSelectListener)
    {
        this.secondTabBarSelectListener = secondTabBarSelectListener;
        MemberCardAnalyseSecondTabBarModel tabBarModel = memberCardAnalyseSecondTabBarModel.get();
        if (tabBarModel != null && MemberCardAnalyseSecondTabBarModel.SECONDSELECTED.equals(tabBarModel.getSelectedBtn().get()))
        {
            notifyTabSelected(tabBarModel);
        }
    }

    public Function2<String, String, Unit> getTimeChangeListener()
    {
        return timeChangeListener;
    }

    /**
     * Runs at once with the time section selected now ("all time" at first), so the page loads its figures.
     */
    public void setTimeChangeListener(Function2<String, String, Unit> timeChangeListener)
    {
        this.timeChangeListener = timeChangeListener;
        notifyTimeChanged();
    }
}
