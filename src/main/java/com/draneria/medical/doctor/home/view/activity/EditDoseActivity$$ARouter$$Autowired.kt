/*
 * Sets EditDoseActivity.entity from the Parcelable "entity" extra; when that extra is missing, the
 * field becomes null instead of keeping its current value.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.draneria.medical.doctor.home.entity.TemplateListEntity

class `EditDoseActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as EditDoseActivity
        substitute.entity = substitute.intent.getParcelableExtra<TemplateListEntity.Info>("entity")
    }
}
