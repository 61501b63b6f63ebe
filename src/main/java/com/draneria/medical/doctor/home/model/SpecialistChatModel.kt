/*
 * Stateless model for SpecialistChatContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SpecialistChatContract

class SpecialistChatModel : SpecialistChatContract.Model {
    override fun detachView() {}
}
