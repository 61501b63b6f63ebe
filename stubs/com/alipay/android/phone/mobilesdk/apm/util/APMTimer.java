// Stand-in for mPaaS APM's com.alipay.android.phone.mobilesdk.apm.util.APMTimer (a background timer thread).
package com.alipay.android.phone.mobilesdk.apm.util;

import android.os.Handler;
import android.os.HandlerThread;

public final class APMTimer {
    private static APMTimer instance;
    private final Handler handler;

    private APMTimer() {
        HandlerThread thread = new HandlerThread("APMTimer");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized APMTimer getInstance() {
        if (instance == null) instance = new APMTimer();
        return instance;
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
