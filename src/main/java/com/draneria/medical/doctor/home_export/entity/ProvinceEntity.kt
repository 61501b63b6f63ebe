/*
 * Holds code, name, pcode and ccode strings plus a mutable isChecked flag, and passes them through
 * an Android Parcel by writing and reading fields in one fixed order.
 */
package com.draneria.medical.doctor.home_export.entity

import android.os.Parcel
import android.os.Parcelable

data class ProvinceEntity(
    val code: String?,
    val name: String?,
    val pcode: String?,
    val ccode: String?,
    var isChecked: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(pcode)
        parcel.writeString(ccode)
        // The flag is stored as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProvinceEntity> {
        override fun createFromParcel(parcel: Parcel): ProvinceEntity {
            // Reads must follow the writeToParcel order exactly: four strings, then the int.
            return ProvinceEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProvinceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
