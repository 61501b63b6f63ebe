/*
 * Base for trigger events: the constructor binds the push client, its context and the shared
 * ConnectionConfig, the factory sets triggerType and pushTrack, and runIfAllowed calls the
 * subclass onExecute only when canExecute passes. canExecute needs a usable network first and then
 * the push switch from PushSwitchChecker. describeCode turns a trigger code into a log label.
 */
package com.alipay.pushsdk.push.trigger;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.alipay.pushsdk.push.PushClient;
import com.alipay.pushsdk.push.PushSwitchChecker;
import com.alipay.pushsdk.push.connection.ConnectionConfig;
import com.alipay.pushsdk.util.NetUtil;
import com.alipay.pushsdk.util.log.LogUtil;

/**
 * 内部触发事件处理基类
 * 触发器的分门别类通过trigger该字段进行区分
 * 子类需实现onExecute方法
 */
public abstract class TriggerEvent {

    public PushClient pushClient;
    public Context context;
    private String triggerType;
    /**
     * pushTrack is set by TriggerFactory and only appears in log messages.
     */
    public String pushTrack;

    public final void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    /**
     * Returns null for a null or empty code, the matching label for a known code, and "TRIGER
     * UNKNOW:" plus the code otherwise; for example "14" gives "TRIGER_SERVICE_NETSTATE 14 " with
     * a trailing space.
     */
    public static String describeCode(String triggerType) {
        if (TextUtils.isEmpty(triggerType)) {
            return null;
        }
        String retTrigger = "";
        if ("0".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_OPEN 0 ";
        } else if ("1".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_SETUSER 1 ";
        } else if ("2".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_SETTING 2 ";
        } else if ("3".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_DELUSER 3 ";
        } else if ("10".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_RESTART 10 ";
        } else if ("11".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_BOOT 11 ";
        } else if ("12".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_POWER 12 ";
        } else if ("13".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_PRESENT 13 ";
        } else if ("14".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_NETSTATE 14 ";
        } else if ("15".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_SCREEN 15 ";
        } else if ("16".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_SELFCHECK 16 ";
        } else if ("17".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_PROTECT 17 ";
        } else if ("18".equals(triggerType)) {
            retTrigger += "TRIGER_SERVICE_PROTECT 18 ";
        } else {
            retTrigger += "TRIGER UNKNOW:" + triggerType + " ";
        }
        return retTrigger;
    }

    public final String getTriggerType() {
        return triggerType;
    }

    public TriggerEvent(PushClient pushClient) {
        this.pushClient = pushClient;
        this.context = pushClient.getContext();
        // Every event construction calls ConnectionConfig.init with the client's config, before
        // subclasses read ConnectionConfig's static getters such as the last connected time.
        ConnectionConfig.init(this.pushClient.getConfig());
    }

    public final void runIfAllowed() {
        if (canExecute()) {
            onExecute();
            LogUtil.d("pushtrack:" + pushTrack + " done");
        } else {
            LogUtil.d("no net or push setting close wont execute " + "pushtrack:" + pushTrack + " done");
        }
    }

    /**
     * Without a network the push switch is not checked and the result is false; settingState is
     * then set true only for the log line. With a network the result is whatever isSettingEnabled
     * returns.
     */
    public boolean canExecute() {
        boolean networkState = isNetworkConnected();
        boolean settingState;
        boolean checkState;
        if (!networkState) {
            checkState = false;
            settingState = true;
        } else {
            checkState = isSettingEnabled();  // 验证推送开关
            settingState = checkState;
        }
        LogUtil.d("networkState:" + networkState + " settingState:" + settingState + " checkState is " + checkState);
        return checkState;
    }

    /**
     * Returns true only when an active NetworkInfo exists and NetUtil.isNetworkAvailable also
     * agrees; a null active network gives false without calling NetUtil.
     */
    public final boolean isNetworkConnected() {
        // 查询当前是否有网络连接。
        boolean net = false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = manager.getActiveNetworkInfo();
        if (netInfo != null) {
            net = NetUtil.isNetworkAvailable(context);
            LogUtil.d("Network_Type=" + netInfo.getTypeName() + ", Network_State = " + netInfo.getState() + ", net=" + net + ", isconnected=" + netInfo.isConnected());
        }
        return net;
    }

    private boolean isSettingEnabled() {
        PushSwitchChecker checker = new PushSwitchChecker(context);
        return checker.isPushEnabled();
    }

    /**
     * Runs the event's action; called by runIfAllowed only after canExecute returned true.
     */
    public abstract void onExecute();

}
