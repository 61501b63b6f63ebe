/*
 * MVP contract whose view receives the group list together with the total patient count, a list
 * for single selection, patient lists for one group or for all, and a patient count when
 * everything is selected.
 */
package com.draneria.medical.doctor.patient.contract

import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupSelectContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun success(list: List<GroupListEntity>, patientAll: Int)
        fun selectAlone(list: List<GroupListEntity>)
        /**
         * The group id comes back with its patients, so the view can match the result to the group
         * it asked for.
         */
        fun patientSuccess(groupId: String, idList: List<GroupPatientEntity>)
        fun patientAllSuccess(idList: List<GroupPatientEntity>)
        fun selectAll(patientNumber: Int)
    }
}
