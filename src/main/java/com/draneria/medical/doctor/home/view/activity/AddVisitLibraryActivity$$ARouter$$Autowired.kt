/*
 * Copies the "id" extra into visitId and the queryType and type extras into
 * AddVisitLibraryActivity; each field keeps its current value when its extra is missing.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `AddVisitLibraryActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as AddVisitLibraryActivity
        substitute.visitId = substitute.intent.extras?.getString("id") ?: substitute.visitId
        substitute.queryType = substitute.intent.getIntExtra("queryType", substitute.queryType)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
