/*
 * Stateless model for RecipeCardInfoContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.RecipeCardInfoContract

class RecipeCardInfoModel : RecipeCardInfoContract.Model {
    override fun detachView() {}
}
