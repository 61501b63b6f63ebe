/*
 * Holds one medical record as 27 nullable text properties, each defaulting to null, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the properties in
 * declaration order. The private constructor, reached only through CREATOR.createFromParcel, reads
 * them back in that same order, so the property list, the reads and the writes must always be
 * changed together.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel constructor passes values by position, so adding or reordering a property here shifts
 * which string lands in which field unless both parcel lists are updated to match.
 */
data  class MedRecordEntity(
    val allergicHistory:String?=null,                // 过敏史
    val autograph:String?=null,                      // 签名
    val auxiliaryCheck:String?=null,                 // 辅助检查
    val bodyCheck:String?=null,                      // 体检
    val checkDocuments:String?=null,                 // 稽核单据
    val chiefComplaint:String?=null,                 // 主诉
    val coId:String?=null,                           // 公司id
    val code:String?=null,                           // 病例编码
    val crId:String?=null,
    val createBy:String?=null,                       // 创建者
    val createTime:String?=null,                     // 创建时间
    val deptId:String?=null,                         // 部门id
    val diagnosis:String?=null,                      // 诊断
    val diagnosisCode:String?=null,                  // 诊断代码
    val disease:String?=null,                        // 疾病
    val doctorAdvice:String?=null,                   // 医嘱
    val doctorId:String?=null,                       // 医生id
    val familyHistory:String?=null,                  // 家族史
    val familyhis:String?=null,                      // 家族史
    val fpFertility:String?=null,                    // 生育力
    val healthRecords:String?=null,                  // 健康档案
    val historyContent:String?=null,                 // 病史内容
    val imgUrl:String?=null,                         // 图片链接
    val patientId:String?=null,                      // 患者id
    val patientName:String?=null,                    // 患者名称
    val ttOpinion:String?=null,                      // 治疗审核意见
    val piHistory:String?=null,                      // 病史
):Parcelable{
    // Each readString consumes the next string that writeToParcel wrote and returns null where a
    // null was written. For example, a record with only patientName set comes back with the other
    // 26 properties still null.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Writes one string per property, 27 in all, in declaration order. The flags value is unused
    // because no property holds a nested Parcelable.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allergicHistory)
        parcel.writeString(autograph)
        parcel.writeString(auxiliaryCheck)
        parcel.writeString(bodyCheck)
        parcel.writeString(checkDocuments)
        parcel.writeString(chiefComplaint)
        parcel.writeString(coId)
        parcel.writeString(code)
        parcel.writeString(crId)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(deptId)
        parcel.writeString(diagnosis)
        parcel.writeString(diagnosisCode)
        parcel.writeString(disease)
        parcel.writeString(doctorAdvice)
        parcel.writeString(doctorId)
        parcel.writeString(familyHistory)
        parcel.writeString(familyhis)
        parcel.writeString(fpFertility)
        parcel.writeString(healthRecords)
        parcel.writeString(historyContent)
        parcel.writeString(imgUrl)
        parcel.writeString(patientId)
        parcel.writeString(patientName)
        parcel.writeString(ttOpinion)
        parcel.writeString(piHistory)
    }

    // Zero tells Android that the parcel carries no file descriptors.
    override fun describeContents(): Int {
       return 0
    }

    // Android looks up a static field named CREATOR, and naming the companion CREATOR makes Kotlin
    // emit that field.
    companion object CREATOR : Parcelable.Creator<MedRecordEntity> {
        override fun createFromParcel(parcel: Parcel): MedRecordEntity {
            return MedRecordEntity(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<MedRecordEntity?> {
            return arrayOfNulls(size)
        }
    }


}
