// Stand-in for mPaaS quinox's com.alipay.mobile.quinox.utils.SystemUtil.
package com.alipay.mobile.quinox.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class SystemUtil {
    /** True in the app's UI (main) process, whose name is the package name. */
    public static boolean isUIEntryLaunch(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) return context.getPackageName().equals(info.processName);
        }
        return false;
    }
}
