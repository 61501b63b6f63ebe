/*
 * Stateless model for SpecialistDetailContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SpecialistDetailContract

class SpecialistDetailModel : SpecialistDetailContract.Model {
    override fun detachView() {}
}
