/*
 * Pairs a total time and an idle time, fixed at construction, with process and thread lists that
 * callers fill afterwards; toString prints only the two lists.
 */
package com.alipay.mobile.quinox.framemonitor.cpu;

import java.util.ArrayList;
import java.util.List;

public final class ParsedCpuUsageInfo {
    public final long totalTime;
    public final long idleTime;
    public final List<ParsedProcInfo> processList = new ArrayList<>();
    public final List<ParsedThreadInfo> threadList = new ArrayList<>();

    public ParsedCpuUsageInfo(long totalTime, long idleTime) {
        this.totalTime = totalTime;
        this.idleTime = idleTime;
    }

    @Override
    public final String toString() {
        return "ParsedCpuUsageInfo{"
                + "processList=" + processList
                + ", threadList=" + threadList
                + '}';
    }
}
