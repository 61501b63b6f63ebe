/*
 * Copies the id, status and checkStatus extras into AuditDetailActivity; each field falls back to
 * its current value, so defaults set in the activity survive a missing extra.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `AuditDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as AuditDetailActivity
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)
        substitute.checkStatus = substitute.intent.getBooleanExtra("checkStatus", substitute.checkStatus)
    }
}
