/*
 * Integer permission levels: clerk is 1, manager is 2 and admin is 3.
 */
package com.velvovex.r2.constant;

/**
 * 用户权限
 */

public class UserPermissionEnum
{
    public final static int clerkPermission = 1;//店员权限
    public final static int managerPermission = 2;//店长权限
    public final static int adminPermission = 3;//老板权限
}
