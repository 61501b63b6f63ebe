/*
 * Implements SelectDepartmentContract.Model with an empty detachView, so detaching releases
 * nothing.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.SelectDepartmentContract

class SelectDepartmentModel : SelectDepartmentContract.Model {

    override fun detachView() {

    }
}
