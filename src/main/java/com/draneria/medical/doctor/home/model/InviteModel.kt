/*
 * Implements InviteContract.Model with an empty detachView and no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.InviteContract

class InviteModel : InviteContract.Model{
    override fun detachView() {
    }


}
