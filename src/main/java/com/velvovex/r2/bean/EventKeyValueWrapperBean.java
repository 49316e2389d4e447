/*
 * Builds a tracking key/value pair whose value is the current user's role label for either
 * identity key, and empty for any other key.
 */
package com.velvovex.r2.bean;

import com.velvovex.r2.bean.EventKeyValueBean;
import com.velvovex.r2.util.UserPermissionUtil;

/**
 * 用于包装埋点项的类例如身份
 */

public class EventKeyValueWrapperBean extends EventKeyValueBean {
    public EventKeyValueWrapperBean(String key) {
        String value = "";
        if ("identity".equals(key)||"identity2".equals(key)) {
            // The first matching role wins, in the order clerk, owner, manager; no match falls
            // back to the same label as the clerk branch.
            if (UserPermissionUtil.isClerkRole()){
                value = "\u5e97\u5458";
            }else if (UserPermissionUtil.isOwnerRole()){
                value = "\u5e97\u4e3b";
            }else if (UserPermissionUtil.isManagerRole()){
                value = "\u5e97\u957f";
            }else {//不知道是啥身份记作店员吧
                value = "\u5e97\u5458";
            }

        }
        this.setKey(key);
        this.setValue(value);
    }


}
