// Stand-in for mPaaS's com.alipay.mobile.framework.service.common.TaskScheduleService (the container's
// task pools); the stand-in container has none (see MicroApplicationContext).
package com.alipay.mobile.framework.service.common;

import java.util.concurrent.ScheduledExecutorService;

public interface TaskScheduleService {
    void serialExecute(Runnable runnable, String name);

    ScheduledExecutorService acquireScheduledExecutor();
}
