/*
 * Implements AddCommonDrugsContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.AddCommonDrugsContract

class AddCommonDrugsModel : AddCommonDrugsContract.Model {
    override fun detachView() {}
}
