// Stand-in for mPaaS push's com.alipay.pushsdk.content.AliPushRcvServiceReporter (reports opened/ignored messages; logs them here).
package com.alipay.pushsdk.content;

import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.util.log.LogUtil;

public final class AliPushRcvServiceReporter {
    public static void reportPushOpen(MPPushMsg msg) {
        LogUtil.d("AliPushRcvServiceReporter", "push opened: " + (msg == null ? null : msg.getId()));
    }

    public static void reportPushIgnored(MPPushMsg msg) {
        LogUtil.d("AliPushRcvServiceReporter", "push ignored: " + (msg == null ? null : msg.getId()));
    }
}
