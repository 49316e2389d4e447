/*
 * Level-filtered front end to android.util.Log. Every logging method compares its own level
 * constant with the shared static logLevel and writes only when the constant is at least that
 * threshold; the Format variants run String.format only after that check passes. Exceptions thrown
 * by Log or by formatting are caught and passed to error under the VelvovexLog tag, prefixed with
 * the one-letter level name.
 */
package com.velvovex.r2.log;

import android.util.Log;

/**
 * 描述：记录日志,和{@link Log}一样,且处理了异常
 */
public class VelvovexLog {
    /**
     * The six values equal the matching android.util.Log priorities, from VERBOSE 2 up to ASSERT
     * 7.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;
    private static final String TAG = "VelvovexLog";
    /**
     * Starts at ASSERT 7, which exceeds every level a method here checks (ERROR is 6), so nothing
     * is written until setLogLevel lowers it.
     */
    public static int logLevel = ASSERT;

    /**
     * Restores the silent default, undoing any setLogLevel call.
     */
    public static void resetLogLevel() {
        logLevel = ASSERT;
    }

    public static void debug(String tag, String msg) {
        try {
            // With logLevel set to INFO 4, 3 >= 4 is false, so debug output is dropped while info,
            // warn and error pass.
            if (DEBUG >= logLevel) {
                Log.d(tag, msg);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "d: ", e);
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        try {
            if (DEBUG >= logLevel) {
                Log.d(tag, msg, tr);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "d: ", e);
        }
    }

    public static void debugFormat(String tag, String msg, Object... formatArgs) {
        try {
            if (DEBUG >= logLevel) {
                // A format string that doesn't fit its arguments, e.g. "%d" with a String, throws
                // IllegalFormatException, which the catch below handles.
                Log.d(tag, String.format(msg, formatArgs));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "d: ", e);
        }
    }

    public static void error(String tag, String msg) {
        try {
            if (ERROR >= logLevel) {
                Log.e(tag, msg);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "e: ", e);
        }
    }

    public static void error(String tag, String msg, Throwable tr) {
        try {
            if (ERROR >= logLevel) {
                Log.e(tag, msg, tr);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "e: ", e);
        }
    }

    public static void errorFormat(String tag, String msg, Object... formatArgs) {
        try {
            if (ERROR >= logLevel) {
                Log.e(tag, String.format(msg, formatArgs));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "e: ", e);
        }
    }

    public static void info(String tag, String msg) {
        try {
            if (INFO >= logLevel) {
                Log.i(tag, msg);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "i: ", e);
        }
    }

    public static void info(String tag, String msg, Throwable tr) {
        try {
            if (INFO >= logLevel) {
                Log.i(tag, msg, tr);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "i: ", e);
        }
    }

    public static void infoFormat(String tag, String msg, Object... formatArgs) {
        try {
            if (INFO >= logLevel) {
                Log.i(tag, String.format(msg, formatArgs));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "i: ", e);
        }
    }

    /**
     * Uses the same comparison as the logging methods, so isLoggable(WARN) is true exactly when
     * warn passes its level check.
     */
    public static boolean isLoggable(int level) {
        return level >= logLevel;
    }

    /**
     * Takes any int without checking: 2 or less enables every method, 7 or more silences them all.
     */
    public static void setLogLevel(int logLevel) {
        VelvovexLog.logLevel = logLevel;
    }

    public static void verbose(String tag, String msg) {
        try {
            // Verbose output is the first to be dropped: any threshold above 2 suppresses it.
            if (VERBOSE >= logLevel) {
                Log.v(tag, msg);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "v: ", e);
        }
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        try {
            if (VERBOSE >= logLevel) {
                Log.v(tag, msg, tr);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "v: ", e);
        }
    }

    public static void verboseFormat(String tag, String msg, Object... formatArgs) {
        try {
            if (VERBOSE >= logLevel) {
                Log.v(tag, String.format(msg, formatArgs));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "v: ", e);
        }
    }

    public static void warn(String tag, String msg) {
        try {
            if (WARN >= logLevel) {
                Log.w(tag, msg);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "w: ", e);
        }
    }

    public static void warn(String tag, String msg, Throwable tr) {
        try {
            if (WARN >= logLevel) {
                Log.w(tag, msg, tr);
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "w: ", e);
        }
    }

    public static void warnFormat(String tag, String msg, Object... formatArgs) {
        try {
            if (WARN >= logLevel) {
                Log.w(tag, String.format(msg, formatArgs));
            }
        } catch (Exception e) {
            VelvovexLog.error(TAG, "w: ", e);
        }
    }

}
