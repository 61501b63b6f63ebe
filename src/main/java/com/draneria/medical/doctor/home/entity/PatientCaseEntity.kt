/*
 * Holds one consultation order's case record as parsed from the server and passed between screens
 * as a Parcelable. Top-level complaint, diagnosis and opinion fields sit beside a nested MedRecord
 * with its own versions. HomePatientCaseActivity prefers the MedRecord values.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 问诊单的病历：患者信息、主诉、诊断、处理意见与已开处方（西药 child / 中药 herbalChild）
 */
@Parcelize
data class PatientCaseEntity(
    val id: String? = null,
    val orderId: String? = null,
    val patientName: String? = null,
    val sex: String? = null,
    val birthday: String? = null,
    val conditions: String? = null,
    val chiefComplaint: String? = null,
    val diagnosis: String? = null,
    val diagnosisCode: String? = null,
    val opinion: String? = null,
    val child: List<TemplateListEntity.Info>? = null,
    val herbalChild: HistoryRecipeEntity.HerbalChild? = null,
    val medRecord: MedRecord = MedRecord()
): Parcelable {
    /**
     * medRecord defaults to an empty instance, so readers chain into it without a null check.
     */
    @Parcelize
    data class MedRecord(
        val id: String? = null,
        val chiefComplaint: String? = null,
        val diagnosis: String? = null,
        val diagnosisCode: String? = null,
        val ttOpinion: String? = null //处理意见
    ) : Parcelable
}
