package com.alipay.pushsdk.util;

import com.alipay.pushsdk.push.packet.PacketConstants;
import com.alipay.pushsdk.util.log.LogUtil;

public class ConfigDefaults {
    private static final String logTag = LogUtil.makeLogTag(ConfigDefaults.class);

    public static final int defaultPushType = PacketConstants.DEFAULT_PUSH_TYPE;
}
