/*
 * Handles command 4 packets: it refreshes the receive time, parses a non-empty payload into
 * notifier info and shows it as a notification. Then, when the push switch is enabled, it
 * acknowledges the message by sending a command 4 packet carrying the message key. A JSON error in
 * the payload returns before any acknowledgement is sent.
 */
package com.alipay.pushsdk.push.handler;

import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.push.PacketTypeMatcher;
import com.alipay.pushsdk.push.PushClient;
import com.alipay.pushsdk.push.PushSwitchChecker;
import com.alipay.pushsdk.push.connection.LinkConfig;
import com.alipay.pushsdk.push.connection.PushConnection;
import com.alipay.pushsdk.push.packet.ClientPacket;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.util.NotificationUtil;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * push notification回源处理类
 * 
 *
 */

public class NotificationPacketListener implements PacketListener {
	private static final String TAG = LogUtil.makeLogTag(NotificationPacketListener.class);

	private final PushClient client;

	public NotificationPacketListener(PushClient pushClient) {
		this.client = pushClient;
	}

	@Override
	public final void processPacket2(Packet packet) {
		if (new PacketTypeMatcher(4).matches(packet)) {
			LinkConfig.setLastReceiveTime(System.currentTimeMillis());
			client.setLastReceiveTime(System.currentTimeMillis());
			LogUtil.d(TAG, "NotificationPacketListener.processPacket()...");
			NotificationUtil notificationUtil = new NotificationUtil(client.getContext());
			
			NotifierInfo noticeIno = null;
			String payload = packet.getPayload();
			if (payload != null && payload.length() > 0) {
				try {
					noticeIno = NotificationUtil.parseNotifierInfo(new JSONObject(payload));
					// The action string is the host package name followed by
					// .push.action.SHOW_NOTIFICATION.
					notificationUtil.showNotification(noticeIno, client.getContext().getPackageName() + ".push.action.SHOW_NOTIFICATION");
				} catch (JSONException e) {
					LogUtil.e(e);
					return;
				}

			}
			PushSwitchChecker apt = new PushSwitchChecker(client.getContext());
			// With the switch off, the message is still shown but is not acknowledged.
			if (apt.isEnabled()) {
				ClientPacket respPacket;
				try {
					respPacket = new ClientPacket();
					respPacket.setCommand(4);
					respPacket.setNeedReply(1);
					JSONObject dataResp = new JSONObject();
					// The key sent back under k comes from the notifier info parsed above, so the
					// acknowledgement depends on that parse. Any exception while building or
					// sending the packet is logged, and the method returns.
					dataResp.put("k", noticeIno.getMsgKey());
					respPacket.setPayload(dataResp.toString());
					LogUtil.d("processPacket() respPacket will be sent. dataResp:" + dataResp.toString());
					final PushConnection connection = client.getConnection();
					connection.sendPacket(respPacket);
				} catch (Exception e) {
					LogUtil.e(e);
					return;
				}
			}
		}
	}
}
