/*
 * Fills a HomeFragment's imService by looking up the IMService implementation through ARouter by
 * its interface type. inject also stores ARouter's SerializationService, and it throws a
 * ClassCastException if target is not a HomeFragment.
 */
package com.draneria.medical.doctor.home.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home_export.service.IMService

class `HomeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomeFragment
        substitute.imService = ARouter.getInstance().navigation(IMService::class.java)
    }
}
