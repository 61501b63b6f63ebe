// Stand-in for Tencent IM SDK's com.tencent.imsdk.v2.V2TIMCustomElem (native SDK, not served).
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
