// Stand-in for mPaaS push's com.alipay.pushsdk.push.trigger.ServiceTriggerEvent (service open / set user / setting triggers).
package com.alipay.pushsdk.push.trigger;

import com.alipay.pushsdk.push.PushClient;

public final class ServiceTriggerEvent extends TriggerEvent {
    public ServiceTriggerEvent(PushClient pushClient) {
        super(pushClient);
    }

    @Override
    public final void onExecute() {
        if (pushClient.isConnected()) {
            pushClient.submitHeartbeat();
        } else {
            pushClient.connect();
        }
    }
}
