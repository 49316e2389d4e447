/*
 * A lazily created singleton that maps the display name of a card type or a payment type to a hex
 * colour string. Matching is exact on KeyValueModel.getName, and any name not listed yields black.
 */
package com.velvovex.r2.control;

import com.velvovex.r2.bean.KeyValueModel;

/**
 * 单例，提供卡类和支付方式对应的颜色
 */
public class BusDetailMiddle
{
    private static BusDetailMiddle instance;

    private BusDetailMiddle()
    {
    }

    /**
     * Created on the first call; the second null check inside the lock stops concurrent first
     * calls from each creating an instance.
     */
    public static BusDetailMiddle getInstance()
    {
        if (instance == null)
        {
            synchronized (BusDetailMiddle.class)
            {
                if (instance == null)
                {
                    instance = new BusDetailMiddle();
                }
            }
        }

        return instance;
    }

    public String getCardTypeColor(KeyValueModel cardBean)
    {
        // The literal is on the left of each comparison, so a null name falls through to black; a
        // null cardBean still throws.
        String cardType = cardBean.getName();
        String blueColor = "#008AE9";
        String cyanColor = "#00D9DF";
        String greenColor = "#98DF78";
        String lightGreenColor = "#4ED99C";
        String defaultColor = "#000000";
        // Recharge, non-consuming card, stored-value card and count card each get their own
        // colour.
        if ("充值".equals(cardType))
        {
            return blueColor;
        }
        else if ("非耗卡".equals(cardType))
        {
            return cyanColor;
        }
        else if ("储值卡".equals(cardType))
        {
            return greenColor;
        }
        else if ("次卡".equals(cardType))
        {
            return lightGreenColor;
        }
        else
        {
            return defaultColor;
        }
    }

    public String getPaymentTypeColor(KeyValueModel cardBean)
    {
        // The same name lookup as getCardTypeColor, but with a separate colour set.
        String cardType = cardBean.getName();
        String blueColor = "#007DD1";
        String cyanColor = "#00D1AA";
        String greenColor = "#98DF78";
        String yellowColor = "#00D9DF";
        String orangeColor = "#FF9234";
        String purpleColor = "#8A87FF";
        String lightEntryColor = "#FF4B97";
        String defaultColor = "#000000";
        String blueColor2 = "#00A7E4";
        // Eight payment names are matched. Stored-value card and count card get different colours
        // here than in getCardTypeColor.
        if ("现金".equals(cardType))
        {
            return blueColor;
        }
        else if ("支付宝".equals(cardType))
        {
            return greenColor;
        }
        else if ("团购/代金券".equals(cardType))
        {
            return cyanColor;
        }
        else if ("微信支付".equals(cardType))
        {
            return yellowColor;
        }
        else if ("储值卡".equals(cardType))
        {
            return blueColor2;
        }
        else if ("闪惠".equals(cardType))
        {
            return orangeColor;
        }
        else if ("刷卡".equals(cardType))
        {
            return purpleColor;
        }
        else if ("次卡".equals(cardType))
        {
            return lightEntryColor;
        }
        else
        {
            return defaultColor;
        }
    }
}
