/*
 * Pairs an event key with a string value, and the one-argument constructor can fill the value
 * itself from the current user's role. Only toString passes through the PatchProxy hook on the
 * static changeQuickRedirect field.
 */
package com.velvovex.r2.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.velvovex.r2.util.UserPermissionUtil;

/**
 * 事件数据
 */
public class EventKeyValueBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String key;
    private String value;

    public EventKeyValueBean() {
    }

    public EventKeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Only the key "identity" gets a value here; for any other key, value stays null. Roles are
     * tested in the order clerk, owner, manager, and the first true check wins. A user for whom
     * isClerkRole and isOwnerRole both return true therefore gets 店员. If none match, value also
     * stays null.
     */
    public EventKeyValueBean(String key) {
        this.key = key;
        if ("identity".equals(key)) {
            if (UserPermissionUtil.isClerkRole()) {
                this.value = "店员";
            } else if (UserPermissionUtil.isOwnerRole()) {
                this.value = "店主";
            } else if (UserPermissionUtil.isManagerRole()) {
                this.value = "店长";
            }
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null
                && PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2737)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2737);
        }
        return "EventKeyValueBean{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
