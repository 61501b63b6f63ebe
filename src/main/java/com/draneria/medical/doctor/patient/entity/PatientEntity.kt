/*
 * Carries a patient's profile fields, all nullable and defaulting to null, and implements
 * Parcelable so instances can move between Android components. Eight strings are written in one
 * fixed order and read back in the same order by the Parcel constructor, which CREATOR invokes.
 */
package com.draneria.medical.doctor.patient.entity

import android.os.Parcel
import android.os.Parcelable

data class PatientEntity(
        val userId: String? = null,
        val birthday: String? = null,
        val groupIds: String? = null,
        val groupName: String? = null,
        val name: String? = null,
        val phone: String? = null,
        val remark: String? = null,
        val sex: String? = null
) : Parcelable {
    /**
     * Reads the eight strings in the order writeToParcel writes them. A null field round-trips as
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor's read order exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(birthday)
        parcel.writeString(groupIds)
        parcel.writeString(groupName)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(remark)
        parcel.writeString(sex)
    }

    companion object CREATOR : Parcelable.Creator<PatientEntity> {
        override fun createFromParcel(parcel: Parcel): PatientEntity {
            return PatientEntity(parcel)
        }

        override fun newArray(size: Int): Array<PatientEntity?> {
            return arrayOfNulls(size)
        }
    }
}
