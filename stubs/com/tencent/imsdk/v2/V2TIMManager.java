// Stand-in for Tencent IM SDK's com.tencent.imsdk.v2.V2TIMManager (native SDK, not served): users, conversations and messages kept in memory.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM service of this device. Callbacks run on the caller's thread. The patient side has no device here:
 * {@link #receiveGroupMessage} and {@link #kickOffline} are its entry points (for tests and the runner).
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private int sdkAppID;
    private String loginUser;
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final Map<String, V2TIMUserFullInfo> users = new LinkedHashMap<>();
    final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    /** An app id of 0 or less is refused, as the SDK does. */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (sdkAppID <= 0) return false;
        this.sdkAppID = sdkAppID;
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (sdkAppID <= 0) {
                // A login before initSDK is reported with the not-logged-in code here, while the
                // SDK has a separate not-initialized error for this case.
                if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "sdk not initialized");
                return;
            }
            if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            // Any non-empty userSig is accepted, while the real SDK has the signature checked when
            // logging in.
            loginUser = userID;
            user(userID);
        }
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) callback.onSuccess();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized int getLoginStatus() {
        // Only these two states occur here; the SDK also reports a logging-in state while a login
        // is under way.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            if (loginUser == null) {
                if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (String id : userIDList) result.add(copy(user(id)));
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null || info == null) {
                if (callback != null) callback.onError(loginUser == null ? ERR_SDK_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS, "setSelfInfo refused");
                return;
            }
            V2TIMUserFullInfo self = user(loginUser);
            if (info.getNickname() != null) self.setNickname(info.getNickname());
            if (info.getFaceUrl() != null) self.setFaceUrl(info.getFaceUrl());
        }
        if (callback != null) callback.onSuccess();
    }

    /** The patient side sends a message into a group: it is stored and handed to the message listeners. */
    public V2TIMMessage receiveGroupMessage(String groupID, String senderID, String senderNickName, V2TIMMessage msg) {
        synchronized (this) {
            V2TIMUserFullInfo sender = user(senderID);
            if (senderNickName != null) sender.setNickname(senderNickName);
            stamp(msg, sender, groupID);
            msg.self = senderID.equals(loginUser);
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            V2TIMConversation conversation = conversation(groupID);
            conversation.messages.add(msg);
            if (!msg.self) conversation.unreadCount++;
        }
        for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(msg);
        return msg;
    }

    /** The same account logged in elsewhere: this device is logged out and told so. */
    public void kickOffline() {
        synchronized (this) {
            if (loginUser == null) return;
            loginUser = null;
        }
        for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline();
    }

    synchronized V2TIMMessage storeSent(V2TIMMessage msg, String groupID) {
        if (loginUser == null) return null;
        stamp(msg, user(loginUser), groupID);
        msg.self = true;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        conversation(groupID).messages.add(msg);
        return msg;
    }

    synchronized V2TIMConversation conversation(String groupID) {
        V2TIMConversation c = conversations.get(groupID);
        if (c == null) {
            c = new V2TIMConversation(V2TIMConversation.V2TIM_GROUP, groupID);
            conversations.put(groupID, c);
        }
        return c;
    }

    private void stamp(V2TIMMessage msg, V2TIMUserFullInfo sender, String groupID) {
        msg.msgID = UUID.randomUUID().toString();
        msg.sender = sender.getUserID();
        msg.nickName = sender.getNickname();
        msg.faceUrl = sender.getFaceUrl();
        msg.groupID = groupID;
        msg.timestamp = System.currentTimeMillis() / 1000;
    }

    private V2TIMUserFullInfo user(String id) {
        V2TIMUserFullInfo u = users.get(id);
        if (u == null) {
            u = new V2TIMUserFullInfo(id);
            users.put(id, u);
        }
        return u;
    }

    private static V2TIMUserFullInfo copy(V2TIMUserFullInfo u) {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo(u.getUserID());
        c.setNickname(u.getNickname());
        c.setFaceUrl(u.getFaceUrl());
        return c;
    }
}
