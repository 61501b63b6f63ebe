/*
 * Singleton that starts the jank monitor and stops it when an activity-resume local broadcast
 * arrives. start and stop act only for UI entry launches and only when the
 * enable_quinox_jerk_monitor preference is true; that flag is read once and then cached. Both
 * methods hand the real work to the main thread, and only those tasks change the started flag, the
 * JankMonitor and the registered ResumeReceiver. A start registers the receiver, which later calls
 * stop and then unregisters itself.
 */
package com.alipay.mobile.quinox.framemonitor;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.quinox.application.LauncherApplicationWrapper;
import com.alipay.mobile.quinox.utils.SharedPreferenceUtil;
import com.alipay.mobile.quinox.utils.SystemUtil;
import com.alipay.mobile.quinox.utils.TraceLogger;

/**
 * 卡顿监控的启动与停止入口，收到 Activity resume 广播后停止监控
 */
public final class JerkWatcher {
    private ResumeReceiver resumeReceiver = null;
    private JankMonitor jankMonitor;
    /**
     * Cached preference value; it stays null until the first read with a non-null context.
     */
    private Boolean enabled = null;

    /**
     * Set and cleared only inside the main-thread tasks, where it blocks a second start or stop.
     */
    private boolean started = false;

    /**
     * Wraps the Application so that getApplicationContext returns that same Application; used when
     * obtaining the LocalBroadcastManager.
     */
    static final class AppContextWrapper extends ContextWrapper {

        private AppContextWrapper(Application base) {
            super(base);
            this.application = base;
        }

        private Application application;

        static AppContextWrapper wrap(Context context) {
            Context app = context;
            // Follows getApplicationContext until an Application is reached; a null along the way
            // ends the loop and raises IllegalStateException.
            while (app != null && !(app instanceof Application)) {
                app = app.getApplicationContext();
            }
            if (app == null) {
                throw new IllegalStateException("context is not application: " + context);
            }
            return new AppContextWrapper((Application) app);
        }

        @Override
        public final Context getApplicationContext() {
            return this.application;
        }
    }

    public final void start(final Context context) {
        TraceLogger.d("JerkHandler", "startJerkWatch() called with: context = [" + context + "]");
        if (!SystemUtil.isUIEntryLaunch(context)) {
            TraceLogger.d("JerkHandler", "not ui entry");
            return;
        }
        if (!isEnabled(context)) {
            TraceLogger.d("JerkHandler", "startJerk: not enableJerkMonitor");
            return;
        }

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Re-checked on the main thread together with started, so start calls that were
                // posted before the first one ran do nothing.
                if (!isEnabled(context)) {
                    return;
                }
                if (started) {
                    TraceLogger.w("JerkHandler", "already started");
                    return;
                }

                // A monitor left from an earlier run is reused; stop sets it to null, so each stop
                // is followed by a fresh instance.
                if (jankMonitor == null) {
                    jankMonitor = new JankMonitor();
                }
                jankMonitor.start();

                // The receiver is registered once per start and cleared by stop.
                if (resumeReceiver == null) {
                    resumeReceiver = new ResumeReceiver();
                    IntentFilter filter = new IntentFilter(ACTIVITY_RESUME);
                    LocalBroadcastManager.getInstance(AppContextWrapper.wrap(context)).registerReceiver(resumeReceiver, filter);
                }
                started = true;
            }
        });
    }

    public final void stop(Context context) {
        TraceLogger.d("JerkHandler", "stopJerkWatch() called");
        if (!SystemUtil.isUIEntryLaunch(context)) {
            return;
        }
        // With a null context isEnabled can only return the cached flag, so stop does nothing
        // unless start has already read the flag as true.
        if (!isEnabled(null)) {
            TraceLogger.d("JerkHandler", "stopJerk: not enableJerkMonitor");
            return;
        }

        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (!isEnabled(null)) {
                    return;
                }
                if (!started) {
                    TraceLogger.i("JerkHandler", "already stopped");
                    return;
                }

                if (jankMonitor != null) {
                    jankMonitor.stop();
                    jankMonitor = null;
                }

                if (resumeReceiver != null) {
                    LocalBroadcastManager.getInstance(null).unregisterReceiver(resumeReceiver);
                    resumeReceiver = null;
                }
                started = false;
            }
        });

    }

    /**
     * On the resume action, stops the watcher through the singleton and unregisters itself from
     * that context's LocalBroadcastManager.
     */
    private static final class ResumeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            TraceLogger.i("JerkHandler", "received broadcast: " + action);
            if (ACTIVITY_RESUME.equals(action)) {
                JerkWatcher.getInstance().stop(context);
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
        }
    }

    /**
     * Reads the preference at most once; with no cached value and a null context it returns false
     * without caching anything.
     */
    private boolean isEnabled(Context context) {
        if (enabled == null) {
            if (context == null) {
                return false;
            }
            enabled = SharedPreferenceUtil.getInstance().getDefaultSharedPreference(context)
                    .getBoolean("enable_quinox_jerk_monitor", false);
            TraceLogger.i("JerkHandler", "jerk monitor enabled = " + enabled);
        }
        return enabled;
    }

    /**
     * Runs the task at once when already on the main thread, otherwise posts it to the main
     * handler to run later.
     */
    private static void runOnMainThread(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (Thread.currentThread() == main.getThread()) {
            task.run();
        } else {
            LauncherApplicationWrapper.getInstance().getMainHandler().post(task);
        }
    }

    /**
     * Holder class so the singleton is created on the first getInstance call.
     */
    private static final class InstanceHolder {
        static final JerkWatcher INSTANCE = new JerkWatcher();
    }

    public static JerkWatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private JerkWatcher() {
    }

    // 卡顿监听相关常量定义
    private static final String ACTIVITY_RESUME = "com.alipay.mobile.framework.ACTIVITY_RESUME";
}
