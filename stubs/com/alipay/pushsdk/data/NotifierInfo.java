// Stand-in for mPaaS push's com.alipay.pushsdk.data.NotifierInfo (a pushed message: key and data).
package com.alipay.pushsdk.data;

public class NotifierInfo {
    private final String msgKey;
    private final String msgData;

    public NotifierInfo(String msgKey, String msgData) {
        this.msgKey = msgKey;
        this.msgData = msgData;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public String getMsgData() {
        return msgData;
    }
}
