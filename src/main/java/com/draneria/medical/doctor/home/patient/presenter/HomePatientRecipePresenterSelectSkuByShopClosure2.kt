/*
 * Fills a request parameter map with the shop id, the type and a list of skuId/num maps built from
 * oldList, one map per HerbalDetailEntity.
 */
package com.draneria.medical.doctor.home.patient.presenter

import com.draneria.medical.doctor.home.entity.HerbalDetailEntity

class HomePatientRecipePresenterSelectSkuByShopClosure2(
    private val shopId: String,
    private val type: Int,
    private val oldList: MutableList<HerbalDetailEntity>
) : Function1<MutableMap<String, Any?>, Unit> {
    override fun invoke(post: MutableMap<String, Any?>) {
        post["shopId"] = shopId
        post["type"] = type
        post["list"] = oldList.map { mapOf("skuId" to it.skuId, "num" to it.num) }
    }
}
