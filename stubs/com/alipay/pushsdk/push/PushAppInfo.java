// Stand-in for mPaaS push's com.alipay.pushsdk.push.PushAppInfo (stores the app token).
package com.alipay.pushsdk.push;

import android.content.Context;
import android.content.SharedPreferences;

public final class PushAppInfo {
    private final SharedPreferences prefs;

    public PushAppInfo(Context context) {
        prefs = context.getSharedPreferences("mpaas_push_app_info", Context.MODE_PRIVATE);
    }

    public void setAppToken(String token) {
        prefs.edit().putString("app_token", token).apply();
    }

    public String getAppToken() {
        return prefs.getString("app_token", null);
    }
}
