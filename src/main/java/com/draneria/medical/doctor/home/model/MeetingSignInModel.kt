/*
 * Implements MeetingSignInContract.Model with an empty detachView and no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.MeetingSignInContract

class MeetingSignInModel : MeetingSignInContract.Model {
    override fun detachView() {
    }


}
