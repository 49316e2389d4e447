/*
 * Wraps a single gcode string, set through the constructor or the setter; only toString routes
 * through the PatchProxy hook on the static changeQuickRedirect field.
 */
package com.velvovex.r2.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 手势密码提交封装
 */
public class GestureCodePostBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * gcode : string
     */

    private String gcode;

    public GestureCodePostBean() {

    }

    public GestureCodePostBean(String gcode) {
        this.gcode = gcode;
    }

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2742)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2742);
        }
        // The value is quoted, so a null gcode prints as gcode='null'.
        return "GestureCodePostBean{" +
                "gcode='" + gcode + '\'' +
                '}';
    }
}
