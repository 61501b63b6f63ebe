/*
 * Sets DoseActivity.drugListEntity from the Parcelable "drugListEntity" extra; a missing extra
 * sets it to null instead of keeping the current value.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.draneria.medical.doctor.home.entity.DrugListEntity

class `DoseActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as DoseActivity
        substitute.drugListEntity = substitute.intent.getParcelableExtra<DrugListEntity>("drugListEntity")
    }
}
