// Stand-in for mPaaS push's com.alipay.pushsdk.thirdparty.ThirdPartyPushHelper.
package com.alipay.pushsdk.thirdparty;

import android.content.Context;

import com.alipay.pushsdk.data.PushOsType;
import com.alipay.pushsdk.v2.PushProxyFactory;

public final class ThirdPartyPushHelper {
    /** The channel of the third-party push proxy found on the classpath, or null. */
    public static PushOsType getPushOsType(Context context) {
        return PushProxyFactory.getProxy(context).getType();
    }
}
