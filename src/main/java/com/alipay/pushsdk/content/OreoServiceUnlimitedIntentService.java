/*
 * Runs queued intents one at a time on a background thread, as IntentService does, but when the
 * unlimited flag is set it builds its own HandlerThread and Handler instead of using the
 * superclass ones. Each lifecycle callback branches on that flag. Without it, calls pass to
 * IntentService once onCreate has run. With it, onStartCommand, onStart and bind-started requests
 * all become messages on the private handler, which calls onHandleIntent and then stopSelf with
 * the start id. onCreate must run before any start, or the start is only logged.
 */
package com.alipay.pushsdk.content;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.alipay.mobile.common.logging.api.LoggerFactory;

/**
 * 复刻IntentService的逻辑
 */
public abstract class OreoServiceUnlimitedIntentService extends IntentService implements IOreoServiceUnlimited {
	private String name;
	private boolean redelivery;
	/**
	 * Fixed in the constructor, it chooses between the superclass path and the private handler
	 * path for the whole life of the object.
	 */
	private boolean unlimited = false;
	/**
	 * Set at the end of onCreate. The superclass path checks it because IntentService's own
	 * handler exists only after super.onCreate has run.
	 */
	private boolean createCalled = false;
	/**
	 * Both this and the handler below are written only in onCreate on the unlimited path, and they
	 * stay null otherwise.
	 */
	private volatile Looper serviceLooper;
	private volatile IntentHandler serviceHandler;

	public OreoServiceUnlimitedIntentService(String name) {
		super(name);
		this.name = name;
		unlimited = OreoServiceUnlimited.isAtLeastO();
	}

	public IBinder onBind(Intent intent) {
		if (!unlimited) {
			if (createCalled) {
				return super.onBind(intent);
			} else {
				return null;
			}
		} else {
			// The returned binder wraps this service so that a bind can lead to
			// onStartServiceFromBind. No inner binder is passed.
			return new OreoServiceUnlimited.WrappedBinder(null, this);
		}
	}

	public void onCreate() {
		if (!unlimited) {
			super.onCreate();
		} else {
			// The thread name follows the IntentService[name] pattern that the superclass uses.
			HandlerThread thread = new HandlerThread("IntentService[" + this.name + "]");
			thread.start();
			this.serviceLooper = thread.getLooper();
			this.serviceHandler = new IntentHandler(this.serviceLooper);
		}
		createCalled = true;
	}

	public void onStart(Intent intent, int startId) {
		LoggerFactory.getTraceLogger().debug("OreoServiceUnlimitedIntentService", "onStart, intent: " + intent + ", startId: " + startId + ", isOreoUnlimited: " + unlimited + ", isOnCreateCalled: " + createCalled);
		if (!unlimited) {
			if (createCalled) {
				super.onStart(intent, startId);
			} else {
				LoggerFactory.getTraceLogger().error("OreoServiceUnlimitedIntentService", "onStart, must call onCreate first!");
			}
		} else {
			if (this.serviceHandler != null) {
				Message message = this.serviceHandler.obtainMessage();
				message.arg1 = startId;
				message.obj = intent;
				this.serviceHandler.sendMessage(message);
			} else {
				LoggerFactory.getTraceLogger().error("OreoServiceUnlimitedIntentService", "onStart, use unlimited but service handler is empty!");
			}
		}
	}

	public void onDestroy() {
		if (!unlimited) {
			if (createCalled) {
				super.onDestroy();
			} else {
				LoggerFactory.getTraceLogger().error("OreoServiceUnlimitedIntentService", "onDestroy, use unlimited but service handler is empty!");
			}
		} else {
			if (this.serviceLooper != null) {
				// quitSafely lets messages that are already due be handled before the thread ends,
				// so intents queued before destroy still run.
				this.serviceLooper.quitSafely();
			} else {
				LoggerFactory.getTraceLogger().error("OreoServiceUnlimitedIntentService", "onDestroy, use unlimited but service looper is empty!");
			}
		}
	}

	public void onStartServiceFromBind(Intent intent) {
		// A bind-started request has no start id from the system, so -1 is carried through to the
		// stopSelf call.
		dispatchStart(intent, -1);
	}

	public void setIntentRedelivery(boolean enabled) {
		super.setIntentRedelivery(enabled);
		// Kept here because the unlimited path works out its own onStartCommand return value.
		this.redelivery = enabled;
	}

	private void dispatchStart(Intent intent, int startId) {
		LoggerFactory.getTraceLogger().debug("OreoServiceUnlimitedIntentService", "onStartCompat, intent: " + intent + ", startId: " + startId + ", isOreoUnlimited: " + unlimited + ", isOnCreateCalled: " + createCalled);
		if (!unlimited) {
			if (createCalled) {
				super.onStart(intent, startId);
			} else {
				LoggerFactory.getTraceLogger().error("OreoServiceUnlimitedIntentService", "onStartCompat, must call onCreate first!");
			}
		} else {
			if (this.serviceHandler != null) {
				Message message = this.serviceHandler.obtainMessage();
				message.arg1 = startId;
				message.obj = intent;
				this.serviceHandler.sendMessage(message);
			} else {
				LoggerFactory.getTraceLogger().error("OreoServiceUnlimitedIntentService", "onStartCompat, use unlimited but service handler is empty!");
			}
		}
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		LoggerFactory.getTraceLogger().debug("OreoServiceUnlimitedIntentService", "onStartCommand, intent: " + intent + ", flags: " + flags + ", startId: " + startId + ", isOreoUnlimited: " + unlimited + ", isOnCreateCalled: " + createCalled);
		if (!unlimited) {
			if (createCalled) {
				return super.onStartCommand(intent, flags, startId);
			} else {
				LoggerFactory.getTraceLogger().error("OreoServiceUnlimitedIntentService", "onStartCommand, must call onCreate first!");
				return START_NOT_STICKY;
			}
		} else {
			dispatchStart(intent, startId);
			// This mirrors IntentService: it returns START_REDELIVER_INTENT when redelivery was
			// enabled, and START_NOT_STICKY otherwise.
			return this.redelivery ? START_REDELIVER_INTENT : START_NOT_STICKY;
		}
	}

	private final class IntentHandler extends Handler {
		public IntentHandler(Looper looper) {
			super(looper);
		}

		public final void handleMessage(Message message) {
			// Messages are handled in order on the single handler thread. Stopping with this
			// message's start id keeps the service alive while a newer start is still pending.
			OreoServiceUnlimitedIntentService.this.onHandleIntent((Intent) message.obj);
			OreoServiceUnlimitedIntentService.this.stopSelf(message.arg1);
		}
	}
}
