/*
 * Fills the model role of ChatIMContract; it keeps no state and detachView is empty.
 */
package com.draneria.medical.doctor.home.patient.model

import com.draneria.medical.doctor.home.patient.contract.ChatIMContract

class WaitForModel: ChatIMContract.Model {
    override fun detachView() {
    }
}
