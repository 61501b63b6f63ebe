/*
 * Implements HistoryRecipeContract.Model with an empty detachView and no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.HistoryRecipeContract

class HistoryRecipeModel : HistoryRecipeContract.Model {
    override fun detachView() {
    }


}
