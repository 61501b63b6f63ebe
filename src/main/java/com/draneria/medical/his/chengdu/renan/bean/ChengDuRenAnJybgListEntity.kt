/*
 * Holds one report-list record as fourteen nullable strings that can travel both through
 * kotlinx.serialization and an Android Parcel. For the Parcel route, writeToParcel writes the
 * fields in declaration order, and Creator reads them back in the same order. The CREATOR
 * companion field exposes that Creator to Android.
 */
package com.draneria.medical.his.chengdu.renan.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing a key still decodes.
 */
@Serializable
data class ChengDuRenAnJybgListEntity(
    val ageYear: String? = null,
    /**
     * 申请号
     */
    val applyId: String? = null,
    val cardId: String? = null,
    val clinicDiag: String? = null,
    val department: String? = null,
    val name: String? = null,
    val notes: String? = null,
    val reportClass: String? = null,
    /**
     * 报告编号
     */
    val reportId: String? = null,
    val reportName: String? = null,
    val reportTime: String? = null,
    val reviewDoctor: String? = null,
    val sex: String? = null,
    val totalCount: String? = null,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are read back by position, so this order must match the constructor argument order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ageYear)
        parcel.writeString(applyId)
        parcel.writeString(cardId)
        parcel.writeString(clinicDiag)
        parcel.writeString(department)
        parcel.writeString(name)
        parcel.writeString(notes)
        parcel.writeString(reportClass)
        parcel.writeString(reportId)
        parcel.writeString(reportName)
        parcel.writeString(reportTime)
        parcel.writeString(reviewDoctor)
        parcel.writeString(sex)
        parcel.writeString(totalCount)
    }

    class Creator : Parcelable.Creator<ChengDuRenAnJybgListEntity> {
        /**
         * Each readString fills the next constructor parameter, so moving one call shifts every
         * later field without any error.
         */
        override fun createFromParcel(parcel: Parcel) = ChengDuRenAnJybgListEntity(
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
        )

        override fun newArray(size: Int) = arrayOfNulls<ChengDuRenAnJybgListEntity?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
