/*
 * Shared protocol numbers: the version compared with a packet's type, and the config and error
 * command numbers.
 */
package com.alipay.pushsdk.push.packet;

public final class PacketConstants {

    // 协议版本号
    public static int protocolVersion = 4;

    // CONFIG命令号
    public static int configPacketType = 14;
    
    // ERROR包命令号
    public static int errorPacketType = 2;
}
