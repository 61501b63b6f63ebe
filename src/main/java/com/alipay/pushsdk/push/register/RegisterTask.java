/*
 * Sends a registration packet through the push client's connection when the client reports it is
 * not yet registered, and otherwise only logs. The packet is built first. Its payload is the JSON
 * from NotificationUtil.buildRegistrationData with the client's trigger added under "trigger".
 * Then prepareRegistration runs on the client, and the packet goes out through
 * getConnection().send.
 */
package com.alipay.pushsdk.push.register;

import com.alipay.pushsdk.push.PushClient;
import com.alipay.pushsdk.push.packet.Packet;
import com.alipay.pushsdk.push.packet.RegisterPacket;
import com.alipay.pushsdk.util.NotificationUtil;
import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册任务类，未注册时发送注册报文
 */
public final class RegisterTask implements Runnable {
    private final PushClient pushService;
    private static final String TAG = LogUtil.makeLogTag("RegisterTask");

    public RegisterTask(PushClient pushClient) {
        this.pushService = pushClient;
    }

    @Override
    public final void run() {
        LogUtil.d(TAG,"===== RegisterTask.run()=====");
        if(!this.pushService.isRegistered()){
        	LogUtil.d(TAG,"start to send registration");
        	Packet packet;
            // If building the packet throws, the task logs and returns, so neither
            // prepareRegistration nor send is reached.
            try{
            	packet = new RegisterPacket();
            	packet.setCommand(0);
            	packet.setNeedReply(0);
            }catch(Exception e){
            	LogUtil.e(e);
            	LogUtil.w(TAG,"start to send registration======1");
            	return;
            }
            LogUtil.d(TAG,"start to send registration======2");
            NotificationUtil notificationUtil = new NotificationUtil(this.pushService.context);
            LogUtil.d(TAG,"start to send registration======3");
            JSONObject registration = notificationUtil.buildRegistrationData();

            LogUtil.d(TAG,"start to send registration======4");
            try {
            	// The payload is only set when adding the trigger succeeds; a JSONException is
            	// logged and the task still goes on to prepare and send.
            	registration.put("trigger", this.pushService.getTrigger());
            	packet.setPayload(registration.toString());
            	LogUtil.d(TAG, "RegisterTask() registration will be sent! data:" + packet.getPayload());
            } catch (JSONException e) {
            	LogUtil.e(e);
            	LogUtil.w(TAG,"start to send registration======5");
            }
        	LogUtil.d("start to send registration======6");
            // The client's prepareRegistration step always runs before the packet is handed to the
            // connection.
            this.pushService.prepareRegistration();
            LogUtil.d(TAG, "RegisterTask() registration will be sent! length=" + packet.getPayloadLength());
            this.pushService.getConnection().send(packet);
        }else{
        	LogUtil.d(TAG,"Account registered already");
        }
    }

}
