/*
 * Implements EditRecipeChineseContract.Model with an empty detachView and no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.EditRecipeChineseContract

class EditRecipeChineseModel : EditRecipeChineseContract.Model {
    override fun detachView() {
    }


}
