/*
 * Shows push notifications and revokes them through one shared instance. Each message goes to a
 * new NotificationHandler. A revoke message looks up the notification id cached for the message it
 * names and cancels that notification. Any other message is shown, and the returned id is cached
 * under the message's own id. The cache exists only in this in-memory instance, so only
 * notifications shown through it can be revoked.
 */
package com.alipay.pushsdk.ui;

import android.content.Context;

import com.alipay.pushsdk.data.MPPushMsg;
import com.alipay.pushsdk.util.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知栏通知展示分发及取消管理
 *
 */
public final class MPNotificationManager {

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that happen once.
     */
    private static final class InstanceHolder {
        private static final MPNotificationManager instance = new MPNotificationManager();
    }

    public static MPNotificationManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Entries are added only after a successful show and are never removed here.
     */
    private final Map<String /* push msg id */, Integer /* notify_id */> notifyIdMap = new HashMap<String, Integer>();

    private MPNotificationManager() {
    }

    public final void showMessage(Context context, String ext, String content) {
        MPPushMsg pushMsg = MPPushMsg.create(content, ext);
        handleMessage(context, pushMsg);
    }

    public final void handleMessage(Context context, MPPushMsg pushMsg) {
        NotificationHandler handler = new NotificationHandler();
        if (pushMsg.getExtensionsObj().isRevoke()) {
            LogUtil.d("MPNotificationManager", "revoke notification: " + pushMsg.getExtensions());
            String pushMsgId = pushMsg.getExtensionsObj().getRevokeMsgId();
            // The revoke id must match the getId value cached when the original message was shown.
            Integer notifyId = notifyIdMap.get(pushMsgId);
            if (notifyId != null) {
                handler.cancelNotification(context, notifyId);
            } else {
                LogUtil.d("MPNotificationManager", "can't find notifyId, cancel notification skipped.");
            }
        } else {
            LogUtil.d("MPNotificationManager", "show notification: " + pushMsg.toString());
            int notifyId = handler.showNotification(context, pushMsg);
            // A result of 0 means no NotificationManager was available and nothing was posted, so
            // nothing is cached.
            if (notifyId > 0) {
                notifyIdMap.put(pushMsg.getId(), notifyId);
                LogUtil.d("MPNotificationManager", "cache notifyId: " + notifyId + ", msgId: " + pushMsg.getId());
            }
        }
    }
}
