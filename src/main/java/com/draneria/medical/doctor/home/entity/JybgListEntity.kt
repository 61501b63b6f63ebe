/*
 * Carries eight optional text fields for one list entry and makes it Parcelable using the same
 * scheme as JcbgListEntity. writeToParcel writes the fields in declaration order,
 * Creator.createFromParcel reads them back by position, and the companion CREATOR exposes that
 * creator to Android. The write and read sequences must keep the same count and order, or values
 * shift into the wrong properties.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class JybgListEntity(
    val checkImg: String? = null,
    val checkResult: String? = null,
    val checkSample: String? = null,
    val checkTime: String? = null,
    val code: String? = null,
    val deptName: String? = null,
    val hospitalName: String? = null,
    val reportTime: String? = null
): Parcelable {

    /**
     * Order here defines the parcel layout, from checkImg first to reportTime eighth.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkImg)
        parcel.writeString(checkResult)
        parcel.writeString(checkSample)
        parcel.writeString(checkTime)
        parcel.writeString(code)
        parcel.writeString(deptName)
        parcel.writeString(hospitalName)
        parcel.writeString(reportTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JybgListEntity> {
        override fun createFromParcel(parcel: Parcel): JybgListEntity {
            // The eight readString calls map by position, so the fifth value read becomes code.
            return JybgListEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JybgListEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This must stay a static field named CREATOR for the platform to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JybgListEntity> = Creator()
    }
}
