// Stand-in for Tencent IM SDK's com.tencent.imsdk.v2.V2TIMConversation (native SDK, not served).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String id;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;

    V2TIMConversation(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getConversationID() {
        return (type == V2TIM_GROUP ? "group_" : "c2c_") + id;
    }

    public int getType() {
        return type;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? id : null;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? id : null;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
