/*
 * Keeps one background HandlerThread, started when the class loads, and hands out the same Handler
 * for it on every call, so posted work runs in order on that thread.
 */
package com.alipay.mobile.quinox.framemonitor.tool;

import android.os.Handler;
import android.os.HandlerThread;

public final class JerkLoop {

    private static HandlerHolder jerkLoop = new HandlerHolder("quinox-jerk-loop");

    public static Handler getHandler() {
        return jerkLoop.getHandler();
    }


    private static final class HandlerHolder {

        private Handler handler = null;

        public HandlerHolder(String type) {
            HandlerThread installer = new HandlerThread("Monitor-" + type);
            // The thread must be started first; getLooper then waits until the looper exists.
            installer.start();
            handler = new Handler(installer.getLooper());
        }

        public final Handler getHandler() {
            return handler;
        }
    }

}
