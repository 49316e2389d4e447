/*
 * Keeps the Application in a static field so code without a Context can reach it; it stays null
 * until setApplication is called.
 */
package com.velvovex.r2.tools;

import android.app.Application;

public class ToolsContext
{
    public static Application application;

    public static Application getApplication()
    {
        return application;
    }

    public static void setApplication(Application application)
    {
        ToolsContext.application = application;
    }
}
