/*
 * Every 444 ms dumps the stack of each live thread into one text and stores it under its
 * wall-clock time. findSampleBetween later picks the newest dump taken inside a time window. The
 * map is locked both for writing and for searching.
 */
package com.alipay.mobile.quinox.framemonitor;

import android.text.TextUtils;

import com.alipay.mobile.quinox.framemonitor.tool.LruMap;
import com.alipay.mobile.quinox.framemonitor.tool.StackTraceException;
import com.alipay.mobile.quinox.utils.TraceLogger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 采样所有线程堆栈
 */
public final class ThreadStackSampler extends PeriodicSampler {
    private final LinkedHashMap<Long, String> samples = new LruMap<>(3);

    public ThreadStackSampler() {
        super(444);
    }

    /**
     * Returns the newest sample whose time lies in from..to inclusive, or null if none does.
     * Example: samples at 1000, 1444 and 1888 with a window of 1200 to 1900 give 1888.
     */
    public final String findSampleBetween(long from, long to) {
        Map.Entry<Long, String> match = null;
        synchronized (samples) {
            for (Map.Entry<Long, String> sample : samples.entrySet()) {
                Long at = sample.getKey();
                if (from <= at && at <= to) {
                    if (match == null || match.getKey() < at) {
                        match = sample;
                    }
                }
            }
        }

        return match != null ? match.getValue() : null;
    }

    @Override
    protected final void sample() {
        String stackTrace = dumpAllThreads();
        // A failed dump returns null and is not stored.
        if (!TextUtils.isEmpty(stackTrace)) {
            synchronized (samples) {
                samples.put(System.currentTimeMillis(), stackTrace);
            }
        }
    }

    /**
     * The text starts with the thread count, then each thread's stack printed as an exception
     * trace headed by its tid and name, each followed by a blank line.
     */
    private static String dumpAllThreads() {
        try {
            StringWriter writer = new StringWriter();
            PrintWriter out = new PrintWriter(writer);
            Map<Thread, StackTraceElement[]> threadStackTraces = Thread.getAllStackTraces();
            out.print("ThreadCount: ");
            out.println(threadStackTraces.size());
            for (Map.Entry<Thread, StackTraceElement[]> entry : threadStackTraces.entrySet()) {
                // A thread that fails to print is noted in the text and logged, and the remaining
                // threads still go into the dump.
                try {
                    Thread thread = entry.getKey();
                    StackTraceElement[] stackTrace = entry.getValue();
                    String message = "tid=" + thread.getId() + ", ThreadName=" + thread.getName();
                    // 提供类名、线程基本信息以及线程堆栈，无其他含义
                    StackTraceException e = new StackTraceException(message, stackTrace);
                    e.printStackTrace(out);
                } catch (Throwable t) {
                    out.println("fail to dump thread: " + entry.getKey());
                    TraceLogger.e("AllThreadsSampler", "getThreadsStackTrace", t);
                }

                out.println();
            }
            out.flush();
            return writer.toString();
        } catch (Throwable t) {
            TraceLogger.e("AllThreadsSampler", "getThreadsStackTrace", t);
        }
        return null;
    }
}
