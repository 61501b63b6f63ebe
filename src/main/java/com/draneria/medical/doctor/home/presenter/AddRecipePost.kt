/*
 * Fills a request body map by copying all entries produced by dataToMap from the held ParamRecipe.
 */
package com.draneria.medical.doctor.home.presenter

import com.draneria.medical.doctor.home.entity.params.ParamRecipe
import com.draneria.utils.dataToMap

internal class AddRecipePost(private val entity: ParamRecipe) : (MutableMap<String, Any?>) -> Unit {

    override fun invoke(post: MutableMap<String, Any?>) {
        post.putAll(entity.dataToMap())
    }
}
