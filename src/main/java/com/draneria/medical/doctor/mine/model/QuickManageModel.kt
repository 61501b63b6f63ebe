/*
 * Implements QuickManageContract.Model; detachView has no body, so detaching does nothing.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.QuickManageContract

class QuickManageModel : QuickManageContract.Model {
    override fun detachView() {

    }
}
