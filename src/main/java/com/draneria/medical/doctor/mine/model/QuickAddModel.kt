/*
 * Implements QuickAddContract.Model; its empty detachView means detaching does nothing here.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.QuickAddContract

class QuickAddModel : QuickAddContract.Model {

    override fun detachView() {

    }
}
