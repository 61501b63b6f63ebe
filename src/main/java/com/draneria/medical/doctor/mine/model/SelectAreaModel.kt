/*
 * Implements SelectAreaContract.Model; its detachView has no body and does nothing.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.SelectAreaContract

class SelectAreaModel : SelectAreaContract.Model {

    override fun detachView() {

    }
}
