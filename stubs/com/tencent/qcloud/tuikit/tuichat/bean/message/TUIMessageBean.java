// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean (TUIKit is not served).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String id;
    private String extra;

    public void setV2TIMMessage(V2TIMMessage message) {
        this.v2TIMMessage = message;
        this.id = message.getMsgID();
        onProcessMessage(message);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public String getNickName() {
        V2TIMMessage m = v2TIMMessage;
        if (m == null) return "";
        return m.getNickName() != null && !m.getNickName().isEmpty() ? m.getNickName() : m.getSender();
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();
}
