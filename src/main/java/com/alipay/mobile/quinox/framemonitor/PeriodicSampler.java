/*
 * Base for samplers that run sample() repeatedly on the JerkLoop handler. start posts a task after
 * one interval; the task calls sample() and reposts itself while running is true, and stop clears
 * the flag and removes any pending post.
 */
package com.alipay.mobile.quinox.framemonitor;

import android.os.Handler;
import android.os.SystemClock;

import com.alipay.mobile.quinox.framemonitor.tool.JerkLoop;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 定期执行采样
 */
abstract class PeriodicSampler {
    protected long intervalMillis;
    protected AtomicBoolean running = new AtomicBoolean(false);

    /**
     * An interval of 0 becomes 1000 ms; any other value is kept as given.
     */
    public PeriodicSampler(long intervalMillis) {
        if (0 == intervalMillis) {
            intervalMillis = 1000;
        }
        this.intervalMillis = intervalMillis;
        TraceLogger.d("JerkMonitor", getClass().getSimpleName() + " sample interval: " + intervalMillis);
    }

    public void start() {
        if (running.get()) {
            return;
        }
        running.set(true);
        // Removing first keeps at most one pending post of the task.
        JerkLoop.getHandler().removeCallbacks(sampleTask);
        JerkLoop.getHandler().postDelayed(sampleTask, intervalMillis);
    }

    public void stop() {
        if (!running.get()) {
            return;
        }
        running.set(false);
        JerkLoop.getHandler().removeCallbacks(sampleTask);
    }

    private Runnable sampleTask = new Runnable() {
        @Override
        public void run() {
            long t1 = SystemClock.elapsedRealtime();

            sample();

            long t2 = SystemClock.elapsedRealtime();
            TraceLogger.d("JerkMonitor", PeriodicSampler.this.getClass().getName() + ".doSample cost " + (t2 - t1));

            // If stop ran during sample(), the task is not posted again.
            if (running.get()) {
                Handler handler = JerkLoop.getHandler();
                handler.removeCallbacks(sampleTask);
                handler.postDelayed(sampleTask, intervalMillis);
            }
        }
    };

    abstract void sample();

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
}
