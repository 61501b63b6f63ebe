/*
 * Holds one unparsed snapshot: the first line of /proc/stat, the stat line of each readable
 * process, and the stat line of each thread of the current process.
 */
package com.alipay.mobile.quinox.framemonitor.cpu;

import java.util.ArrayList;
import java.util.List;

public final class CpuUsageInfo {
    /**
     * Stays null when /proc/stat is missing or cannot be read.
     */
    public String totalProcStat;
    public final List<RawProcInfo> processList = new ArrayList<>();
    public final List<RawThreadInfo> myThreadList = new ArrayList<>();

    @Override
    public final String toString() {
        return "CpuUsageInfo{"
                + "totalProcStat='" + totalProcStat + '\''
                + ", processList=" + processList
                + ", myThreadList=" + myThreadList
                + '}';
    }
}
