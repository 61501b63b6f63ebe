/*
 * Fills an EditQuickActivityActivity's content, title, position and hint from its launching
 * intent, keeping each field's default when a value is missing.
 */
package com.draneria.medical.doctor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<activity class>$$ARouter$$Autowired"
class `EditQuickActivityActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as EditQuickActivityActivity
      substitute.content = substitute.intent.extras?.getString("content", substitute.content)
        ?: substitute.content
      substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?:
          substitute.title
      // getIntExtra reads the intent directly and returns the current position when the key is
      // absent, so no null check on extras is needed here.
      substitute.position = substitute.intent.getIntExtra("position", substitute.position)
      substitute.hint = substitute.intent.extras?.getString("hint", substitute.hint) ?:
          substitute.hint
    }
}
