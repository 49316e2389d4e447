/*
 * Wraps one JSON string as the only request parameter, under the key that UrlConstant provides.
 */
package com.velvovex.r2.util;

import com.velvovex.r2.constant.UrlConstant;

import java.util.LinkedHashMap;
import java.util.Map;

public class PostRequestUtil
{
	public static Map<String,String> buildParams(String json)
	{
		Map<String,String> paramsMap = new LinkedHashMap<String,String>();
		paramsMap.put(UrlConstant.INSTANCE.getParamJKey(), json);
		return paramsMap;
	}

}
