/*
 * Starts an activity that views a link, either from a plain URL or from an intent URI string. Both
 * methods return false only for an empty string or a null context. Otherwise they return true,
 * even when the launch throws.
 */
package com.alipay.pushsdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;

public final class BrowserLauncher {
    public static boolean openBrowser(String url, Context context) {
        if (TextUtils.isEmpty(url))
            return false;
        if (context == null)
            return false;
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setFlags(268435456);
            // Component and selector are cleared so that the target is resolved from action, data
            // and the browsable category alone.
            intent.setComponent(null);
            intent.setSelector(null);
            context.startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return true;
    }

    public static boolean openIntentUri(String uri, Context context) {
        if (TextUtils.isEmpty(uri))
            return false;
        if (context == null)
            return false;
        try {
            // Parse failures and a missing handler are caught and logged; any other exception from
            // parseUri or startActivity reaches the caller.
            Intent intent = Intent.parseUri(uri, 1);
            intent.addFlags(268435456);
            intent.setComponent(null);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setSelector(null);
            context.startActivity(intent);
        } catch (URISyntaxException uRISyntaxException) {
            uRISyntaxException.printStackTrace();
        } catch (ActivityNotFoundException activityNotFoundException) {
            activityNotFoundException.printStackTrace();
        }
        return true;
    }
}
