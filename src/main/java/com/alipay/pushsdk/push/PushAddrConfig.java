/*
 * Resolves the push gateway host and port and saves them as a connection config. refreshPushAddr
 * reads the address, preferring the static debug host only when one is set and the app is flagged
 * debuggable, and otherwise taking both values from manifest meta-data. It then hands host, port
 * and the default push type to NotificationUtil for saving. The static debug fields are shared by
 * every instance in the process, so a setter call affects any later refresh.
 */
package com.alipay.pushsdk.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.alipay.pushsdk.data.ConnectionConfig;
import com.alipay.pushsdk.util.ConfigDefaults;
import com.alipay.pushsdk.util.NotificationUtil;
import com.alipay.pushsdk.util.PushUtil;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * 获取push服务地址
 * 
 *
 */
public class PushAddrConfig {
	private static final String LOGTAG = LogUtil.makeLogTag(PushAddrConfig.class);

	/**
	 * Static, so a value set through the setters applies to all instances; an empty host turns the
	 * debug path off.
	 */
	private static String debugXmppHost = "";
	private static int debugXmppPort = 443;
	private static boolean useSettingApp = true;

	/**
	 * Written by getMetaAddr on each refresh; a port that fails to parse keeps its previous value,
	 * which is 443 on a new instance.
	 */
	private String xmppHost = "";
	private int xmppPort = 443;
	private String protocolVern;
	private Context mContext;

	public PushAddrConfig(Context mContext) {
		this.mContext = mContext;
	}

	/**
	 * 获取push服务地址
	 * 
	 */
	public void refreshPushAddr() {
		this.getDefaultAddr();
	}

	private void getDefaultAddr() {
		this.getMetaAddr();
		protocolVern = String.valueOf(ConfigDefaults.defaultPushType);
		LogUtil.d(LOGTAG, "push dest==>" + xmppHost + ":" + xmppPort + ":" + protocolVern);
		ConnectionConfig conCong = new ConnectionConfig();
		conCong.host = xmppHost;
		conCong.port = xmppPort;
		conCong.timeout = Integer.valueOf(protocolVern);
		NotificationUtil notificationUtil = new NotificationUtil(this.mContext);
		notificationUtil.saveConnectionConfig(conCong);
	}

	public static String getDebugXmppHost() {
		return debugXmppHost;
	}

	public static void setDebugXmppHost(String debugXmppHost) {
		PushAddrConfig.debugXmppHost = debugXmppHost;
	}

	public static int getDebugXmppPort() {
		return debugXmppPort;
	}

	public static void setDebugXmppPort(int debugXmppPort) {
		PushAddrConfig.debugXmppPort = debugXmppPort;
	}

	public static boolean isUseSettingApp() {
		return useSettingApp;
	}

	public static void setUseSettingApp(boolean useSettingAppTemp) {
		useSettingApp = useSettingAppTemp;
	}

	public static boolean isApkDebugable(Context context) {
		try {
			ApplicationInfo info = context.getApplicationInfo();
			// Tests the debuggable bit of the flags; any failure counts as not debuggable, so the
			// debug address is skipped.
			return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		} catch (Throwable e) {
			LogUtil.e(e);
			return false;
		}
	}

	/**
	 * 从Manifest里读取meta-data信息，调试包可使用调试地址。
	 */
	private void getMetaAddr() {
		// Both conditions are needed: a debug host set in a build that is not debuggable is
		// ignored, and the manifest address is used instead.
		if (!TextUtils.isEmpty(debugXmppHost) && isApkDebugable(this.mContext)) {
			xmppHost = debugXmppHost;
			xmppPort = debugXmppPort;
			LogUtil.d(LOGTAG, "getMetaAddr debugXmppHost=" + debugXmppHost + ", debugXmppPort=" + debugXmppPort);
			return;
		}
		xmppHost = PushUtil.getMetaData(mContext, "rome.push.gw");
		String metaPort = PushUtil.getMetaData(mContext, "rome.push.port");
		if (!TextUtils.isEmpty(metaPort)) {
			try {
				// For example "8080" gives 8080, while "abc" is logged and leaves xmppPort
				// unchanged.
				xmppPort = Integer.valueOf(metaPort);
			} catch (NumberFormatException e) {
				LogUtil.d(LOGTAG, "metaPort is " + metaPort + " which cannot be parsed into an integer");
			}
		}
		LogUtil.d(LOGTAG, "getMetaAddr xmppHost=" + xmppHost + ", xmppPort=" + xmppPort);
	}

}
