package com.draneria.medical.doctor.patient.contract

import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupSelectContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun success(list: MutableList<GroupListEntity>, patientAll: Int)
        fun selectAlone(list: MutableList<GroupListEntity>)
        fun patientSuccess(groupId: String, idList: MutableList<GroupPatientEntity>)
        fun patientAllSuccess(idList: MutableList<GroupPatientEntity>)
        fun selectAll(patientNumber: Int)
    }
}
