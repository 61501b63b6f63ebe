/*
 * Handles command 14 packets, whose JSON payload carries a ServerCfg string that is itself JSON,
 * and applies that config to shared link settings. A non-empty adToken is saved and passed to the
 * app's own service as an intent extra. Timing values, heartbeat timeout, server list and two
 * control flags are then written to LinkConfig or ServerListManager. A parse error at either level
 * is logged, and nothing further is applied.
 */
package com.alipay.pushsdk.push.handler;

import android.content.Context;
import android.content.Intent;

import com.alipay.pushsdk.content.OreoServiceUnlimited;
import com.alipay.pushsdk.push.PacketTypeMatcher;
import com.alipay.pushsdk.push.PushAppInfo;
import com.alipay.pushsdk.push.PushClient;
import com.alipay.pushsdk.push.ServerListManager;
import com.alipay.pushsdk.push.connection.LinkConfig;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * push的配置协议回源处理类
 * 
 *
 */

public class ConfigPacketListener implements PacketListener {
	private static final String TAG = LogUtil.makeLogTag(ConfigPacketListener.class);

	private final PushClient client;

	public ConfigPacketListener(PushClient pushClient) {
		this.client = pushClient;
	}

	@Override
	public final void processPacket2(Packet packet) {
		if (new PacketTypeMatcher(14).matches(packet)) {
			String payload = packet.getPayload();
			JSONObject jsonobject;
			try {
				jsonobject = new JSONObject(payload);
				// optString gives an empty string when the key is missing, which then fails the
				// inner JSON parse and is logged.
				String serverCfg = jsonobject.optString("ServerCfg");
				LogUtil.d(TAG, "processPacket() ServerCfg=" + serverCfg);
				applyServerConfig(serverCfg);

			} catch (JSONException e) {
				LogUtil.e(e);
			}
		}
	}

	private void applyServerConfig(String strServerCfg) {
		JSONObject jsonData;
		try {
			jsonData = new JSONObject(strServerCfg);
			String adToken = jsonData.optString("adToken");
			if (adToken != null && adToken.length() > 0) {
				new PushAppInfo(client.getContext()).setAppToken(adToken);
				Context context = client.getContext();
				// The action and the category are both built from the package name, and the intent
				// is limited to this package, so the token goes to the host app's own service.
				final String action = context.getPackageName() + ".push.action.REGISTRATION_ID";
				Intent intent = new Intent(action);
				intent.setPackage(context.getPackageName());
				intent.putExtra("push_adtoken", adToken);
				intent.addCategory(context.getPackageName());
				OreoServiceUnlimited.startService(context, intent);
				LogUtil.d(TAG, "CfgPacketListenerImpl startService with appToken=" + adToken + " action:" + intent.getAction());
			}
			// Written unconditionally: optInt returns 0 when a key is absent, so a config without
			// these keys sets both values to 0.
			LinkConfig.setKeepLiveTime(jsonData.optInt("keepLiveTime"));
			LinkConfig.setReconnectTime(jsonData.optInt("reconnectTime"));
			String serverList = jsonData.optString("serverList");
			if (serverList != null && serverList.length() > 0) {
				new ServerListManager(client.getContext()).updateServerList(serverList);
			}

			String heartTime = jsonData.optString("heartTimeout");
			if (heartTime != null && heartTime.length() > 0) {
				LinkConfig.setHeartTimeout(Integer.parseInt(heartTime));
			}

			String ctrlSelfConfig = jsonData.optString("ctrlSelf");
			// Only the text false, in any case, turns the flag off; a missing key or any other
			// value such as "no" leaves it on.
			if (ctrlSelfConfig != null && ctrlSelfConfig.equalsIgnoreCase("false")) {
				LinkConfig.setCtrlSelf(false);
			} else {
				LinkConfig.setCtrlSelf(true);
			}

			String ctrlAlwaysConfig = jsonData.optString("ctrlAlways");
			if (ctrlAlwaysConfig != null && ctrlAlwaysConfig.equalsIgnoreCase("false")) {
				LinkConfig.setCtrlAlways(false);
			} else {
				LinkConfig.setCtrlAlways(true);
			}

			LogUtil.d(TAG, "parseCfgLinkHold ctrlAlways=" + LinkConfig.isCtrlAlways() + ", ctrlSelf=" + LinkConfig.isCtrlSelf());
			LogUtil.d(TAG, "parseCfgLinkHold() reconnectTime=" + LinkConfig.getReconnectTime() + "s, keepLiveTime=" + LinkConfig.getKeepLiveTime()
					+ "s, serverList=" + serverList);
		} catch (JSONException e) {
			LogUtil.e(e);
		}
	}
}
