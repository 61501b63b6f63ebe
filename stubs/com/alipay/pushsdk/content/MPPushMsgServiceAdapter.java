// Stand-in for mPaaS push's com.alipay.pushsdk.content.MPPushMsgServiceAdapter (the app's push message service base).
package com.alipay.pushsdk.content;

import android.content.Intent;

import com.alipay.pushsdk.data.MPPushMsg;

/** Receives the push SDK's intents: a token arrives in onTokenReceive, a message in onMessageReceive or, tapped, onMessageClicked. */
public abstract class MPPushMsgServiceAdapter extends OreoServiceUnlimitedIntentService {

    public MPPushMsgServiceAdapter() {
        super("MPPushMsgService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        String action = intent.getAction();
        if (action.endsWith(".push.action.REGISTRATION_ID")) {
            String token = intent.getStringExtra("push_adtoken");
            if (token != null) onTokenReceive(token);
            String channelToken = intent.getStringExtra("push_thirdpartytoken");
            if (channelToken != null) onChannelTokenReceive(channelToken, intent.getIntExtra("push_thirdchannel", 0));
        } else if (action.endsWith(".push.action.MESSAGE_RECEIVED")) {
            MPPushMsg msg = MPPushMsg.create(intent.getStringExtra("push_msgdata"), intent.getStringExtra("push_msgkey"));
            if (msg == null) return;
            if (intent.getBooleanExtra("push_tag_clicked", false)) {
                onMessageClicked(msg);
            } else {
                onMessageReceive(msg);
            }
        }
    }

    protected void onTokenReceive(String token) {
    }

    protected void onChannelTokenReceive(String token, int channel) {
    }

    protected void onMessageReceive(MPPushMsg msg) {
    }

    protected void onMessageClicked(MPPushMsg msg) {
        AliPushRcvServiceReporter.reportPushOpen(msg);
    }
}
