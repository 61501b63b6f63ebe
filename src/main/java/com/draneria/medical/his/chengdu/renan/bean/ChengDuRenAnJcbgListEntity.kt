/*
 * Holds one entry of a report list, with every field a nullable string that defaults to null, and
 * lets it be decoded by kotlinx.serialization and passed between Android components as a
 * Parcelable. writeToParcel writes the thirteen fields in declaration order, and CREATOR reads
 * them back by position in that same order. Adding, removing or reordering a field in one place
 * without the other shifts every later value into the wrong property.
 */
package com.draneria.medical.his.chengdu.renan.bean

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class ChengDuRenAnJcbgListEntity(
    val ageYear: String? = null,  //	年龄
    val applyId: String? = null,  //	申请单号
    val cardId: String? = null,
    val clinicDiag: String? = null,  //	诊断
    val ddepartment: String? = null,  //	科室
    val doctor: String? = null,  //	医生
    val name: String? = null,  //	姓名
    val reportClass: String? = null,  //	报告类型
    val reportId: String? = null,  //	报告单号
    val reportName: String? = null,  //	报告名称
    val reportTime: String? = null,  //	报告时间
    val sex: String? = null,// 性别
    val totalCount: String? = null,
) : Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChengDuRenAnJcbgListEntity> =

            object : Parcelable.Creator<ChengDuRenAnJcbgListEntity> {
                override fun createFromParcel(source: Parcel): ChengDuRenAnJcbgListEntity {
                    // The constructor arguments are positional, so each readString call fills the
                    // next property from ageYear to totalCount, and a null that was written comes
                    // back as null.
                    return ChengDuRenAnJcbgListEntity(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                    )
                }

                override fun newArray(size: Int): Array<ChengDuRenAnJcbgListEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ignores flags, and must keep this write order identical to the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ageYear)
        out.writeString(applyId)
        out.writeString(cardId)
        out.writeString(clinicDiag)
        out.writeString(ddepartment)
        out.writeString(doctor)
        out.writeString(name)
        out.writeString(reportClass)
        out.writeString(reportId)
        out.writeString(reportName)
        out.writeString(reportTime)
        out.writeString(sex)
        out.writeString(totalCount)
    }
}
