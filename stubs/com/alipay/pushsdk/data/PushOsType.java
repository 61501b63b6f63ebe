// Stand-in for mPaaS push's com.alipay.pushsdk.data.PushOsType (third-party push channels).
package com.alipay.pushsdk.data;

public enum PushOsType {
    HUAWEI(2), XIAOMI(3), OPPO(4), VIVO(5), FCM(6);

    private final int value;

    PushOsType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
