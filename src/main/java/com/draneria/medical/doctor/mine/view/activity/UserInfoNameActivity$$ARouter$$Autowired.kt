/*
 * Copies the "name" and "hintText" string extras into a UserInfoNameActivity when ARouter injects
 * it. Each field keeps its current value if the activity has no extras or the key is missing.
 */
package com.draneria.medical.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserInfoNameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserInfoNameActivity
        substitute.name = if (null == substitute.intent.extras) substitute.name
            else substitute.intent.extras!!.getString("name", substitute.name)
        // hintText can stay null, and the activity treats null as the default name hint.
        substitute.hintText = if (null == substitute.intent.extras) substitute.hintText
            else substitute.intent.extras!!.getString("hintText", substitute.hintText)
    }
}
