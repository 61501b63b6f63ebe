// Stand-in for mPaaS push's com.alipay.pushsdk.push.PushClient (the push link's state; no push server here).
package com.alipay.pushsdk.push;

import android.content.Context;

import com.alipay.pushsdk.push.connection.ConnectionConfig;
import com.alipay.pushsdk.push.connection.LinkConfig;
import com.alipay.pushsdk.push.connection.PushConnection;
import com.alipay.pushsdk.push.register.RegisterTask;
import com.alipay.pushsdk.util.log.LogUtil;

public class PushClient {
    private static volatile boolean registeredNotified;

    public final Context context;
    private final com.alipay.pushsdk.data.ConnectionConfig config = new com.alipay.pushsdk.data.ConnectionConfig();
    private PushConnection connection;
    private boolean connecting;
    private boolean registered;
    private String trigger = "0";
    private long lastCreateConnectTime;
    private long lastReceiveTime;
    private long netChangeTime;
    private long lastHeartbeatTime;

    public PushClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public com.alipay.pushsdk.data.ConnectionConfig getConfig() {
        return config;
    }

    public synchronized PushConnection getConnection() {
        return connection;
    }

    public synchronized void connect() {
        if (connection != null) return;
        connecting = true;
        ConnectionConfig.setConnectPending(true);
        lastCreateConnectTime = System.currentTimeMillis();
        connection = new PushConnection();
        connecting = false;
        ConnectionConfig.setConnectPending(false);
        ConnectionConfig.setLastConnectedTime(System.currentTimeMillis());
        ReconnectScheduler.reset();
        new RegisterTask(this).run();
    }

    public synchronized void reconnect() {
        connection = null;
        registered = false;
        connect();
    }

    public synchronized boolean isConnected() {
        return connection != null;
    }

    public synchronized boolean isConnecting() {
        return connecting;
    }

    public synchronized boolean isRegistered() {
        return registered;
    }

    public synchronized void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public void prepareRegistration() {
        registered = false;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public long getLastCreateConnectTime() {
        return lastCreateConnectTime;
    }

    public void setLastCreateConnectTime(long time) {
        lastCreateConnectTime = time;
    }

    public void setLastReceiveTime(long time) {
        lastReceiveTime = time;
    }

    public void setNetChangeTime(long time) {
        netChangeTime = time;
    }

    /** Plans the next heartbeat after the server's keep-alive time. */
    public void scheduleHeartbeat() {
        lastHeartbeatTime = System.currentTimeMillis();
        LogUtil.d("PushClient", "next heartbeat in " + LinkConfig.getKeepLiveTime() + "s");
    }

    public void submitHeartbeat() {
        scheduleHeartbeat();
    }

    public static void notifyRegistered() {
        registeredNotified = true;
    }

    public static void resetReconnectState() {
        ReconnectScheduler.reset();
    }
}
