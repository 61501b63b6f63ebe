// Stand-in for mPaaS push's com.alipay.pushsdk.push.ServerListManager (stores the server list the server sends).
package com.alipay.pushsdk.push;

import android.content.Context;
import android.content.SharedPreferences;

public final class ServerListManager {
    private final SharedPreferences prefs;

    public ServerListManager(Context context) {
        prefs = context.getSharedPreferences("mpaas_push_servers", Context.MODE_PRIVATE);
    }

    public void updateServerList(String serverList) {
        prefs.edit().putString("server_list", serverList).apply();
    }

    public void resetServerList() {
        prefs.edit().remove("server_list").apply();
    }
}
