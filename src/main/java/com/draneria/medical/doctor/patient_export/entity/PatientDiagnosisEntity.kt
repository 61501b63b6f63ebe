package com.draneria.medical.doctor.patient_export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 问诊订单信息（从患者的问诊记录进入问诊聊天用）
 */
@Parcelize
data class PatientDiagnosisEntity(
    val id: String? = null,
    val userId: String? = null,
    val patientId: String? = null,
    val patientName: String? = null,
    val consultType: Int? = null,
    val status: Int? = null,
    val endTime: String? = null
) : Parcelable
