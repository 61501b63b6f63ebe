/*
 * Handles a user trigger by reconnecting when the client is neither connecting nor has a pending
 * connect, and by calling connect in every other case.
 */
package com.alipay.pushsdk.push.trigger;

import com.alipay.pushsdk.push.PushClient;
import com.alipay.pushsdk.push.connection.ConnectionConfig;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * 用户触发事件处理类
 */
public final class UserTriggerEvent extends TriggerEvent {
    public UserTriggerEvent(PushClient pushClient) {
        super(pushClient);
    }
    @Override
    public final void onExecute() {
        if(!pushClient.isConnecting() && ConnectionConfig.isConnectPending() == false) {
        	pushClient.reconnect();
        	LogUtil.d("usertrigger "+ "onExecute push reconnect pushtrack:" + pushTrack);
        }else {
            pushClient.connect();
            LogUtil.d( "usertrigger "+"onExecute push connect pushtrack:" + pushTrack);
        }
    }
}
