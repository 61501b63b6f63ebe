/*
 * Handles command 0 registration replies, marking the client registered and scheduling heartbeats
 * when the payload's result is "100".
 */
package com.alipay.pushsdk.push.handler;

import com.alipay.pushsdk.push.PacketTypeMatcher;
import com.alipay.pushsdk.push.PushClient;
import com.alipay.pushsdk.push.connection.LinkConfig;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册包回源协议解析处理类
 * 
 *
 */

public class RegistrationPacketListener implements PacketListener {
	private static final String TAG = LogUtil.makeLogTag(RegistrationPacketListener.class);

	private final PushClient client;

	public RegistrationPacketListener(PushClient pushClient) {
		this.client = pushClient;
	}

	@Override
	public final void processPacket2(Packet packet) {
		if (new PacketTypeMatcher(0).matches(packet)) {

			boolean ret = true;
			// Set before parsing; only a JSON parse failure sets it back to false.
			client.setRegistered(true);
			LinkConfig.setLastReceiveTime(System.currentTimeMillis());
			client.setLastReceiveTime(System.currentTimeMillis());
			String payload = packet.getPayload();
			try {
				String result = new JSONObject(payload).optString("result");
				// Any other result, including a missing one, clears ret, so no heartbeat is
				// scheduled, though notifyRegistered still runs. On a parse failure ret stays
				// true.
				if (result != null && result.equals("100")) {
					LogUtil.d(TAG, "processPacket result=100");
				} else {
					ret = false;
				}
				PushClient.notifyRegistered();
			} catch (JSONException e) {
				client.setRegistered(false);
				LogUtil.e(e);
			}
			if (ret){
				client.scheduleHeartbeat();
			}
		}
	}
}
