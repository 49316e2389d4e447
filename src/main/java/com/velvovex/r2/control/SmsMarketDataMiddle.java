/*
 * Prepares row models for the SMS marketing list. Each init method sets a binding id, a layout
 * resource and a layout-type code, and the four type codes from 0 to 3 map one-to-one onto the
 * four layouts.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.R;
import com.velvovex.r2.model.SmsMarketGroupModel;
import com.velvovex.r2.model.SmsMarketItem01Model;
import com.velvovex.r2.model.SmsMarketItemModel;
import com.velvovex.r2.model.SpaceViewModel;

public class SmsMarketDataMiddle
{
    /**
     * These type codes pair with the layout constants below, so an adapter can pick a layout from
     * the type code.
     */
    public static final int typeItem = 0;
    public static final int typeGroup = 1;
    public static final int typeItem01 = 2;
    public static final int typeSpace = 3;

    public static final int layoutItem = R.layout.smsmarket_item;
    public static final int layoutGroup = R.layout.smsmarket_group;
    public static final int layoutItem01 = R.layout.smsmaket_item01;
    public static final int layoutSpaceView = R.layout.spaceview_item;


    public void initItemModel(SmsMarketItemModel itemModel)
    {
        // Each row kind uses its own binding id.
        itemModel.BR.set(135);
        itemModel.layout.set(layoutItem);
        itemModel.layoutType.set(typeItem);
    }

    public void initGroupModel(SmsMarketGroupModel groupModel)
    {
        groupModel.BR.set(40);
        groupModel.layoutType.set(typeGroup);
        groupModel.layout.set(layoutGroup);
    }

    public void initSpaceModel(SpaceViewModel smsSpace)
    {
        smsSpace.BR.set(137);
        smsSpace.layoutType.set(typeSpace);
        smsSpace.layout.set(layoutSpaceView);
    }

    public void initItem01Model(SmsMarketItem01Model itemModel)
    {
        itemModel.BR.set(104);
        itemModel.layoutType.set(typeItem01);
        itemModel.layout.set(layoutItem01);
    }

}
