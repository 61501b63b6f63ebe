/*
 * Implements EditRecipeWestContract.Model with an empty detachView and no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.EditRecipeWestContract

class EditRecipeWestModel : EditRecipeWestContract.Model {
    override fun detachView() {
    }


}
