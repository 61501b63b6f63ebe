// Stand-in for mPaaS push's com.alipay.pushsdk.push.ReconnectScheduler (the pending reconnect, if any).
package com.alipay.pushsdk.push;

public final class ReconnectScheduler {
    private static long dueAt = -1;

    public static synchronized void reset() {
        dueAt = -1;
    }

    static synchronized void schedule(long delayMillis) {
        dueAt = System.currentTimeMillis() + delayMillis;
    }

    /** Milliseconds until the pending reconnect, or -1 when none is pending. */
    public static synchronized long getPendingDelay() {
        return dueAt < 0 ? -1 : Math.max(0, dueAt - System.currentTimeMillis());
    }
}
