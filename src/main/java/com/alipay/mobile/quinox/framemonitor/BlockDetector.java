/*
 * Reports a main-thread block to a JankMonitor when its Monitor base calls onTimeout, passing the
 * recorded start time and the current wall-clock time, and logs how long the notification took.
 */
package com.alipay.mobile.quinox.framemonitor;

import android.os.SystemClock;

import com.alipay.mobile.quinox.utils.TraceLogger;

/**
 * 检测主线程阻塞事件
 */
public final class BlockDetector extends Monitor {
    private JankMonitor listener;
    /**
     * Start of the blocked period in wall-clock millis, passed to notifyBlockEvent; it stays 0
     * until assigned.
     */
    long startTime = 0;

    public BlockDetector(JankMonitor listener) {
        this.listener = listener;
        TraceLogger.d("JerkMonitor", "ANR timeout threshold: " + 1000);
    }

    @Override
    final void onTimeout() {
        TraceLogger.i("JerkMonitor", "timeout");
        if (listener != null) {
            long notifyStart = SystemClock.elapsedRealtime();
            listener.notifyBlockEvent(startTime, System.currentTimeMillis());
            TraceLogger.d("JerkMonitor", "notifyBlockEvent cost time: " + (SystemClock.elapsedRealtime() - notifyStart));
        }
    }

}
