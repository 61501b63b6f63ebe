// Stand-in for mPaaS push's com.alipay.pushsdk.util.NotificationUtil (registration data; hands pushed messages to the app's push service).
package com.alipay.pushsdk.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.alipay.pushsdk.data.ConnectionConfig;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationUtil {
    private final Context context;

    public NotificationUtil(Context context) {
        this.context = context;
    }

    /** A pushed payload: "k" is the message key, "d" the message data. */
    public static NotifierInfo parseNotifierInfo(JSONObject json) {
        return new NotifierInfo(json.optString("k"), json.optString("d"));
    }

    public JSONObject buildRegistrationData() {
        JSONObject json = new JSONObject();
        try {
            json.put("appId", context.getPackageName());
            json.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            json.put("osType", "android");
            json.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException ignore) {
        }
        return json;
    }

    /** Shows the message through the SDK's MPNotificationManager and hands it to the app's push service. */
    public void showNotification(NotifierInfo info, String action) {
        if (info == null) return;
        try { // MPNotificationManager compiles only with the push SDK's R, so it is looked up by name
            Class<?> manager = Class.forName("com.alipay.pushsdk.ui.MPNotificationManager");
            Object instance = manager.getMethod("getInstance").invoke(null);
            manager.getMethod("showMessage", Context.class, String.class, String.class)
                    .invoke(instance, context, info.getMsgKey(), info.getMsgData());
        } catch (ReflectiveOperationException e) {
            LogUtil.e("notification not shown", e);
        }
        PushUtil.startPushMsgService(context, info, false);
    }

    public void saveConnectionConfig(ConnectionConfig config) {
        context.getSharedPreferences("mpaas_push_connection", Context.MODE_PRIVATE).edit()
                .putString("host", config.host).putInt("port", config.port).putInt("timeout", config.timeout).apply();
    }
}
