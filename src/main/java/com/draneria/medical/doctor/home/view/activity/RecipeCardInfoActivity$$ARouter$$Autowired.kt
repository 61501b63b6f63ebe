/*
 * Copies id, type, recipeEntity, orderId, userId and patientId from the extras into
 * RecipeCardInfoActivity. Without an extras bundle nothing is set, and recipeEntity becomes null
 * when its Parcelable extra is missing.
 */
package com.draneria.medical.doctor.home.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.draneria.medical.doctor.home.entity.RecipeEntity

class `RecipeCardInfoActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RecipeCardInfoActivity
        val bundle = substitute.intent.extras ?: return
        substitute.id = bundle.getString("id", substitute.id)
        substitute.type = bundle.getInt("type", substitute.type)
        substitute.recipeEntity = substitute.intent.getParcelableExtra<RecipeEntity>("recipeEntity")
        substitute.orderId = bundle.getString("orderId", substitute.orderId)
        substitute.userId = bundle.getString("userId", substitute.userId)
        substitute.patientId = bundle.getString("patientId", substitute.patientId)
    }
}
