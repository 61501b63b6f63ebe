// Stand-in for mPaaS quinox's com.alipay.mobile.quinox.utils.StreamUtil.
package com.alipay.mobile.quinox.utils;

import java.io.Closeable;

public final class StreamUtil {
    public static void closeSafely(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignore) {
        }
    }
}
