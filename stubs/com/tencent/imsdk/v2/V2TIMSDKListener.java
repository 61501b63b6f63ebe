// Stand-in for Tencent IM SDK's com.tencent.imsdk.v2.V2TIMSDKListener (native SDK, not served).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }
}
