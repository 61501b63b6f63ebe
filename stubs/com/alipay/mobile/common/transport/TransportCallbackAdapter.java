// Stand-in for mPaaS transport's com.alipay.mobile.common.transport.TransportCallbackAdapter.
package com.alipay.mobile.common.transport;

public class TransportCallbackAdapter {
    public void onPostExecute(Request request, Response response) {
    }

    public void onFailed(Request request, int error, String errMsg) {
    }

    public void onCancelled(Request request) {
    }
}
