/*
 * Shared keys, guide page addresses and titles for the must-see message dialog and the welcome and
 * manager guides, plus one mutable flag.
 */
package com.velvovex.r2.constant;

/**
 * 提示信息相关常量
 */

public class ShowMsgDialogConstant
{
    public static final String mustSeeMsgDialogKey = "showMustSeeMsgDialog_key";
    public static final String welcomeGuideUrl = "http://m.guide.example/h5page/470.html";
    public static final String managerGuideUrl = "http://m.guide.example/h5page/471.html";
    public static final String shopGuideUrl = "http://m.guide.example/h5page/472.html";
    public static final String welcomeTitle = "欢迎使用美梨管店";
    public static final String managerTutorialTitle = "店长版使用教程";
    public static final String welcomeDialogTitle = "欢迎使用美梨管店";


    /**
     * Static and not final, so it is one process-wide value that starts true and that any caller
     * may change.
     */
    public static boolean mustSeeMsgDialogShown = true;
}
