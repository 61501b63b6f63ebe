// Stand-in for mPaaS quinox's com.alipay.mobile.quinox.framemonitor.Monitor (watchdog base of BlockDetector).
package com.alipay.mobile.quinox.framemonitor;

import com.alipay.mobile.quinox.framemonitor.tool.JerkLoop;

abstract class Monitor {
    static final long TIMEOUT_MILLIS = 1000;

    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            onTimeout();
        }
    };

    /** Arms the watchdog: onTimeout() runs on the jerk loop unless stop() comes first. */
    void start() {
        JerkLoop.getHandler().removeCallbacks(timeoutTask);
        JerkLoop.getHandler().postDelayed(timeoutTask, TIMEOUT_MILLIS);
    }

    void stop() {
        JerkLoop.getHandler().removeCallbacks(timeoutTask);
    }

    abstract void onTimeout();
}
