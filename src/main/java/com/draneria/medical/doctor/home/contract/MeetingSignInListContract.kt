/*
 * Declares an MVP pair whose view receives MeetingListEntity lists through meetingListSuccess; the
 * model declares no members.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.MeetingListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MeetingSignInListContract {

    interface View : IBaseView {
        fun meetingListSuccess(list: List<MeetingListEntity>)
    }

    interface Model : IBaseModel {
    }

}
