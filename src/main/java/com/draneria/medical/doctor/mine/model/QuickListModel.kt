/*
 * Implements QuickListContract.Model with an empty detachView, so detaching releases nothing.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.QuickListContract

class QuickListModel : QuickListContract.Model {
    override fun detachView() {

    }
}
