/*
 * Implements BusinessCardContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.BusinessCardContract

class BusinessCardModel : BusinessCardContract.Model {
    override fun detachView() {}
}
