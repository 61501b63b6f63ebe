// Stand-in for mPaaS logging's com.alipay.mobile.common.logging.api.LoggerFactory (trace logger and process info).
package com.alipay.mobile.common.logging.api;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

public final class LoggerFactory {
    private static final TraceLogger TRACE_LOGGER = new TraceLogger();
    private static final ProcessInfo PROCESS_INFO = new ProcessInfo();

    public static TraceLogger getTraceLogger() {
        return TRACE_LOGGER;
    }

    public static ProcessInfo getProcessInfo() {
        return PROCESS_INFO;
    }

    /** The running application (the SDK gets it from its framework; here from the activity thread). */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static final class TraceLogger {
        public void debug(String tag, String msg) {
            Log.d(tag, msg);
        }

        public void info(String tag, String msg) {
            Log.i(tag, msg);
        }

        public void error(String tag, String msg) {
            Log.e(tag, msg);
        }

        public void error(String tag, Throwable t) {
            Log.e(tag, String.valueOf(t.getMessage()), t);
        }
    }

    /** Which of the app's processes this is: main (the package name), ":push" or ":ext". */
    public static final class ProcessInfo {
        private ActivityManager.RunningAppProcessInfo find(String name) {
            Context context = getContext();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null || am.getRunningAppProcesses() == null) return null;
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (name == null ? info.pid == Process.myPid() : name.equals(info.processName)) return info;
            }
            return null;
        }

        private String myName() {
            ActivityManager.RunningAppProcessInfo info = find(null);
            return info == null ? getContext().getPackageName() : info.processName;
        }

        public boolean isMainProcess() {
            return getContext().getPackageName().equals(myName());
        }

        public boolean isPushProcess() {
            return myName().endsWith(":push");
        }

        public boolean isExtProcess() {
            return myName().endsWith(":ext");
        }

        public boolean isExtProcessExist() {
            return find(getContext().getPackageName() + ":ext") != null;
        }

        public boolean isStartupByAnyActivity() {
            ActivityManager.RunningAppProcessInfo info = find(null);
            return info != null && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }
    }
}
