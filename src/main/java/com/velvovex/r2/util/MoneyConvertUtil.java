/*
 * Converts money between yuan text and whole cents, and turns percent text into ratios, using
 * BigDecimal for the scaling. Amounts in cents are longs, and multiplications are rounded half-up
 * to whole cents. parseYuanToCents and parsePercentToDouble log parse failures and return 0, while
 * parsePercentToFloat lets NumberFormatException through.
 */
package com.velvovex.r2.util;

import com.velvovex.r2.log.VelvovexLog;
import com.velvovex.r2.tools.util.ArithHelper;
import com.velvovex.r2.tools.util.StringTools;

import java.math.BigDecimal;

public class MoneyConvertUtil
{
	private static final String TAG = "MoneyConvertUtil";
	public static final String ZERO_AMOUNT = "0.0";

	/**
	 * longValue drops the fraction toward zero, so "12.345" becomes 1234.5 and then 1234; text
	 * that BigDecimal rejects, such as "abc", is logged and gives 0.
	 */
	public static long parseYuanToCents(String value)
	{
		try
		{
			if (StringTools.isEmpty(value))
			{
				return 0;
			}
			BigDecimal bigDecimal = new BigDecimal(value);
			BigDecimal factor = new BigDecimal(100);
			return bigDecimal.multiply(factor).longValue();
		}
		catch (Exception e)
		{
			VelvovexLog.error(TAG, "conVertMoney: ", e);
		}
		return 0;
	}

	public static String centsToYuan(long valueCent)
	{
		VelvovexLog.info(TAG, "conVertMoney: " + valueCent);
		// Dividing by 100 always ends in a finite decimal, so divide without a MathContext cannot
		// throw; 1234 gives "12.34", 5 gives "0.05", and 100 is padded to "1.00".
		BigDecimal bigDecimal = new BigDecimal(valueCent);
		BigDecimal factor = new BigDecimal(100);
		bigDecimal = bigDecimal.divide(factor);
		bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数，并且四舍五入
		return bigDecimal.toPlainString();
	}

	/**
	 * 剔掉以0结尾的字符串的0
	 */
	private static String trimTrailingZero(String value)
	{
		String result = "";
		if (StringTools.isBlank(value))
		{
			return result;
		}
		if (value.endsWith("0") && value.length() > 1)
		{
			result = value.substring(0, value.length() - 1);
		}
		else
		{
			result = value;
		}
		return result;
	}

	public static float parsePercentToFloat(String value)
	{
		if (StringTools.isEmpty(value))
		{
			return 0f;
		}
		else if (value.equals("."))
		{
			return 0;
		}
		// A leading dot gets a zero in front, so ".5" is parsed as "0.5" and gives 0.005.
		if (value.startsWith("."))
		{
			value = "0" + value;
		}
		// Divides by 100, so a percent text becomes a ratio; e.g. "250" gives 2.5. Invalid input
		// throws NumberFormatException, which is not caught.
		return Float.parseFloat(value) / 100f;
	}
	/**
	 * Uses the same rules as parsePercentToFloat but with exact BigDecimal division; "12.5" gives
	 * 0.125, and invalid text is logged and returns 0 instead of throwing.
	 */
	public static double parsePercentToDouble(String value)
	{
		try
		{
			if (StringTools.isEmpty(value))
			{
				return 0f;
			}
			else if (value.equals("."))
			{
				return 0;
			}
			if (value.startsWith("."))
			{
				value = "0" + value;
			}
			BigDecimal bigDecimal= new BigDecimal(value);
			BigDecimal factor = new BigDecimal(100);
			return bigDecimal.divide(factor).doubleValue();
		}
		catch (Exception e)
		{
			VelvovexLog.error(TAG, "conVertMoney: ", e);
		}
		return 0;
	}

	public static String formatDouble(double rawValue)
	{
		float value = (float)rawValue;
		return formatFloat(value);
	}
	
	
	public static String formatFloat(float rawValue)
	{
		float value = rawValue;
		value = Math.round(value * 100) / 10f;
		return value + "";
	}

	/**
	 * new BigDecimal(double) keeps the exact binary value, so the product is rounded half-up to a
	 * whole number; one 1000 and two 0.85f give about 850.00002, which becomes 850.
	 */
	public static long multiplyToCents(double one, float two)
	{
		BigDecimal dbOne = new BigDecimal(one);
		BigDecimal dbTwo = new BigDecimal(two);
		return dbOne.multiply(dbTwo).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
	}

	/**
	 * Works the same way as multiplyToCents, but with both factors taken from floats.
	 */
	public static long multiplyFloatsToCents(float one, float two)
	{
		BigDecimal dbOne = new BigDecimal(one);
		BigDecimal dbTwo = new BigDecimal(two);
		return dbOne.multiply(dbTwo).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
	}

	/**
	 * 把以分为单位的值转换为特定折扣的值
	 */
	public static long scaleCents(long value, float factor)
	{
		// For example, 1999 cents with factor 0.8f gives about 1599.2, which rounds half-up to
		// 1599.
		BigDecimal valueDecimal = new BigDecimal(value);
		BigDecimal factorDecimal = new BigDecimal(factor);
		return valueDecimal.multiply(factorDecimal).setScale(0,BigDecimal.ROUND_HALF_UP).longValue();//以分为单元，不需要有小数
	}

	/**
	 * 格式化小数: a rate kept as a ratio shown as a percent, e.g. 0.125 gives "12.5".
	 */
	public static String formatArith(double rawValue)
	{
		return ArithHelper.divideWithScale(rawValue, 0.01, 2) + "";
	}


	/**
	 * 格式化小数: a ratio shown as a percent with one decimal, e.g. 0.125 gives "12.5".
	 */
	public static String formatOneDecimal(float value)
	{
		return ArithHelper.divideWithScale(value, 0.01, 1) + "";
	}

	/**
	 * 浮点数相减
	 */
	public static float subtractFloats(float num1,float num2)
	{
		BigDecimal dbOne = new BigDecimal(num1);
		BigDecimal dbTwo = new BigDecimal(num2);
		// The difference is rounded to two decimals before it goes back to float; 0.3f minus 0.1f
		// gives 0.20000001…, which rounds to 0.2f.
		return dbOne.subtract(dbTwo).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
	}
}
