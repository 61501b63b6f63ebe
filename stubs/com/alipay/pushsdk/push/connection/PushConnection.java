// Stand-in for mPaaS push's com.alipay.pushsdk.push.connection.PushConnection (no push server here: packets queue in an outbox).
package com.alipay.pushsdk.push.connection;

import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PushConnection {
    private final List<Packet> outbox = new ArrayList<>();

    public synchronized void send(Packet packet) {
        outbox.add(packet);
        LogUtil.d("PushConnection", "queued packet command=" + packet.getCommand());
    }

    public void sendPacket(Packet packet) {
        send(packet);
    }

    public synchronized List<Packet> getOutbox() {
        return new ArrayList<>(outbox);
    }
}
