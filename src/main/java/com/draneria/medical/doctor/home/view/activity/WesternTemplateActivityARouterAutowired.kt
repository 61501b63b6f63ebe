/*
 * Fills WesternTemplateActivity's type and userId from the intent when its initView calls ARouter
 * inject. A missing extra leaves the field unchanged: type stays 0, and userId keeps its initial
 * value, also when the extras bundle itself is null.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `WesternTemplateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute = `object` as WesternTemplateActivity
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
    substitute.userId = substitute.getIntent().getExtras()?.getString("userId", substitute.userId) ?: substitute.userId
  }
}
