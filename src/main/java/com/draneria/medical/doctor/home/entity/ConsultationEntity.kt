/*
 * Holds eleven nullable fields and makes them a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor, called from CREATOR.createFromParcel, reads them
 * back in exactly that order. The two nullable Int fields each get a presence flag, and the
 * strings are written directly, so the read and write sequences must change together.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class ConsultationEntity(
    val avatar: String?,
    val birthday: String?,
    val conditions: String?,
    val consultType: Int?,
    val endTime: String?,
    val id: String?,
    val name: String?,
    val paytime: String?,
    val sex: String?,
    val status: Int?,
    val userId: String?
) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeString(conditions)
        // When consultType is 2, this writes 1 and then 2. When it is null, it writes 0 alone, and
        // the constructor returns null without reading a second int.
        if (consultType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consultType)
        }
        parcel.writeString(endTime)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(paytime)
        parcel.writeString(sex)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // userId is written last and matches the constructor's final readString. New fields must
        // be added at the same position on both sides.
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this object by the name CREATOR to recreate single instances and arrays from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ConsultationEntity> {
        override fun createFromParcel(parcel: Parcel): ConsultationEntity {
            return ConsultationEntity(parcel)
        }

        override fun newArray(size: Int): Array<ConsultationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
