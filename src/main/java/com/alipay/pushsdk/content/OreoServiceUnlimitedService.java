/*
 * A plain Service that can also be started by binding. onBind returns a wrapping binder only when
 * OreoServiceUnlimited.shouldUseIt allows it. A bind start runs onStartCommand with flags 0 and
 * start id -1.
 */
package com.alipay.pushsdk.content;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 仅在 OreoServiceUnlimited.shouldUseIt 为真时支持通过绑定来启动服务
 */
public class OreoServiceUnlimitedService extends Service implements IOreoServiceUnlimited {
	public IBinder onBind(Intent intent) {
		if (!OreoServiceUnlimited.shouldUseIt(this)) {
			return null;
		} else {
			return new OreoServiceUnlimited.WrappedBinder(null, this);
		}
	}

	public void onStartServiceFromBind(Intent intent) {
		this.onStartCommand(intent, 0, -1);
	}
}
