/*
 * Handles command 3 heartbeat packets: it refreshes the receive time, answers with an empty
 * heartbeat when the server's packet has needReply 0, and then reschedules the client's next
 * heartbeat.
 */
package com.alipay.pushsdk.push.handler;

import com.alipay.pushsdk.push.PacketTypeMatcher;
import com.alipay.pushsdk.push.PushClient;
import com.alipay.pushsdk.push.connection.LinkConfig;
import com.alipay.pushsdk.push.connection.PushConnection;
import com.alipay.pushsdk.push.packet.ClientPacket;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * 心跳回源协议解析处理类
 * 
 *
 */

public class HeartBeatPacketListener implements PacketListener {
	private static final String TAG = LogUtil.makeLogTag(HeartBeatPacketListener.class);

	private final PushClient client;

	public HeartBeatPacketListener(PushClient pushClient) {
		this.client = pushClient;
	}

	@Override
	public final void processPacket2(Packet packet) {
		if (new PacketTypeMatcher(3).matches(packet)) {
		    
			// Both timestamps are updated, the shared LinkConfig one and the client's own.
			LinkConfig.setLastReceiveTime(System.currentTimeMillis());
            client.setLastReceiveTime(System.currentTimeMillis());
			LogUtil.d(TAG, "processPacket() got one HeartBeatPacket from Server!");
			// message server heartbeat. reply it by sending an empty heartbeat packet
			if (packet.getNeedReply() == 0) {
				ClientPacket respPacket;

				try {
					// The reply is a command 3 packet with needReply 1 and an empty payload, so
					// setPayload leaves its payload length at 0.
					respPacket = new ClientPacket();
					respPacket.setCommand(3);
					respPacket.setNeedReply(1);
					respPacket.setPayload("");
				} catch (Exception e) {
					LogUtil.e(e);
					// Returning here also skips scheduleHeartbeat below.
					return;
				}

				PushConnection connection = client.getConnection();
				connection.sendPacket(respPacket);
			}
			client.scheduleHeartbeat();
		}
	}
}
