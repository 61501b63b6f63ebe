// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean: text, or a custom message without its own holder (shown by its "extra").
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;

public class TextMessageBean extends TUIMessageBean {
    private String text = "";

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        if (message.getTextElem() != null) {
            text = message.getTextElem().getText();
        } else {
            try {
                JSONObject json = new JSONObject(new String(message.getCustomElem().getData()));
                text = "【" + json.optString("extra", json.optString("businessID")) + "】";
            } catch (Exception e) {
                text = "[custom message]";
            }
        }
        setExtra(text);
    }

    public String getText() {
        return text;
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }
}
