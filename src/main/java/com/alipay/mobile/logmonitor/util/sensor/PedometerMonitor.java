/*
 * Decides when to start a separate step-counting service, and starts it with an Intent whose
 * target class is loaded by name. One shared instance holds the Context; getInstance throws until
 * createInstance has run. reportProcessLaunch branches on the current process: the main process
 * starts the service unless an activity launched it, the push process starts it after a delay, and
 * the external process instead enables a provider component once. Every start goes through
 * canStartExtProcess, which needs a stored startup flag, a step counter sensor and no running
 * external process.
 */
package com.alipay.mobile.logmonitor.util.sensor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.alipay.android.phone.mobilesdk.apm.util.APMTimer;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.logmonitor.util.MonitorSPPrivate;

import java.util.concurrent.TimeUnit;

public class PedometerMonitor {
    /**
     * Minimum gap reportIfDue keeps between starts: 15 minutes is 900000 ms.
     */
    private static final long minReportIntervalMillis = TimeUnit.MINUTES.toMillis(15);
    private static final long pushDelayMillis = TimeUnit.SECONDS.toMillis(30);
    private static PedometerMonitor instance;
    /**
     * Starts at 0, so the first reportIfDue call always passes the interval check.
     */
    private long lastReportTime;
    private Context context;

    /**
     * Synchronized so concurrent first calls build a single instance; once it exists, the Context
     * argument of later calls is ignored.
     */
    public synchronized static PedometerMonitor createInstance(Context context) {
        if (instance == null) {
            instance = new PedometerMonitor(context);
        }
        return instance;
    }

    public static PedometerMonitor getInstance() {
        if (instance == null) {
            throw new IllegalStateException("need createInstance befor use");
        }
        return instance;
    }

    private PedometerMonitor(Context context) {
        this.context = context;
    }

    public final void reportProcessLaunch() {
        if (LoggerFactory.getProcessInfo().isMainProcess()) {
            if (LoggerFactory.getProcessInfo().isStartupByAnyActivity()) {
                LoggerFactory.getTraceLogger().info("PedoMeter", "isStartupByAnyActivity");
                return;
            }
            startExtProcess("process_launch_by_main", false);
        } else if (LoggerFactory.getProcessInfo().isPushProcess()) {
            APMTimer.getInstance().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    PedometerMonitor.this.startExtProcess("process_launch_by_push", false);
                }
            }, pushDelayMillis);
        } else {
            if (LoggerFactory.getProcessInfo().isExtProcess()) {
                enableStepProvider();
            }
        }
    }

    private void enableStepProvider() {
        // The persistent mark limits this to one run; it is set before the enabling call, so a
        // call that throws is never retried.
        if (MonitorSPPrivate.getInstance().isMarked("revertStepProvider")) {
            return;
        }

        //标记已经执行了
        MonitorSPPrivate.getInstance().mark("revertStepProvider");

        ComponentName componentName = new ComponentName(context, "com.alipay.android.phone.businesscommon.healthcommon.util.StepSPProvider");
        try {
            context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            LoggerFactory.getTraceLogger().info("PedoMeter", "revertStepProvider: end");
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().error("PedoMeter", e);
        }
    }

    public final void reportIfDue(String source) {
        long currReportTime = System.currentTimeMillis();

        long millis = minReportIntervalMillis;
        // Example: last report at 1000000, now 1500000, difference 500000 is under 900000, so
        // nothing starts. The absolute value also skips when the clock has moved back by less than
        // 15 minutes.
        if (Math.abs(currReportTime - this.lastReportTime) < millis) {
            return;
        }
        this.lastReportTime = currReportTime;
        startExtProcess(source, false);
    }

    public final void startExtProcess(String source, boolean startFromAction) {
        try {
            LoggerFactory.getTraceLogger().info("PedoMeter", "tryToStartExtProcess by source " + source);
            if (canStartExtProcess()) {
                Bundle bundle = new Bundle();
                bundle.putString("source", source);
                // With startFromAction the source doubles as the command; every caller shown
                // passes false.
                if (startFromAction) {
                    bundle.putString("cmd", source);
                }

                // If this class cannot be loaded, the exception lands in the catch below and is
                // only logged.
                Class clazz = Class.forName("com.alipay.mobile.healthcommon.stepcounter.APExtStepService");
                Intent intent = new Intent(context, clazz);
                intent.putExtras(bundle);
                context.startService(intent);
                LoggerFactory.getTraceLogger().info("PedoMeter", "push start APExtStepService by source " + source);
            }
        } catch (Throwable th) {
            LoggerFactory.getTraceLogger().error("PedoMeter", "tryToStartExtProcess, error: " + th.getMessage());
        }
    }

    private boolean canStartExtProcess() {
        return isStartupEnabled() && hasStepSensor() && !LoggerFactory.getProcessInfo().isExtProcessExist();
    }

    private boolean isStartupEnabled() {
        // MODE_MULTI_PROCESS lets a flag written by another process be read here; an unset flag
        // reads false, so nothing starts.
        return context.getSharedPreferences("NewPedoMeter", Context.MODE_MULTI_PROCESS).getBoolean("startup", false);
    }

    private boolean hasStepSensor() {
        boolean hasStepSensor = false;
        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = null;
            if (sensorManager != null) {
                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            }
            // Any exception during the lookup leaves the result false.
            if (sensor != null && sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                hasStepSensor = true;
            }
        } catch (Throwable ignored) {
        }

        return hasStepSensor;
    }
}
