/*
 * Model for its contract, with an empty detachView that holds no state.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.CardContract

class CardModel : CardContract.Model {
    override fun detachView() {
    }
}
