// Stand-in for mPaaS push's com.alipay.pushsdk.push.connection.ConnectionConfig (connection state shared by the triggers).
package com.alipay.pushsdk.push.connection;

public final class ConnectionConfig {
    private static com.alipay.pushsdk.data.ConnectionConfig config;
    private static long lastConnectedTime;
    private static boolean connectPending;

    public static void init(com.alipay.pushsdk.data.ConnectionConfig value) {
        config = value;
    }

    public static com.alipay.pushsdk.data.ConnectionConfig getConfig() {
        return config;
    }

    public static long getLastConnectedTime() {
        return lastConnectedTime;
    }

    public static void setLastConnectedTime(long time) {
        lastConnectedTime = time;
    }

    public static boolean isConnectPending() {
        return connectPending;
    }

    public static void setConnectPending(boolean pending) {
        connectPending = pending;
    }
}
