/*
 * Copies intent extras into VisitChatActivity when its initView calls ARouter inject. The "id"
 * field keeps its current value if the extra or the whole extras bundle is absent, while chatInfo
 * is always overwritten and becomes null when no "chatInfo" extra exists.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity

public class `VisitChatActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VisitChatActivity
    substitute.id= substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    substitute.chatInfo = substitute.intent.getSerializableExtra("chatInfo") as VisitChatEntity?
  }
}
