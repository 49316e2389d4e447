package com.velvovex.r2.appbasedata;

/**
 * 用户权限表示类
 */
public class UserPermissionEnum {
    //店长
    public static final int OWNER = 1;
    //员工
    public static final int CLERK = 2;
    //经理
    public static final int MANAGER = 3;
}
