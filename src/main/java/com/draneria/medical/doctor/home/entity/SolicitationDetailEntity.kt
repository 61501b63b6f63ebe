/*
 * Holds seven nullable string fields and lets Android pass them between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * because a Parcel is read back by position.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 咨询详情
 */
data class SolicitationDetailEntity(
        val avatar: String? = null,     //用户头像
        val birthday: String? = null,   //生日
        val id: String? = null,
        val mobile: String? = null,
        val name: String? = null,           //姓名
        val patientId: String? = null,      //用户id
        val sex: String? = null
) : Parcelable {

    /**
     * writeString accepts null, so absent fields still come back as null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(avatar)
        writeString(birthday)
        writeString(id)
        writeString(mobile)
        writeString(name)
        writeString(patientId)
        writeString(sex)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SolicitationDetailEntity> {
        override fun createFromParcel(parcel: Parcel): SolicitationDetailEntity {
            // The seven strings are read positionally into the constructor, so reordering either
            // side would silently swap field values.
            return SolicitationDetailEntity(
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
         * Returns an all-null array of the requested size for typed-array unparceling.
         */
        override fun newArray(size: Int): Array<SolicitationDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
