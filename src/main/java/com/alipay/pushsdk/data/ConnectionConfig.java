/*
 * Mutable connection settings with an empty host, port 443, and a timeout taken from
 * ConfigDefaults.DEFAULT_TIMEOUT.
 */
package com.alipay.pushsdk.data;

import com.alipay.pushsdk.util.ConfigDefaults;

public final class ConnectionConfig {
    public String host = "";
    public int port = 443;
    public int timeout;

    public ConnectionConfig() {
        this.timeout = ConfigDefaults.DEFAULT_TIMEOUT;
    }
}
