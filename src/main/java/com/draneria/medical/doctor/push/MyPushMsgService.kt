/*
 * Receives token callbacks from the mPaaS push SDK, saves the token, and immediately tries to bind
 * it to the stored IM id.
 */
package com.draneria.medical.doctor.push

import com.alipay.pushsdk.content.MPPushMsgServiceAdapter
import com.draneria.base.utils.AndroidSPUtil
import com.draneria.utils.LogUtil

/**
 * 自定义 推送 接收器
 */
class MyPushMsgService : MPPushMsgServiceAdapter() {

    override fun onTokenReceive(token: String?) {
        super.onTokenReceive(token)
        AndroidSPUtil.setPushToken(token)
        MPaasImpl.bind()
        LogUtil.d("Push Token = $token")
    }
}
