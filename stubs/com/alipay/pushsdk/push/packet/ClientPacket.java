// Stand-in for mPaaS push's com.alipay.pushsdk.push.packet.ClientPacket (a packet the client sends).
package com.alipay.pushsdk.push.packet;

public class ClientPacket extends Packet {
    private byte[] head = new byte[0];

    @Override
    public void readBody(byte[] packetHead) {
        head = packetHead;
    }

    @Override
    public void writeBody(byte[] packetHead) {
        head = packetHead;
        setBinaryLength(packetHead.length);
    }

    @Override
    public byte[] getBodyBytes() {
        return head;
    }
}
