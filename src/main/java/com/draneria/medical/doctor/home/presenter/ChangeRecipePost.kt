/*
 * Fills a request body map with the ParamRecipe's dataToMap entries, then sets prId, overwriting
 * any prId key those entries already put there.
 */
package com.draneria.medical.doctor.home.presenter

import com.draneria.medical.doctor.home.entity.params.ParamRecipe
import com.draneria.utils.dataToMap

internal class ChangeRecipePost(private val entity: ParamRecipe, private val prId: String) :
    (MutableMap<String, Any?>) -> Unit {

    override fun invoke(post: MutableMap<String, Any?>) {
        post.putAll(entity.dataToMap())
        post["prId"] = prId
    }
}
