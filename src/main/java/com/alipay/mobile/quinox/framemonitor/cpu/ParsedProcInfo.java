package com.alipay.mobile.quinox.framemonitor.cpu;

/**
 * Holds a pid, the name from inside the parentheses, and the utime and stime counters that
 * ProcStatParser.parseProcInfo takes from a process stat line.
 */
public final class ParsedProcInfo {
    public int pid;
    public String name;

    public long utime;
    public long stime;

    @Override
    public final String toString() {
        return "ParsedProcInfo{"
                +       "pid=" + pid
                +       ", name='" + name + '\''
                +       ", utime=" + utime
                +       ", stime=" + stime
                +       '}';
    }
}
