/*
 * Implements SelectFieldContract.Model; detachView is empty, so detaching does nothing here.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.SelectFieldContract

class SelectFieldModel : SelectFieldContract.Model {

    override fun detachView() {

    }
}
