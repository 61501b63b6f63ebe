/*
 * Carries an id and a name, parceled as two strings in that order. createFromParcel reads them
 * back in the same order, and a null string comes back as null.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class IdAndNameEntity(
    val id: String?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IdAndNameEntity> {
        override fun createFromParcel(parcel: Parcel) = IdAndNameEntity(parcel.readString(), parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<IdAndNameEntity>(size)
    }
}
