/*
 * Holds a process id with its unparsed stat line and the executable name that ProcFsReader cuts
 * from between its parentheses.
 */
package com.alipay.mobile.quinox.framemonitor.cpu;

public final class RawProcInfo {
    public int pid;
    /**
     * The file name of the executable
     */
    public String exeName;
    public String stat;

    @Override
    public final String toString() {
        return "RawProcInfo{"
                + "pid=" + pid
                + ", exeName='" + exeName + '\''
                + ", stat='" + stat + '\''
                + '}';
    }
}
