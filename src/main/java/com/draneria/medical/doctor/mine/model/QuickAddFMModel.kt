/*
 * Implements QuickAddFMContract.Model; detachView is empty, so detaching releases nothing.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.QuickAddFMContract

class QuickAddFMModel : QuickAddFMContract.Model {

    override fun detachView() {

    }
}
