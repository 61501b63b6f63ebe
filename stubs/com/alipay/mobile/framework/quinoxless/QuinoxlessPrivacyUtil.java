// Stand-in for mPaaS's com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil (the user's privacy consent).
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;
import android.content.Intent;

public final class QuinoxlessPrivacyUtil {
    public static final String ACTION_PRIVACY_AGREED = "com.alipay.mobile.framework.quinoxless.PRIVACY_AGREED";
    private static final String PREFS = "mpaas_privacy";

    public static void sendPrivacyAgreedBroadcast(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("agreed", true).apply();
        context.sendBroadcast(new Intent(ACTION_PRIVACY_AGREED).setPackage(context.getPackageName()));
    }

    public static void clearPrivacyState(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("agreed").apply();
    }

    public static boolean isPrivacyAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("agreed", false);
    }
}
