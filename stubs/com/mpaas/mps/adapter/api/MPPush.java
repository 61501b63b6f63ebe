// Stand-in for mPaaS's com.mpaas.mps.adapter.api.MPPush (push init, badge settings, user binding).
package com.mpaas.mps.adapter.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;

import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.alipay.pushsdk.content.OreoServiceUnlimited;

import java.util.UUID;

/** Once the user agreed to the privacy terms, the device's push token is handed to the app's push service. */
public final class MPPush {
    private static final String PREFS = "mpaas_push";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void init(final Context context) {
        if (QuinoxlessPrivacyUtil.isPrivacyAgreed(context)) {
            deliverToken(context);
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                context.unregisterReceiver(this);
                deliverToken(context);
            }
        };
        IntentFilter filter = new IntentFilter(QuinoxlessPrivacyUtil.ACTION_PRIVACY_AGREED);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private static void deliverToken(Context context) {
        String token = prefs(context).getString("token", null);
        if (token == null) {
            // The token is a random id made and kept on the device, whereas mPaaS receives the
            // token from its push service.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("token", token).apply();
        }
        String pkg = context.getPackageName();
        Intent intent = new Intent(pkg + ".push.action.REGISTRATION_ID");
        intent.setPackage(pkg);
        intent.addCategory(pkg);
        intent.putExtra("push_adtoken", token);
        OreoServiceUnlimited.startService(context, intent);
    }

    public static void setBadgeActivityClassName(Context context, String className) {
        prefs(context).edit().putString("badge_activity", className).apply();
    }

    public static void setBadgeAutoClearEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean("badge_auto_clear", enabled).apply();
    }

    public static void clearBadges(Context context) {
        // Only a stored count is set to 0 and no launcher badge changes, unlike mPaaS, which
        // clears the badges shown on the app icon.
        prefs(context).edit().putInt("badge_count", 0).apply();
    }

    /** Binds the user to this device's token; a token this device didn't get is refused. */
    public static boolean bind(Context context, String userId, String token) {
        if (token == null || !token.equals(prefs(context).getString("token", null))) return false;
        prefs(context).edit().putString("bound_user", userId).apply();
        return true;
    }

    public static boolean unbind(Context context, String userId, String token) {
        SharedPreferences p = prefs(context);
        if (userId == null || !userId.equals(p.getString("bound_user", null))) return false;
        p.edit().remove("bound_user").apply();
        return true;
    }
}
