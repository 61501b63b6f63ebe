/*
 * Holds fixed defaults: the push type, taken from the packet protocol version, and a timeout of 30
 * with no unit stated.
 */
package com.alipay.pushsdk.util;

import com.alipay.pushsdk.push.packet.PacketConstants;
import com.alipay.pushsdk.util.log.LogUtil;

public class ConfigDefaults {
    private static final String logTag = LogUtil.makeLogTag(ConfigDefaults.class);

    public static final int defaultPushType = PacketConstants.protocolVersion;
    public static final int DEFAULT_TIMEOUT = 30;
}
