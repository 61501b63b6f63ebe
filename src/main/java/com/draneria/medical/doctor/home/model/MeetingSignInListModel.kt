/*
 * Implements MeetingSignInListContract.Model with an empty detachView and no state.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.MeetingSignInListContract

class MeetingSignInListModel : MeetingSignInListContract.Model{
    override fun detachView() {
    }


}
