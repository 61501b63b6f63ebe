// Stand-in for mPaaS quinox's com.alipay.mobile.quinox.utils.TraceLogger (logs to android.util.Log).
package com.alipay.mobile.quinox.utils;

import android.util.Log;

public final class TraceLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
