/*
 * Stateless model for SpecialistContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SpecialistContract

class SpecialistModel : SpecialistContract.Model {
    override fun detachView() {}
}
