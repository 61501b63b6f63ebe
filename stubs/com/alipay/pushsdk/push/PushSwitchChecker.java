// Stand-in for mPaaS push's com.alipay.pushsdk.push.PushSwitchChecker (is push switched on: notifications allowed).
package com.alipay.pushsdk.push;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class PushSwitchChecker {
    private final Context context;

    public PushSwitchChecker(Context context) {
        this.context = context;
    }

    public boolean isPushEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean isEnabled() {
        return isPushEnabled();
    }
}
