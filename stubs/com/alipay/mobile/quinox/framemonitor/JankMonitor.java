// Stand-in for mPaaS quinox's com.alipay.mobile.quinox.framemonitor.JankMonitor (main-looper jank watcher).
package com.alipay.mobile.quinox.framemonitor;

import android.os.Looper;
import android.util.Printer;

import com.alipay.mobile.quinox.framemonitor.cpu.ParsedCpuUsageInfo;
import com.alipay.mobile.quinox.utils.TraceLogger;

/** Watches each main-looper dispatch; one that outlasts the block detector's timeout is reported with CPU and stack samples. */
public class JankMonitor implements Printer {
    private final BlockDetector blockDetector = new BlockDetector(this);
    private final CpuSampler cpuSampler = new CpuSampler();
    private final ThreadStackSampler stackSampler = new ThreadStackSampler();

    public void start() {
        cpuSampler.start();
        stackSampler.start();
        Looper.getMainLooper().setMessageLogging(this);
    }

    public void stop() {
        Looper.getMainLooper().setMessageLogging(null);
        blockDetector.stop();
        cpuSampler.stop();
        stackSampler.stop();
    }

    @Override
    public void println(String x) {
        if (x.startsWith(">>>>> Dispatching")) {
            blockDetector.startTime = System.currentTimeMillis();
            blockDetector.start();
        } else if (x.startsWith("<<<<< Finished")) {
            blockDetector.stop();
        }
    }

    void notifyBlockEvent(long startTime, long endTime) {
        ParsedCpuUsageInfo cpu = cpuSampler.getReportAt(startTime);
        TraceLogger.w("JankMonitor", "main thread blocked " + (endTime - startTime) + "ms, cpu: " + cpu
                + ", stacks: " + stackSampler.findSampleBetween(startTime, endTime));
    }
}
