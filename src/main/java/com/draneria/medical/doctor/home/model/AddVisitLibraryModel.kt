/*
 * Implements AddVisitLibraryContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.AddVisitLibraryContract

class AddVisitLibraryModel : AddVisitLibraryContract.Model {
    override fun detachView() {}
}
