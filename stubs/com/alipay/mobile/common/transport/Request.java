// Stand-in for mPaaS transport's com.alipay.mobile.common.transport.Request.
package com.alipay.mobile.common.transport;

public class Request {
    private TransportCallbackAdapter callback;

    public void setTransportCallback(TransportCallbackAdapter callback) {
        this.callback = callback;
    }

    public TransportCallbackAdapter getTransportCallback() {
        return callback;
    }
}
