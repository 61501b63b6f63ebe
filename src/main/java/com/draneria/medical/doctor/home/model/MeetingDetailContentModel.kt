package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.MeetingDetailContentContract

/**
 * Model for MeetingDetailContentContract. detachView has nothing to release.
 */
class MeetingDetailContentModel : MeetingDetailContentContract.Model{
    override fun detachView() {
    }


}
