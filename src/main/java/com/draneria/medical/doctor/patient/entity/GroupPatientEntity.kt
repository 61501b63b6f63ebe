/*
 * Holds one patient entry for a group plus a mutable isSelect flag, and implements Parcelable so
 * instances can be passed in an Intent or Bundle. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, called by CREATOR, reads them back in that same order.
 */
package com.draneria.medical.doctor.patient.entity

import android.os.Parcel
import android.os.Parcelable

data class GroupPatientEntity(
        val avatar: String?,

        val birthday: String?,

        val createTime: String?,

        val id: String?,

        val patientName: String?,

        val sex: String?,

        var isSelect: Boolean = false
) : Parcelable {

    /**
     * Reads the values in exactly the order writeToParcel writes them; reordering either side
     * would shift every field. Any nonzero int becomes true, so 1 gives true and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeString(createTime)
        parcel.writeString(id)
        parcel.writeString(patientName)
        parcel.writeString(sex)
        // The flag is stored as an int, 1 for true and 0 for false, and the constructor decodes it
        // with != 0.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupPatientEntity> = object : Parcelable.Creator<GroupPatientEntity> {
            override fun createFromParcel(parcel: Parcel): GroupPatientEntity {
                return GroupPatientEntity(parcel)
            }

            override fun newArray(size: Int): Array<GroupPatientEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
