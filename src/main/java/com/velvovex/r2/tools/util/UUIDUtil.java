/*
 * Returns a random version-4 UUID as its 36-character hyphenated string.
 */
package com.velvovex.r2.tools.util;

import java.util.UUID;

public class UUIDUtil {
    public static final String randomUUID() {
        return UUID.randomUUID().toString();
    }
}
