/*
 * Process-wide singleton holding the application context and the proxy chosen by PushProxyFactory.
 * initProxy fetches that proxy and calls its init, and later calls return early.
 */
package com.alipay.pushsdk.v2;

import android.content.Context;

/**
 * 处理外部推送的持有者
 */
public final class PushProxyHolder {

    private final Context appContext;

    private volatile IExternalPushProxy proxy;

    private static PushProxyHolder sInstance;

    public static synchronized PushProxyHolder getInstance(Context context) {
        if (null == sInstance) {
            sInstance = new PushProxyHolder(context);
        }
        return sInstance;
    }

    private PushProxyHolder(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * 初始化proxy对象，只执行一次.
     */
    public final synchronized void initProxy() {
        // Checked under the lock, so init runs at most once per holder.
        if (null != proxy) {
            return;
        }
        proxy = PushProxyFactory.getProxy(this.appContext);
        proxy.init();
    }

}
