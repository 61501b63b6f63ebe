package com.alipay.mobile.quinox.framemonitor.cpu;

/**
 * Holds a thread id, its name, and the stime and utime counters that
 * ProcStatParser.parseThreadInfo takes from a thread's stat line.
 */
public final class ParsedThreadInfo {
    public int tid;
    public String name;

    public long stime;
    public long utime;

    @Override
    public final String toString() {
        return "ParsedThreadInfo{"
                +       "tid=" + tid
                +       ", name='" + name + '\''
                +       ", utime=" + utime
                +       ", stime=" + stime
                +       '}';
    }
}
