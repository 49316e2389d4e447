// Stand-in for Quinox's com.alipay.mobile.quinox.utils.StringUtil.
package com.alipay.mobile.quinox.utils;

import java.util.Collection;

public class StringUtil {

    /**
     * "[a, b, c]"; "null" for no collection.
     */
    public static String collection2String(Collection<?> collection) {
        return String.valueOf(collection);
    }
}
