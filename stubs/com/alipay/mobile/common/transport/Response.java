// Stand-in for mPaaS transport's com.alipay.mobile.common.transport.Response.
package com.alipay.mobile.common.transport;

public class Response {
    private final int code;

    public Response(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
