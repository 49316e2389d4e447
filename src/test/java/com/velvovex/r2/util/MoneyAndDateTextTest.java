package com.velvovex.r2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velvovex.r2.KExtentionKt;
import com.velvovex.r2.tools.util.TimeFormatUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

/**
 * The conversions behind the amounts, discounts, rates and dates that the screens show: the
 * server keeps money in fen (cents) and times as millisecond timestamps.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyAndDateTextTest {
    private TimeZone zone;

    @Before
    public void chinaTime() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreTime() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void fenShowAsYuanWithTwoDecimals() {
        assertEquals("0.00", MoneyConvertUtil.centsToYuan(0));
        assertEquals("0.05", MoneyConvertUtil.centsToYuan(5));
        assertEquals("12.34", MoneyConvertUtil.centsToYuan(1234));
        assertEquals("1000.00", MoneyConvertUtil.centsToYuan(100000));
        assertEquals("-2.50", MoneyConvertUtil.centsToYuan(-250));
        assertEquals("19.90", KExtentionKt.fenToMoneyText(1990L));
    }

    @Test
    public void typedYuanAreSentAsFen() {
        assertEquals(1234, MoneyConvertUtil.parseYuanToCents("12.34"));
        assertEquals(10, MoneyConvertUtil.parseYuanToCents("0.1"));
        assertEquals(50000, MoneyConvertUtil.parseYuanToCents("500"));
        assertEquals(0, MoneyConvertUtil.parseYuanToCents(""));
        assertEquals(0, MoneyConvertUtil.parseYuanToCents("abc"));
        assertEquals(1990, KExtentionKt.getFen("19.9"));
        // What a screen shows comes back unchanged when it is saved again.
        for (long fen : new long[]{0, 1, 29, 1999, 123456, 99999999}) {
            assertEquals(fen, MoneyConvertUtil.parseYuanToCents(MoneyConvertUtil.centsToYuan(fen)));
        }
    }

    @Test
    public void discountsAndRatesShowAsTheirText() {
        // A paid part of the total shows as "折": 85 of 100 is 8.5 折.
        assertEquals("8.5", MoneyConvertUtil.formatFloat(85f / 100f));
        assertEquals("10.0", MoneyConvertUtil.formatFloat(1f));
        // Rates are kept as ratios and shown as percents: 0.125 shows as 12.5 %, and the shown
        // text, typed back, gives the ratio the server sent.
        assertEquals("12.5", MoneyConvertUtil.formatArith(0.125));
        assertEquals("0.0", MoneyConvertUtil.formatArith(0));
        assertEquals("33.33", MoneyConvertUtil.formatArith(1 / 3.0));
        assertEquals("50.00", KExtentionKt.formatFixed(1 / 2f, 2));
        assertEquals("50.0", KExtentionKt.formatFixed(1 / 2f, 0));
        assertEquals("12.5", MoneyConvertUtil.formatOneDecimal(0.125f));
        for (double rate : new double[]{0, 0.06, 0.1, 0.125, 0.9999}) {
            assertEquals(rate, MoneyConvertUtil.parsePercentToDouble(MoneyConvertUtil.formatArith(rate)), 1e-9);
            assertEquals(rate, MoneyConvertUtil.parsePercentToFloat(MoneyConvertUtil.formatArith(rate)), 1e-6);
        }
        // A discount of 8.5 折 costs 849 of 999 fen, to the nearest fen.
        assertEquals(849, MoneyConvertUtil.scaleCents(999, 0.85f));
    }

    @Test
    public void timestampsShowAsLocalDates() {
        String stamp = "1700000000000";
        assertEquals("2023-11-15 06:13", TimeFormatUtil.formatTimestampString(stamp, TimeFormatUtil.DATETIME_MINUTES_DASH));
        assertEquals("2023/11/15", TimeFormatUtil.formatTimestampString(stamp, TimeFormatUtil.DATE_SLASH));
        assertEquals("11月15日 星期三", TimeFormatUtil.formatTimestampString(stamp, TimeFormatUtil.DATE_MD_WEEK));
        assertEquals("2023年11月", TimeFormatUtil.formatTimestamp(1700000000000L, TimeFormatUtil.CHINESE_YEAR_MONTH));
        assertNull(TimeFormatUtil.formatTimestampString("", TimeFormatUtil.DATE_SLASH));
        // A date typed or picked on a screen goes to the server as the timestamp of its minute.
        assertEquals(1699999980000L, TimeFormatUtil.parseTime("2023-11-15 06:13", TimeFormatUtil.DATETIME_MINUTES_DASH));
        assertEquals(-1, TimeFormatUtil.parseTime("not a date", TimeFormatUtil.DATETIME_MINUTES_DASH));
    }
}
