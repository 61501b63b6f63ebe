/*
 * Fallback proxy that handles no third-party push: it reports no type, does nothing on init and
 * returns null for every intent.
 */
package com.alipay.pushsdk.v2;

import android.content.Intent;

import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;

/**
 * 空实现。不处理任何消息
 */
final class EmptyPushProxy implements IExternalPushProxy {

    @Override
    public final PushOsType getType() {
        return null;
    }

    @Override
    public final void init() {

    }

    @Override
    public final NotifierInfo processMessage(Intent intent) {
        return null;
    }

}
