/*
 * Plain int constants 1 to 3, not a Java enum, so callers compare raw ints.
 */
package com.velvovex.r2.constant;

public class EntryTypeEnum {
    public static final int ENTRY_TYPE_1=1;
    public static final int ENTRY_TYPE_2=2;
    public static final int ENTRY_TYPE_3=3;
}
