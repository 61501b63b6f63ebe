/*
 * Implements QuickContract.Model; the empty detachView leaves nothing to release on detach.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.medical.doctor.mine.contract.QuickContract

class QuickModel : QuickContract.Model {
    override fun detachView() {

    }
}
