/*
 * Collects the patient module's relative endpoint paths as compile-time constants, so Retrofit
 * annotations such as @GET can reference them. Paths are relative to whatever base URL the
 * Retrofit instance uses.
 */
package com.draneria.medical.doctor.patient.api

/**
 * 病人相关接口
 */
object Api {


    //病人
    const val groupHistory = "/hospital/doctor/patient/getMassList"//群发消息历史
    const val sendCount = "/hospital/doctor/patient/count"//群发消息病人数量
    const val sendGroupMsg = "/hospital/doctor/patient/sendMass"//发起群发消息
    const val groupHistoryDetail = "/hospital/doctor/patient/getMassDetail/{id}"//群发消息历史详情
    const val groupList = "/hospital/doctor/group/getDoctorGroupList"//分组列表
    const val groupGroup = "/hospital/doctor/group/updateGroupSort"//分组排序
    const val deleteGroup = "/hospital/doctor/group/delGroup"//删除分组
    const val addGroup = "/hospital/doctor/group/addGroup"//新增分组
    const val groupPatientList = "/hospital/doctor/group/getGroupPatientList"//某一分组的病人列表
    const val patientAllList = "/hospital/doctor/group/getGroupPatientIdList"//所有病人的列表
    const val patientDetail = "/hospital/doctor/patient/getPatientDetail"//患者详情->基本资料
    const val patientRecord = "/hospital/doctor/con/order/getPatientConRecord"//患者详情->问诊记录
    const val getOrderInfo = "/hospital/doctor/con/order/getDocConOrderInfo"//订单信息
    const val changeGroup = "/hospital/doctor/group/updatePatientGroup"//群组变更
    const val changeNode = "/hospital/doctor/patient/updateRemark"//修改备注
    /**
     * Unlike the other paths here, this one lies under the /interview prefix rather than
     * /hospital.
     */
    const val createInteraction ="/interview/doctor/itv/RelConRecord/sendCon"//新建随访
}
