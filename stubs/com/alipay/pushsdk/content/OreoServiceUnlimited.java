// Stand-in for mPaaS push's com.alipay.pushsdk.content.OreoServiceUnlimited (starts services by binding on Android O+).
package com.alipay.pushsdk.content;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.alipay.pushsdk.util.log.LogUtil;

public final class OreoServiceUnlimited {

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean shouldUseIt(Context context) {
        return isAtLeastO();
    }

    /** Starts the service the intent names; on O+ it binds and hands the intent over, since background starts are refused. */
    public static void startService(final Context context, final Intent intent) {
        if (!shouldUseIt(context)) {
            context.startService(intent);
            return;
        }
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder instanceof WrappedBinder) {
                    ((WrappedBinder) binder).service.onStartServiceFromBind(intent);
                }
                app.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            if (!app.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                LogUtil.e("no service for " + intent);
            }
        } catch (RuntimeException e) {
            LogUtil.e("start service failed: " + intent, e);
        }
    }

    public static final class WrappedBinder extends Binder {
        final IOreoServiceUnlimited service;

        public WrappedBinder(IBinder origin, IOreoServiceUnlimited service) {
            this.service = service;
        }
    }
}
