package com.alipay.pushsdk.push.handler;

import com.alipay.pushsdk.push.packet.Packet;

/**
 * push协议回源监听器
 * 
 *
 */
public interface PacketListener {
	
    /**
     * 监听分发的push回源包
     * @param packet
     */
	void processPacket2(Packet packet);
}
