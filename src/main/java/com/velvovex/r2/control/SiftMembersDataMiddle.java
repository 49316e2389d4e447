/*
 * Supplies the fixed data for the member filter screen. It offers five "not visited since"
 * options, each with a millisecond gap and an id from 1 to 5, and it initializes group and item
 * row models. Every row model gets a layout-type code, a layout resource and binding id 103, and
 * the type code tells group rows apart from item rows.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.R;
import com.velvovex.r2.model.SiftMembersGroupModel;
import com.velvovex.r2.model.SiftMembersItemModel;
import com.velvovex.r2.viewconfig.SiftMembersActivityConfig;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SiftMembersDataMiddle
{
    public static final int layoutTypeItem = 0;
    public static final int layoutTypeGroup = 1;
    private final long oneDayMillis;
    private final long thirtyDaysMillis;

    public SiftMembersDataMiddle()
    {
        // 24 * 60 * 60 * 1000 = 86,400,000 is computed in int, which still fits, and is then
        // widened to the long field.
        oneDayMillis = 24 * 60 * 60 * 1000;
        // Because oneDayMillis is a long, 30 * 86,400,000 = 2,592,000,000 is computed in long.
        // That value would overflow an int.
        thirtyDaysMillis = 30 * oneDayMillis;
    }

    private SiftMembersActivityConfig.ArriveInTime createArriveIn7Days()
    {
        SiftMembersActivityConfig.ArriveInTime arriveIn7Days = new SiftMembersActivityConfig.ArriveInTime();
        arriveIn7Days.setContent("7天未到店");
        arriveIn7Days.setSelected(false);
        // 7 days gives 604,800,000 ms.
        arriveIn7Days.setArriveTimeGap(oneDayMillis * 7);
        arriveIn7Days.setId(1);
        return arriveIn7Days;
    }

    private SiftMembersActivityConfig.ArriveInTime createArriveIn1Month()
    {
        SiftMembersActivityConfig.ArriveInTime arriveIn1Month = new SiftMembersActivityConfig.ArriveInTime();

        arriveIn1Month.setContent("一个月未到店");
        arriveIn1Month.setSelected(false);
        arriveIn1Month.setArriveTimeGap(thirtyDaysMillis);
        arriveIn1Month.setId(2);

        return arriveIn1Month;
    }

    private SiftMembersActivityConfig.ArriveInTime createArriveIn3Months()
    {
        SiftMembersActivityConfig.ArriveInTime arriveIn3Months = new SiftMembersActivityConfig.ArriveInTime();
        arriveIn3Months.setContent("三个月未到店");
        arriveIn3Months.setSelected(false);
        // "Three months" here means 90 days of 30 days each, which is 7,776,000,000 ms, not
        // calendar months.
        arriveIn3Months.setArriveTimeGap(thirtyDaysMillis * 3);
        arriveIn3Months.setId(3);
        return arriveIn3Months;
    }

    private SiftMembersActivityConfig.ArriveInTime createArriveIn6Months()
    {
        SiftMembersActivityConfig.ArriveInTime arriveIn6Months = new SiftMembersActivityConfig.ArriveInTime();
        arriveIn6Months.setContent("半年未到店");
        arriveIn6Months.setSelected(false);
        // Half a year is taken as 183 days, which is 15,811,200,000 ms.
        arriveIn6Months.setArriveTimeGap(oneDayMillis * 183);
        arriveIn6Months.setId(4);
        return arriveIn6Months;
    }

    private SiftMembersActivityConfig.ArriveInTime createArriveIn1Year()
    {
        SiftMembersActivityConfig.ArriveInTime arriveIn1Year = new SiftMembersActivityConfig.ArriveInTime();
        arriveIn1Year.setContent("一年未到店");
        arriveIn1Year.setSelected(false);
        // The 24L makes the whole product long. 365 days is 31,536,000,000 ms, which would
        // overflow if computed in int.
        arriveIn1Year.setArriveTimeGap(24L * 60 * 60 * 1000 * 365);
        arriveIn1Year.setId(5);
        return arriveIn1Year;
    }

    private void initGroupModel(SiftMembersGroupModel model)
    {
        model.layoutType.set(layoutTypeGroup);
        model.layout.set(R.layout.siftmembers_group_item);
        model.BR.set(103);
    }

    /**
     * Builds new, unselected option objects on every call, in order from 7 days to 1 year, and
     * emits the list once.
     */
    public Observable<List<SiftMembersActivityConfig.ArriveInTime>> getArriveInTimes()
    {
        List<SiftMembersActivityConfig.ArriveInTime> arriveInTimes = new ArrayList<>();
        arriveInTimes.add(createArriveIn7Days());
        arriveInTimes.add(createArriveIn1Month());
        arriveInTimes.add(createArriveIn3Months());
        arriveInTimes.add(createArriveIn6Months());
        arriveInTimes.add(createArriveIn1Year());
        return Observable.just(arriveInTimes);
    }

    public SiftMembersGroupModel createCardGroup()
    {
        SiftMembersGroupModel cardGroup = new SiftMembersGroupModel();
        initGroupModel(cardGroup);
        cardGroup.content.set("按卡类型");
        return cardGroup;
    }

    public SiftMembersGroupModel createArriveGroup()
    {
        SiftMembersGroupModel arriveGroup = new SiftMembersGroupModel();
        initGroupModel(arriveGroup);
        arriveGroup.content.set("按未到店时间");
        return arriveGroup;
    }

    /**
     * Item rows get the same binding id as groups but layoutTypeItem and their own layout.
     */
    public void initItemModel(SiftMembersItemModel itemModel)
    {
        itemModel.layoutType.set(layoutTypeItem);
        itemModel.layout.set(R.layout.siftmemebers_item);
        itemModel.BR.set(103);
    }
}
