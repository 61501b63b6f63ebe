/*
 * Picks the external push proxy for the process. It tries each known Creator class, in a fixed
 * order, by reflection and caches the first one that builds. If none builds, it falls back to
 * EmptyPushProxy. getProxy is synchronized and keeps the result in a static field, so later calls
 * return that same instance.
 */
package com.alipay.pushsdk.v2;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;

import java.lang.reflect.Method;

/**
 * 构建处理外部推送的工厂。
 */
public final class PushProxyFactory {

    private static IExternalPushProxy proxy;

    public static synchronized IExternalPushProxy getProxy(Context context) {
        // Once cached, the proxy is never replaced, even when the fallback was chosen.
        if (null != proxy) {
            return proxy;
        }

        for (String className : PROXY_CLASS_NAMES) {
            IExternalPushProxy proxy = createProxy(context.getApplicationContext(), className);
            if (proxy != null) {
                LogUtil.d(TAG, "found proxy " + className);
                PushProxyFactory.proxy = proxy;
                // Array order sets priority (FCM, HMS, HMS5, MI, VIVO, OPPO), and the first
                // non-null proxy wins.
                break;
            }
        }
        if (PushProxyFactory.proxy == null) {
            PushProxyFactory.proxy = new EmptyPushProxy();
            LogUtil.d(TAG, "no proxy, use EmptyExternalPushProxy");
        }
        return PushProxyFactory.proxy;
    }

    private static IExternalPushProxy createProxy(Context context, String className) {
        IExternalPushProxy rs = null;
        try { //通过反射调用Creator的静态create方法
            Method creator = Class.forName(className).getMethod("create", Context.class);
            rs = (IExternalPushProxy) creator.invoke(null, context);
        } catch (Throwable e) {
            LogUtil.w(TAG, "problem using " + className + " to create external push proxy: " + e.getMessage());
        }
        return rs;
    }

    private static final String TAG = "mPush.PushProxyFactory";

    private static final String FCM_PROXY = "com.mpaas.push.external.fcm.Creator";

    private static final String HMS_PROXY = "com.mpaas.push.external.hms.Creator";

    private static final String HMS5_PROXY = "com.mpaas.push.external.hms5.Creator";

    private static final String MI_PROXY = "com.mpaas.push.external.mi.Creator";

    private static final String VIVO_PROXY = "com.mpaas.push.external.vivo.Creator";

    private static final String OPPO_PROXY = "com.mpaas.push.external.oppo.Creator";

    private static final String[] PROXY_CLASS_NAMES = new String[]{
            FCM_PROXY, HMS_PROXY, HMS5_PROXY, MI_PROXY,
            VIVO_PROXY, OPPO_PROXY
    };

}
