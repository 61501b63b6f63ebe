/*
 * Copies launch extras into a UserInfoActivity when ARouter injects it: "title" as a string and
 * "type" as an int. Each keeps the field's current value when the extra is missing, so callers may
 * omit either one.
 */
package com.draneria.medical.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserInfoActivity
        // The null check on extras keeps the !! from throwing when the activity was started
        // without extras.
        substitute.title = if (null == substitute.intent.extras) substitute.title
            else substitute.intent.extras!!.getString("title", substitute.title)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
