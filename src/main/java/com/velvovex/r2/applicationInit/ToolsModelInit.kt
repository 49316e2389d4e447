/*
 * Hands the Application to ToolsContext; the manager runs this first in its list.
 */
package com.velvovex.r2.applicationInit

import android.app.Application
import com.velvovex.r2.tools.ToolsContext

object ToolsModelInit:ApplicationInitInterface {
    override fun init(application: Application) {
        ToolsContext.setApplication(application)
    }

}
