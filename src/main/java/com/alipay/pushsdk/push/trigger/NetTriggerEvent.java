/*
 * Reacts to a network change event: a connected client gets a heartbeat, while a disconnected one
 * records the change time, clears reconnect state and reconnects.
 */
package com.alipay.pushsdk.push.trigger;

import com.alipay.pushsdk.push.PushClient;
import com.alipay.pushsdk.push.connection.ConnectionConfig;
import com.alipay.pushsdk.util.TimeUtil;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * 网络触发事件处理类
 * 网络状态发生变化的消息会转换成网络触发事件
 */
public final class NetTriggerEvent extends TriggerEvent {
    public NetTriggerEvent(PushClient pushClient) {
        super(pushClient);
    }
    @Override
    public final void onExecute() {
        long lastConnectedTime = ConnectionConfig.getLastConnectedTime();
        // lostedTime, the milliseconds since the last recorded connection, is only logged and does
        // not pick the branch.
        long lostedTime = System.currentTimeMillis() - lastConnectedTime;
        LogUtil.d("netTriggerEvent_onExecute lostedTime=" + lostedTime + ", isConnected=" + pushClient.isConnected() + ", lastConnectedTime=" + TimeUtil
                .formatTime(lastConnectedTime) + " pushtrack" + pushTrack);
        if (pushClient.isConnected()) {
            LogUtil.d("submit heartbeat SysTriggerNetChange pushtrack" + pushTrack);
            pushClient.submitHeartbeat();
        } else {
            LogUtil.d("start reconnect SysTriggerNetChange pushtrack" + pushTrack);
            // The change time is stamped and PushClient.resetReconnectState() runs before
            // reconnect, so the reconnect starts from a cleared state.
            pushClient.setNetChangeTime(System.currentTimeMillis());
            PushClient.resetReconnectState();
            pushClient.reconnect();
        }
    }
}
