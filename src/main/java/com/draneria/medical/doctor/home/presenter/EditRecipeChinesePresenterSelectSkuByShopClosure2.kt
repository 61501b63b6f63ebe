/*
 * Fills a request body map with the shop id, the integer type and the list of item maps, each
 * under its own key.
 */
package com.draneria.medical.doctor.home.presenter

internal class EditRecipeChinesePresenterSelectSkuByShopClosure2(
    private val shopId: String,
    private val type: Int,
    private val list: List<Map<String, Any?>>
) : (MutableMap<String, Any?>) -> Unit {

    override fun invoke(post: MutableMap<String, Any?>) {
        post["shopId"] = shopId
        post["type"] = type
        post["list"] = list
    }
}
