/*
 * MVP contract whose model adds nothing to IBaseModel. Its view has three callbacks: the group
 * list, the list of all patients, and the patient list of one group.
 */
package com.draneria.medical.doctor.patient.contract

import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface GroupChooseContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun getGroupList(entity: List<GroupListEntity>)
        fun patientAllList(entity: List<GroupPatientEntity>)
        fun getGroupPatient(list: List<GroupPatientEntity>)
    }
}
