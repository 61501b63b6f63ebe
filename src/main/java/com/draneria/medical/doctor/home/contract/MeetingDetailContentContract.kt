/*
 * Declares an MVP pair whose view receives a single MeetingDetailContentEntity through success;
 * the model declares no members.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.MeetingDetailContentEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MeetingDetailContentContract {

    interface View : IBaseView {
        fun success(entity: MeetingDetailContentEntity)
    }

    interface Model : IBaseModel {
    }

}
