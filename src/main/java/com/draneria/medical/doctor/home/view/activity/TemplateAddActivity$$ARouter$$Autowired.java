/*
 * Copies intent extras into a TemplateAddActivity's templateId, type and templateType fields when
 * ARouter injects it. Each field keeps its current value when its extra is missing.
 */
package com.draneria.medical.doctor.home.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TemplateAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TemplateAddActivity, otherwise the cast throws ClassCastException.
    TemplateAddActivity substitute = (TemplateAddActivity) target;
    // Field
    substitute.templateId = substitute.getIntent().getExtras() == null ? substitute.templateId
        : substitute.getIntent().getExtras().getString("templateId", substitute.templateId);
    // getIntExtra needs no null check, unlike the extras bundle read above.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.templateType = substitute.getIntent().getIntExtra("templateType", substitute.templateType);
  }
}
