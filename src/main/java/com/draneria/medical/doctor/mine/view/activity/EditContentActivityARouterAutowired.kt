/*
 * Copies the title and historyContent intent extras into an EditContentActivity's fields when
 * ARouter injects it.
 */
package com.draneria.medical.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<activity class>$$ARouter$$Autowired"
class `EditContentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      // Any other target type throws ClassCastException here.
      val substitute = target as EditContentActivity
      // getString returns the field's current value when the key is missing, and the elvis keeps
      // it when the intent carries no extras at all.
      substitute.title = substitute.intent.extras?.getString("title", substitute.title)
        ?: substitute.title
      substitute.historyContent = substitute.intent.extras?.getString("historyContent",
          substitute.historyContent) ?: substitute.historyContent
    }
}
