/*
 * Implements SignatureContract.Model with an empty detachView, so detaching does nothing.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.SignatureContract

class SignatureModel : SignatureContract.Model {
    override fun detachView() {

    }
}
