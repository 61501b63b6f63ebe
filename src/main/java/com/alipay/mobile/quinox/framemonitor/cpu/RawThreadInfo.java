package com.alipay.mobile.quinox.framemonitor.cpu;

/**
 * Holds the id of one thread of the current process with its unparsed stat line.
 */
public final class RawThreadInfo {
    public int tid;
    public String stat;

    @Override
    public final String toString() {
        return "RawThreadInfo{"
                + "tid=" + tid
                + ", stat='" + stat + '\''
                + '}';
    }
}
