/*
 * Builds the explicit broadcast intents that a posted notification fires when it is tapped or
 * dismissed. Both target UserActionReceiver inside this package and carry the whole message under
 * "mp_push_msg". They differ only in action, which the receiver uses to tell them apart.
 */
package com.alipay.pushsdk.ui;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.data.MPPushMsg;

public final class PushIntentFactory {

    public static Intent createClickIntent(Context context, MPPushMsg mpPushMsg) {
        Intent onClick = new Intent(context, UserActionReceiver.class);
        onClick.setAction("mpaas.push.action.MESSAGE_CLICKED");
        onClick.setPackage(context.getPackageName());
        // The receiver reads this extra back with getParcelableExtra under the same key.
        onClick.putExtra("mp_push_msg", mpPushMsg);
        return onClick;
    }

    public static Intent createIgnoreIntent(Context context, MPPushMsg mpPushMsg) {
        Intent onDismiss = new Intent(context, UserActionReceiver.class);
        onDismiss.setAction("mpaas.push.action.MESSAGE_IGNORED");
        onDismiss.setPackage(context.getPackageName());
        onDismiss.putExtra("mp_push_msg", mpPushMsg);
        return onDismiss;
    }
}
