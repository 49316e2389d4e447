// Stand-in for mPaaS logging's com.alipay.mobile.common.logging.api.LoggerFactory: plain stand-in,
// trace logs go to the Android log and behaviour (analytics) logs nowhere.
package com.alipay.mobile.common.logging.api;

import com.alipay.mobile.common.logging.api.behavor.BehavorLogger;
import com.alipay.mobile.common.logging.api.trace.TraceLogger;

public class LoggerFactory {
    private static final TraceLogger TRACE_LOGGER = new TraceLogger();
    private static final BehavorLogger BEHAVOR_LOGGER = new BehavorLogger();
    private static final LogContext LOG_CONTEXT = new LogContext();

    public static TraceLogger getTraceLogger() {
        return TRACE_LOGGER;
    }

    public static BehavorLogger getBehavorLogger() {
        return BEHAVOR_LOGGER;
    }

    public static LogContext getLogContext() {
        return LOG_CONTEXT;
    }
}
