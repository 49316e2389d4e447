// Stand-in for mPaaS multimedia's com.alipay.multimedia.widget.utils.AppUtils: the container's context
// and services (the stand-in container has no services, so getService gives null).
package com.alipay.multimedia.widget.utils;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;

public class AppUtils {

    public static MicroApplicationContext getMicroApplicationContext() {
        return LauncherApplicationAgent.getInstance().getMicroApplicationContext();
    }

    public static <T> T getService(Class<T> serviceClass) {
        return serviceClass.cast(getMicroApplicationContext().findServiceByInterface(serviceClass.getName()));
    }
}
