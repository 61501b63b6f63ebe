/*
 * Sets jbId and ids on SelectJbDetailActivity from string extras, keeping the current values when
 * there are no extras or a key is missing.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `SelectJbDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as SelectJbDetailActivity
        substitute.jbId = substitute.intent.extras?.getString("jbId", substitute.jbId) ?: substitute.jbId
        substitute.ids = substitute.intent.extras?.getString("ids", substitute.ids) ?: substitute.ids
    }
}
