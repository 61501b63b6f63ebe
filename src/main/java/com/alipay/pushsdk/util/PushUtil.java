/*
 * Helpers for the push flow: reading manifest meta-data, testing an application flag, opening a
 * message's URL, and handing a notification to the app's own message service. openUrl builds the
 * link through buildUrl, which changes it only on Huawei push, and logs and swallows every launch
 * error. startPushMsgService builds its action, package and category from the caller's package
 * name.
 */
package com.alipay.pushsdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.pushsdk.content.OreoServiceUnlimited;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.thirdparty.ThirdPartyPushHelper;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PushUtil {
    public static String getMetaData(Context context, String key) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = context.getApplicationContext().getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            return null;
        }
        if (applicationInfo.metaData == null)
            return null;
        Object value = applicationInfo.metaData.get(key);
        if (value == null)
            return null;
        if (value instanceof String)
            return (String) value;
        // Integer values become their decimal text; any other type goes through getString, which
        // gives null when the stored value is not a String.
        if (value instanceof Integer)
            return Integer.toString(((Integer) value).intValue());
        return applicationInfo.metaData.getString(key);
    }

    public static boolean isDebug(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 16384);
            // Tests a single bit of the application flags; a lookup failure counts as false.
            int flag = applicationInfo.flags & 0x2;
            return (flag != 0);
        } catch (Exception exception) {
            return false;
        }
    }

    public static void openUrl(Context context, MPPushMsg msg) {
        try {
            Uri uri = Uri.parse(buildUrl(context, msg));
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(268435456);
            intent.setData(uri);
            // Deep-link actions also carry the raw params string and the whole message as extras.
            if (msg.isActionDeepLink()) {
                intent.putExtra("data", msg.getParams());
                intent.putExtra("mp_push_msg", msg);
            }
            context.startActivity(intent);
        } catch (Exception exception) {
            // Bad params JSON gets a short log; other failures, including a bad insert index, are
            // logged as a wrong-format uri.
            if (exception instanceof JSONException) {
                LogUtil.e("deal huawei url json failed");
                return;
            }
            LogUtil.e("unable start activity due to wrong format uri", exception);
        }
    }

    // On Huawei devices the params may ask for a '#' to be inserted into the url at "hw_index".
    private static String buildUrl(Context context, MPPushMsg msg) throws JSONException {
        if (ThirdPartyPushHelper.getPushOsType(context) != PushOsType.HUAWEI)
            return msg.getUrl();
        String url = msg.getUrl();
        String params = msg.getParams();
        if (TextUtils.isEmpty(params))
            return url;
        JSONObject jSONObject = new JSONObject(params);
        // Only hw_url equal to 1 enables the insert. Example: url "abcd" with hw_index 2 gives
        // "ab#cd"; a missing hw_index reads as 0 and puts the '#' first.
        if (1 != jSONObject.optInt("hw_url"))
            return url;
        int index = jSONObject.optInt("hw_index");
        StringBuilder stringBuilder = new StringBuilder(url);
        // A negative index or one past the url length throws StringIndexOutOfBoundsException,
        // which openUrl catches.
        stringBuilder.insert(index, "#");
        return stringBuilder.toString();
    }

    public static void startPushMsgService(Context context, NotifierInfo notifierInfo, boolean clicked) {
        startPushMsgService(context, notifierInfo, clicked, true);
    }

    public static void startPushMsgService(Context context, NotifierInfo notifierInfo, boolean clicked, boolean reportArrived) {
        if (context == null) {
            LogUtil.e("context is null, startAliPushServiceReceived skipped.");
            return;
        }
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction(packageName + ".push.action.MESSAGE_RECEIVED");
        intent.setPackage(packageName);
        intent.addCategory(packageName);
        // notifierInfo must be non-null, since only context is checked.
        intent.putExtra("push_msgkey", notifierInfo.getMsgKey());
        intent.putExtra("push_msgdata", notifierInfo.getMsgData());
        intent.putExtra("push_tag_clicked", clicked);
        intent.putExtra("push_report_arrived", reportArrived);
        OreoServiceUnlimited.startService(context, intent);
    }
}
