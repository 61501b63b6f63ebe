/*
 * Fills a BindPhoneActivity's fields on inject: loginService comes from ARouter by interface type,
 * and bindType and unionid come from the launching intent.
 */
package com.draneria.medical.doctor.login.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.login_export.service.LoginService

// ARouter finds this class by the name "<activity>$$ARouter$$Autowired"
class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindPhoneActivity
        substitute.loginService = ARouter.getInstance().navigation(LoginService::class.java)
        // The field's current value serves as the default, so a missing extra leaves bindType and
        // unionid unchanged; null extras also keep unionid.
        substitute.bindType = substitute.intent.getIntExtra("bindType", substitute.bindType)
        substitute.unionid = substitute.intent.extras?.getString("unionid", substitute.unionid) ?: substitute.unionid
    }
}
