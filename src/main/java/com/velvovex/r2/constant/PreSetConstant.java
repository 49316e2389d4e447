/*
 * Any id of 1 or more counts as preset, so 0 and negative ids do not.
 */
package com.velvovex.r2.constant;

public class PreSetConstant {
    private final static int DEFAULT_PRESET_ID=1;

    /**
     * 是否是预设，暂且用id是否有效判断
     */
    public static boolean isPreset(int presetId)
    {
        return presetId>=DEFAULT_PRESET_ID;
    }

}
