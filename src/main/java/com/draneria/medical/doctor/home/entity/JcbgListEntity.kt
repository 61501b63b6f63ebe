/*
 * Holds thirteen optional text fields for one list entry and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back by position into the constructor, so both sides must
 * keep the same count and order. The companion CREATOR is the static field the platform looks up
 * to rebuild instances.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class JcbgListEntity(
    val checkDesc: String? = null,
    val checkImg: String? = null,
    val checkItem: String? = null,
    val checkMethod: String? = null,
    val checkPosition: String? = null,
    val checkResult: String? = null,
    val checkTime: String? = null,
    val checkType: String? = null,
    val code: String? = null,
    val deptName: String? = null,
    val diagnosis: String? = null,
    val hospitalName: String? = null,
    val reportTime: String? = null
): Parcelable {

    /**
     * Each field is written as a nullable string, so null values survive the round trip. Adding or
     * reordering a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkDesc)
        parcel.writeString(checkImg)
        parcel.writeString(checkItem)
        parcel.writeString(checkMethod)
        parcel.writeString(checkPosition)
        parcel.writeString(checkResult)
        parcel.writeString(checkTime)
        parcel.writeString(checkType)
        parcel.writeString(code)
        parcel.writeString(deptName)
        parcel.writeString(diagnosis)
        parcel.writeString(hospitalName)
        parcel.writeString(reportTime)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JcbgListEntity> {
        override fun createFromParcel(parcel: Parcel): JcbgListEntity {
            // Arguments bind by position: the first readString fills checkDesc and the thirteenth
            // fills reportTime, matching the write order above.
            return JcbgListEntity(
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
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<JcbgListEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JcbgListEntity> = Creator()
    }
}
