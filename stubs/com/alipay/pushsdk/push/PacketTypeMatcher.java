// Stand-in for mPaaS push's com.alipay.pushsdk.push.PacketTypeMatcher (matches a packet by command number).
package com.alipay.pushsdk.push;

import com.alipay.pushsdk.push.packet.Packet;

public final class PacketTypeMatcher {
    private final int command;

    public PacketTypeMatcher(int command) {
        this.command = command;
    }

    public boolean matches(Packet packet) {
        return packet != null && packet.getCommand() == command;
    }
}
