// Stand-in for mPaaS log monitor's com.alipay.mobile.logmonitor.util.MonitorSPPrivate (one-time marks in private preferences).
package com.alipay.mobile.logmonitor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public final class MonitorSPPrivate {
    private static MonitorSPPrivate instance;
    private final SharedPreferences prefs;

    private MonitorSPPrivate(Context context) {
        prefs = context.getSharedPreferences("monitor_sp_private", Context.MODE_PRIVATE);
    }

    public static synchronized MonitorSPPrivate getInstance() {
        if (instance == null) instance = new MonitorSPPrivate(LoggerFactory.getContext());
        return instance;
    }

    public void mark(String key) {
        prefs.edit().putBoolean(key, true).apply();
    }

    public boolean isMarked(String key) {
        return prefs.getBoolean(key, false);
    }
}
