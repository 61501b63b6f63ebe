/*
 * Copies launch extras from the intent that started a SelectShopActivity into its fields when
 * inject is called. When their extras are missing, type, shopId and userId keep their current
 * values, but drugList becomes null.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.medical.doctor.home.model.SelectShopEntity

class `SelectShopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SelectShopActivity = target as SelectShopActivity
        substitute.drugList = substitute.intent.getSerializableExtra("drugList") as ArrayList<SelectShopEntity>?
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // The safe calls and the elvis fall back to the current value even when the intent carries
        // no extras bundle at all.
        substitute.shopId = substitute.intent?.extras?.getString("shopId",substitute.shopId)?:substitute.shopId
        substitute.userId = substitute.intent?.extras?.getString("userId",substitute.userId)?:substitute.userId
    }
}
