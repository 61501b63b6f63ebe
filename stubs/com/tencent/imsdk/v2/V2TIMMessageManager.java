// Stand-in for Tencent IM SDK's com.tencent.imsdk.v2.V2TIMMessageManager (native SDK, not served).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!manager.msgListeners.contains(listener)) manager.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        manager.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /** Sends into a group (the app's chats are groups); refused when not logged in or without a group. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // A one-to-one send to receiver with no group fails here, whereas the SDK delivers such a
        // message to that user.
        if (groupID == null || groupID.isEmpty()) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "groupID is empty");
            return null;
        }
        if (manager.storeSent(message, groupID) == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            if (callback != null) callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        return message.getMsgID();
    }

    /** The group's messages, oldest first, up to count. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> all;
        synchronized (manager) {
            all = new ArrayList<>(manager.conversation(groupID).messages);
        }
        // lastMsg is ignored, so each call gives the latest count messages again, while the SDK
        // pages back from lastMsg.
        callback.onSuccess(all.subList(Math.max(0, all.size() - count), all.size()));
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        synchronized (manager) {
            manager.conversation(groupID).unreadCount = 0;
        }
        if (callback != null) callback.onSuccess();
    }
}
