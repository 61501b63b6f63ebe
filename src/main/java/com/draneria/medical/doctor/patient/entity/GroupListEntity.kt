/*
 * Patient group entry with an id, name, member count, sort position, selection flag and default
 * flag, made Parcelable so it can pass between screens. isSelect is the only var, so it can be
 * toggled in place while the list is shown. Nullable ints are written as a presence flag followed
 * by the value, and the parcel constructor reads them back in the same order.
 */
package com.draneria.medical.doctor.patient.entity

import android.os.Parcel
import android.os.Parcelable

data class GroupListEntity(
    val id: String?,
    val name: String?,
    val propleCount: Int?,
    val sort: Int?,
    var isSelect: Boolean = false,
    val isDefault: Boolean = true,
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each readInt consumes the values in the order
     * writeToParcel wrote them. Each nullable Int reads a flag and then reads the value only when
     * the flag is nonzero. For example, propleCount 5 is stored as 1,5 and comes back as 5, while
     * null is stored as 0 and comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (propleCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(propleCount)
        }
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupListEntity> {
        override fun createFromParcel(parcel: Parcel): GroupListEntity {
            return GroupListEntity(parcel)
        }

        override fun newArray(size: Int): Array<GroupListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
