/*
 * Maps a trigger code string to its TriggerEvent subclass and stamps the event with the code and
 * pushTrack.
 */
package com.alipay.pushsdk.push.trigger;

import com.alipay.pushsdk.push.PushClient;

/**
 * 触发器工厂类，依据不同的触发类型返回不同的触发器实现类
 */
public final class TriggerFactory {
    /**
     * 创建对应触发类型的event，未知类型返回null
     */
    public static TriggerEvent create(PushClient pushClient, String trigger, String pushTrack) {
        // Codes 0 to 2 map to service, 10 to user, 11, 12, 13, 15 and 17 to system, and 14 and 18
        // to network events; any other code, such as 3 or 16, and a null trigger give null.
        TriggerEvent triggerEvent = null;
        if (trigger != null) {
            if (trigger.equalsIgnoreCase("0") || trigger.equalsIgnoreCase("1") || trigger.equalsIgnoreCase("2")) {
                triggerEvent = new ServiceTriggerEvent(pushClient);
            } else if (trigger.equalsIgnoreCase("10")) {
                triggerEvent = new UserTriggerEvent(pushClient);
            } else if (trigger.equalsIgnoreCase("11") || trigger.equalsIgnoreCase("12") || trigger.equalsIgnoreCase("13") || trigger
                    .equalsIgnoreCase("17") || trigger.equalsIgnoreCase("15")) {
                triggerEvent = new SysTriggerEvent(pushClient);
            } else if (trigger.equalsIgnoreCase("14") || trigger.equalsIgnoreCase("18")) {
                triggerEvent = new NetTriggerEvent(pushClient);
            }
        }
        if (triggerEvent != null) {
            // Only a created event gets the type and pushTrack.
            triggerEvent.setTriggerType(trigger);
            triggerEvent.pushTrack = pushTrack;
        }
        return triggerEvent;
    }
}
