/*
 * Forwards third-party push events to the app's own push service. The token and message methods
 * build an intent limited to this package, with action and category based on the package name, and
 * start it through OreoServiceUnlimited.
 */
package com.alipay.pushsdk.v2;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.content.OreoServiceUnlimited;
import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.util.log.LogUtil;

public class UtilForProxy {

    public static void notifyTokenSuccess(Context context, String token, PushOsType os) {
        String packageName = context.getPackageName();
        // For package com.example, the action becomes com.example.push.action.REGISTRATION_ID.
        String action = packageName + ".push.action.REGISTRATION_ID";
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        intent.putExtra("push_thirdpartytoken", token);
        // The channel is sent as os.value(), so os must not be null here.
        intent.putExtra("push_thirdchannel", os.value());
        intent.addCategory(packageName);
        LogUtil.d(token + " register id delivered to service " + token);
        OreoServiceUnlimited.startService(context, intent);
    }

    public static void notifyTokenRegistrationFailure(Context context, PushOsType os) {
    }

    public static void notifyProxyMessage(Context context, NotifierInfo message, boolean click) {
        String action = context.getPackageName() + ".push.action.MESSAGE_RECEIVED";
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtra("push_msgkey", message.getMsgKey());
        intent.putExtra("push_msgdata", message.getMsgData());
        // Tells the receiving service whether this message came from a tap or a plain delivery.
        intent.putExtra("push_tag_clicked", click);
        OreoServiceUnlimited.startService(context, intent);
    }

}
