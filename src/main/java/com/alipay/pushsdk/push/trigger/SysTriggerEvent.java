/*
 * Handles system trigger codes by choosing between a first connect, a heartbeat and a reconnect. A
 * last create-connect time of 0 means no connection has been created yet, so connect runs, and a
 * live connection only gets a heartbeat. Otherwise code "17" forces a fresh reconnect, and other
 * codes reconnect only when the scheduler reports a negative pending delay.
 */
package com.alipay.pushsdk.push.trigger;

import com.alipay.pushsdk.push.PushClient;
import com.alipay.pushsdk.push.ReconnectScheduler;
import com.alipay.pushsdk.push.connection.ConnectionConfig;
import com.alipay.pushsdk.util.TimeUtil;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * 系统触发事件处理类
 * 系统开机、电量变化、解锁、屏幕、保护等系统广播会转换成系统触发事件
 */
public final class SysTriggerEvent extends TriggerEvent {
    public SysTriggerEvent(PushClient pushClient) {
        super(pushClient);
    }
    @Override
    public final void onExecute() {
        long lastCreateConnectTime = pushClient.getLastCreateConnectTime();
        long lastConnectedTime = ConnectionConfig.getLastConnectedTime();
        long lostedTime = System.currentTimeMillis() - lastConnectedTime;
        LogUtil.d("sysTriggerEvent_onExecute isConnected=" + pushClient.isConnected() + ", lostedTime=" + lostedTime + ", lastConnectedTime=" + TimeUtil.formatTime(lastConnectedTime) + ", lastCreateConnectTime=" + TimeUtil.formatTime(lastCreateConnectTime));
        if (lastCreateConnectTime == 0L) {
            LogUtil.d("start connect SysTriggerEvent pushtrack:" + pushTrack);
            pushClient.connect();
        } else if (pushClient.isConnected()) {
            LogUtil.d("submit heartbeat SysTriggerEvent pushtrack:" + pushTrack);
            pushClient.submitHeartbeat();
        } else {
            if ("17".equals(getTriggerType())) {
                LogUtil.d("start reconnect SysTriggerEvent pushtrack:" + pushTrack);
                // For type "17" both timestamps go to 0 and the scheduler is reset before
                // reconnecting; the return keeps the pending-delay check below from also running.
                pushClient.setLastCreateConnectTime(0L);
                ConnectionConfig.setLastConnectedTime(0L);
                ReconnectScheduler.reset();
                pushClient.reconnect();
                return;
            }
            LogUtil.d("no connect SysTriggerEvent pushtrack:" + pushTrack);
            // A zero or positive pending delay skips the reconnect and leaves the scheduler as it
            // is.
            if (ReconnectScheduler.getPendingDelay() < 0) {
                LogUtil.d("start reconnect SysTriggerEvent pushtrack:" + pushTrack);
                pushClient.reconnect();
            }
        }
    }
}
