// Stand-in for Tencent IM SDK's com.tencent.imsdk.v2.V2TIMConversationManager (native SDK, not served).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager manager;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** Conversations with messages, newest first, a page of count from nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (manager) {
            if (manager.getLoginUser() == null) {
                callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMConversation c : manager.conversations.values()) if (c.getLastMessage() != null) list.add(c);
        }
        Collections.sort(list, new Comparator<V2TIMConversation>() {
            @Override
            public int compare(V2TIMConversation a, V2TIMConversation b) {
                return Long.compare(b.getLastMessage().getTimestamp(), a.getLastMessage().getTimestamp());
            }
        });
        int from = (int) Math.min(nextSeq, list.size());
        int to = Math.min(from + count, list.size());
        // The callback runs before this call returns, on the caller's thread, unlike the IM SDK,
        // which answers asynchronously.
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(list.subList(from, to)), to, to >= list.size()));
    }
}
