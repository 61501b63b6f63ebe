// Stand-in for mPaaS push's com.alipay.pushsdk.push.connection.LinkConfig (link settings the server sends).
package com.alipay.pushsdk.push.connection;

public final class LinkConfig {
    private static long lastReceiveTime;
    private static boolean ctrlSelf = true;
    private static boolean ctrlAlways = true;
    private static int reconnectTime;
    private static int keepLiveTime;
    private static int heartTimeout;

    public static void setLastReceiveTime(long time) {
        lastReceiveTime = time;
    }

    public static long getLastReceiveTime() {
        return lastReceiveTime;
    }

    public static boolean isCtrlSelf() {
        return ctrlSelf;
    }

    public static void setCtrlSelf(boolean value) {
        ctrlSelf = value;
    }

    public static boolean isCtrlAlways() {
        return ctrlAlways;
    }

    public static void setCtrlAlways(boolean value) {
        ctrlAlways = value;
    }

    public static int getReconnectTime() {
        return reconnectTime;
    }

    public static void setReconnectTime(int seconds) {
        reconnectTime = seconds;
    }

    public static int getKeepLiveTime() {
        return keepLiveTime;
    }

    public static void setKeepLiveTime(int seconds) {
        keepLiveTime = seconds;
    }

    public static void setHeartTimeout(int seconds) {
        heartTimeout = seconds;
    }

    public static int getHeartTimeout() {
        return heartTimeout;
    }
}
