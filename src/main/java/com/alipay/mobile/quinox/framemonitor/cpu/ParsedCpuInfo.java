/*
 * Holds the seven leading counters of the aggregate cpu line of /proc/stat, filled by
 * ProcStatParser.parseProcStat in the order they appear on that line.
 */
package com.alipay.mobile.quinox.framemonitor.cpu;

public final class ParsedCpuInfo {
    public long utime;
    public long ntime;
    public long stime;
    public long itime;
    public long iowtime;
    public long irtime;
    public long sirqtime;

    /**
     * The sum includes itime, so counters 100, 2, 30, 400, 5, 0 and 1 give 538.
     */
    public final long getTotalTime() {
        return utime + ntime + stime + itime + iowtime + irtime + sirqtime;
    }

    @Override
    public final String toString() {
        return "ParsedCpuInfo{"
                +       "utime=" + utime
                +       ", ntime=" + ntime
                +       ", stime=" + stime
                +       ", itime=" + itime
                +       ", iowtime=" + iowtime
                +       ", irtime=" + irtime
                +       ", sirqtime=" + sirqtime
                +       '}';
    }
}
