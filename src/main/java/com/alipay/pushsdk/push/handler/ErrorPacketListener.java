/*
 * Handles command 2 error packets: it records the receive time, reads the error code from field c,
 * clears the stored server list for codes 1 and 2, and then asks the client to reconnect.
 */
package com.alipay.pushsdk.push.handler;

import com.alipay.pushsdk.push.PacketTypeMatcher;
import com.alipay.pushsdk.push.PushClient;
import com.alipay.pushsdk.push.ServerListManager;
import com.alipay.pushsdk.push.connection.LinkConfig;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专门处理报错信息(error packet)的回源监听器
 * 
 * 
 */

public class ErrorPacketListener implements PacketListener {
	private static final String TAG = LogUtil.makeLogTag(ErrorPacketListener.class);

	private final PushClient client;
	ServerListManager serverListManager;

	public ErrorPacketListener(PushClient pushClient) {
		this.client = pushClient;
		serverListManager = new ServerListManager(pushClient.getContext());
	}

	@Override
	public final void processPacket2(Packet packet) {
		if (new PacketTypeMatcher(2).matches(packet)) {

			LinkConfig.setLastReceiveTime(System.currentTimeMillis());
			client.setLastReceiveTime(System.currentTimeMillis());

			// parser json
			String payload = packet.getPayload();
			// Stays -1 if the payload is not JSON, and a missing c gives 0. Neither value resets
			// the server list, but the reconnect below still runs for every error packet.
			int errno = -1;
			try {
				errno = (new JSONObject(payload)).optInt("c");
			} catch (JSONException e) {
				LogUtil.e(e);
			}
			LogUtil.d(TAG, "processPacket() errno=" + errno);
			if (errno == 1 || errno == 2) {
				serverListManager.resetServerList();
			}
			client.reconnect();
		}
	}
}
