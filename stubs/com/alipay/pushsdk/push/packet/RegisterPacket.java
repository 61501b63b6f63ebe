// Stand-in for mPaaS push's com.alipay.pushsdk.push.packet.RegisterPacket (the registration packet).
package com.alipay.pushsdk.push.packet;

public class RegisterPacket extends ClientPacket {
}
