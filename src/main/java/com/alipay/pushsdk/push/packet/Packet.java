/*
 * Base class for push protocol packets: it holds header fields and a UTF-8 text payload, and
 * subclasses supply the binary header through readBody, writeBody and getBodyBytes. toBytes joins
 * that header and the payload into one array, using binaryLength and payloadLength as the sizes of
 * the two parts.
 */
package com.alipay.pushsdk.push.packet;

import com.alipay.pushsdk.util.log.LogUtil;

import java.io.UnsupportedEncodingException;

/**
 * PUSH的数据协议封包基础类,不可实例化
 * 
 *
 */
public abstract class Packet {

	private int type = 0; // 报文类型
	protected int command = 0; // 命令号
	protected int binaryLength = 0; // 二进制头长度
	private int needReply = 0; // 是否需要应答
	private int sequence = 0; // 消息回复序列号
	private int priority = 0; // 优先级
	private int version = 1; // 协议版本号
	private int payloadLength = 0; // 业务数据报文体长度信息
	private String reserved = ""; // 保留字段
	/**
	 * Kept non-null by setPayload, which also keeps payloadLength equal to the payload's UTF-8
	 * byte count.
	 */
	private String payload = ""; // 业务数据字节

	public static boolean isProtocolVersion(Packet packet) {
		// Compares the packet's type field, not its command, with the protocol version constant,
		// 4.
		return packet.getType() == PacketConstants.protocolVersion;
	}

	public final int getCommand() {
		return this.command;
	}

	public final void setCommand(int command) {
		this.command = command;
	}

	public final int getNeedReply() {
		return this.needReply;
	}

	public final void setNeedReply(int needReply) {
		this.needReply = needReply;
	}

	public final int getSequence() {
		return this.sequence;
	}

	public final void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public final int getPriority() {
		return this.priority;
	}

	public final void setPriority(int priority) {
		this.priority = priority;
	}

	public final int getVersion() {
		return this.version;
	}

	public final void resetVersion() {
		this.version = 1;
	}

	public final int getPayloadLength() {
		return this.payloadLength;
	}

	public final void setPayloadLength(int payloadLength) {
		this.payloadLength = payloadLength;
	}

	public final String getPayload() {
		return this.payload;
	}

	public final void setPayload(String payload) {
		this.payload = payload;
		try {
			if(payload != null && !payload.equals(""))
			    this.payloadLength = payload.toString().getBytes("utf8").length;
			else {
				this.payload = "";
				this.payloadLength = 0;
			}
		} catch (UnsupportedEncodingException ue) {
			LogUtil.e(ue);
		}
	}

	public final void setPayload(byte[] payload) {
		try {
			setPayload(new String(payload, "utf8"));
		} catch (UnsupportedEncodingException ue) {
			this.payload = "";
			this.payloadLength = 0;
			LogUtil.e(ue);
		}
	}
	
	private int getType() {
		return this.type;
	}

	protected final void setType(int type) {
		this.type = type;
	}
	
	// 包头长度
	protected final void setBinaryLength(int binaryLength) {
		this.binaryLength = binaryLength;
	}
	
	public int getBinaryLength() {
		return this.binaryLength;
	}
	
	protected static byte[] intToBytes(int i) {
		byte[] b = new byte[4];
		for (int j = 0; j < 4; j++) {
			// Writes big-endian, most significant byte first: 258 becomes {0, 0, 1, 2}.
			b[j] = (byte) (i >> (24 - j * 8));
		}
		return b;
	}
	
	protected static int bytesToInt(byte[] b) {
		int result = 0;
		for (int i = 0; i < 4; i++) {
			// Masking with 0xFF stops sign extension, so byte -1 adds 255; {0, 0, 1, 2} gives back
			// 258.
			result = (result << 8) | (b[i] & 0xFF);
		}
		return result;
	}

	//将协议链接与业务数据组装成二进制
	public final byte[] toBytes() throws UnsupportedEncodingException {
		// getBodyBytes must return at least binaryLength bytes, and payloadLength must match the
		// payload's UTF-8 length, or arraycopy throws. setPayloadLength can change payloadLength
		// on its own.
		byte[] packetBytes = new byte[this.getBinaryLength() + this.getPayloadLength()];
		System.arraycopy(this.getBodyBytes(), 0, packetBytes, 0, this.getBinaryLength());
		System.arraycopy(this.getPayload().getBytes("utf8"), 0, packetBytes, this.getBinaryLength(), this.getPayloadLength());
		return packetBytes;
	}
	
	/**
	 * 抽象方法 解包的时候读入报文二进制字符串
	 * @param packetHead
	 */
	public abstract void readBody(byte[] packetHead);
	
	/**
	 * 抽象方法 装包的时候输出报文二进制字符串
	 * @param packetHead
	 */
	public abstract void writeBody(byte[] packetHead);
	
	/**
	 * 抽象方法 返回报文的二进制字符串
	 */
	public abstract byte[] getBodyBytes();
}
