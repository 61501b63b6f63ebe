/*
 * Implements SignatureManagerContract.Model; its empty detachView leaves nothing to release.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.SignatureManagerContract

class SignatureManagerModel : SignatureManagerContract.Model {
    override fun detachView() {

    }
}
