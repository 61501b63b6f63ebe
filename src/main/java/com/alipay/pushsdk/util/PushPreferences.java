/*
 * Wraps one shared-preferences file, "push_pref", with typed getters and setters behind a
 * process-wide singleton. Every access runs under the instance lock, and every failure is logged
 * and turned into a default value or false, so callers never see an exception.
 */
package com.alipay.pushsdk.util;

import android.content.Context;

import com.alipay.pushsdk.util.log.LogUtil;

public final class PushPreferences {
    private static PushPreferences instance;

    /**
     * Serializes the accessors below within this one instance.
     */
    private final Object lock = new Object();

    private Context context;

    private PushPreferences(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is used, and its application context is what gets kept;
     * context arguments on later calls are ignored. A null context on the first call throws.
     */
    public static synchronized PushPreferences getInstance(Context context) {
        if (instance == null)
            instance = new PushPreferences(context.getApplicationContext());
        return instance;
    }

    public final String getString2(String key) {
        try {
            synchronized (this.lock) {
                return this.context.getSharedPreferences("push_pref", 0).getString(key, null);
            }
        } catch (Exception exception) {
            LogUtil.e(exception);
            return null;
        }
    }

    public final boolean putString2(String key, String value) {
        try {
            synchronized (this.lock) {
                // apply() only queues the write, so true means the edit was accepted, not that it
                // has reached disk.
                this.context.getSharedPreferences("push_pref", 0).edit().putString(key, value).apply();
                return true;
            }
        } catch (Exception exception) {
            LogUtil.e(exception);
            return false;
        }
    }

    public final boolean putLong2(String key, long value) {
        try {
            synchronized (this.lock) {
                this.context.getSharedPreferences("push_pref", 0).edit().putLong(key, value).apply();
                return true;
            }
        } catch (Exception exception) {
            LogUtil.printErr(exception);
            return false;
        }
    }

    public final long getLong2(String key) {
        try {
            synchronized (this.lock) {
                // A missing key and a read failure both yield 0, so callers cannot tell them
                // apart; the string getter does the same with null.
                return this.context.getSharedPreferences("push_pref", 0).getLong(key, 0L);
            }
        } catch (Exception exception) {
            LogUtil.printErr(exception);
            return 0L;
        }
    }

    public final boolean putInt2(String key, int value) {
        try {
            synchronized (this.lock) {
                this.context.getSharedPreferences("push_pref", 0).edit().putInt(key, value).apply();
                return true;
            }
        } catch (Exception exception) {
            LogUtil.printErr(exception);
            return false;
        }
    }

    public final int getInt2(String key) {
        try {
            synchronized (this.lock) {
                return this.context.getSharedPreferences("push_pref", 0).getInt(key, 0);
            }
        } catch (Exception exception) {
            LogUtil.printErr(exception);
            return 0;
        }
    }
}
