/*
 * Wraps the mPaaS push SDK calls the app uses: setup, badge clearing, privacy consent state, and
 * binding the stored push token to the stored IM id. bind and unBind read both values from
 * preferences, return silently if either is null, and make the SDK calls on a newly started
 * background thread.
 */
package com.draneria.medical.doctor.push

import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil
import com.mpaas.mps.adapter.api.MPPush
import com.draneria.base.BaseApplication
import com.draneria.base.utils.AndroidSPUtil
import com.draneria.base.utils.SPUtil
import com.draneria.utils.LogUtil

object MPaasImpl {

    fun init() {
        MPPush.init(BaseApplication.application)
    }

    fun cleanBadge() {
        // The badge activity is registered before auto-clear is enabled and the badges are
        // cleared.
        MPPush.setBadgeActivityClassName(
            BaseApplication.application,
            "com.draneria.medical.doctor.SplashActivity"
        )
        MPPush.setBadgeAutoClearEnabled(BaseApplication.application, true)
        MPPush.clearBadges(BaseApplication.application)
    }

    fun privacyAgree() {
        QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(BaseApplication.application)
    }

    fun cleanPrivacy() {
        QuinoxlessPrivacyUtil.clearPrivacyState(BaseApplication.application)
    }

    fun bind() {
        // MyPushMsgService calls this right after saving a new token, so binding waits until both
        // the token and the IM id exist.
        val pushToken = AndroidSPUtil.getPushToken() ?: return
        val imId = SPUtil.getImId() ?: return
        Thread {
            try {
                // Unbinding the same pair first means a repeated call leaves a single fresh
                // binding. Any exception is only printed.
                MPPush.unbind(BaseApplication.application, imId, pushToken)
                MPPush.bind(BaseApplication.application, imId, pushToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()

    }

    fun unBind() {
        val pushToken = AndroidSPUtil.getPushToken() ?: return
        val imId = SPUtil.getImId() ?: return
        // The privacy state is cleared on the caller's thread before the unbind thread starts.
        cleanPrivacy()
        Thread {
            try {
                MPPush.unbind(BaseApplication.application, imId, pushToken)
            } catch (e: Exception) {
                LogUtil.d("Push Bind : ${e.message}")
            }
        }.start()
    }
}
