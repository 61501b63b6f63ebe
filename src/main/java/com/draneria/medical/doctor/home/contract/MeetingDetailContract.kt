/*
 * Declares an MVP pair in which the model derives a default year and month and a time map from
 * start and end strings, and the view receives these with meeting records.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.MeetingRecordEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MeetingDetailContract {

    interface View : IBaseView {
        fun meetingRecord(list: List<MeetingRecordEntity>)
        fun defaultTime(year: Int, month: Int)
        fun currentTime(time: Map<String, List<String>>)
    }

    interface Model : IBaseModel {
        fun defaultTime(startTime: String, endTime: String, time: (year: Int, month: Int) -> Unit)
        /**
         * The mutable result still satisfies the view's currentTime parameter, because Map is
         * covariant in its value type and MutableList<String> is a List<String>.
         */
        fun currentTime(startTime: String, endTime: String): MutableMap<String, MutableList<String>>
    }

}
