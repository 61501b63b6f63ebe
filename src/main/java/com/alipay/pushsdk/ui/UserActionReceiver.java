/*
 * Handles the tap and dismiss broadcasts from a notification. On a tap it reports the open and
 * then opens the message's URL; on a dismiss it reports the message as ignored.
 */
package com.alipay.pushsdk.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.content.AliPushRcvServiceReporter;
import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.util.PushUtil;

/**
 * 点击及忽略通知的 Receiver
 *
 */
public class UserActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Key and action strings must match those set in PushIntentFactory.
        MPPushMsg mpPushMsg = intent.getParcelableExtra("mp_push_msg");

        // 点击通知：上报并打开链接
        if ("mpaas.push.action.MESSAGE_CLICKED".equals(action)) {
            // Reports the open before opening the link.
            AliPushRcvServiceReporter.reportPushOpen(mpPushMsg);
            PushUtil.openUrl(context, mpPushMsg);
        }

        // 忽略通知
        if ("mpaas.push.action.MESSAGE_IGNORED".equals(action)) {
            AliPushRcvServiceReporter.reportPushIgnored(mpPushMsg);
        }
    }
}
