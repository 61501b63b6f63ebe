/*
 * Holds one drug type with an id, an image URL, a name and a mutable checked flag, and writes and
 * reads them through a Parcel in the same fixed order. The nullable flag is stored as a presence
 * int followed by 1 or 0.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class DrugTypeEntity(
    val id: String? = null,

    val imgUrl: String? = null,

    val name: String? = null,
    var isChecked: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeInt(if (isChecked == null) 0 else 1)
        if (isChecked != null) {
            // isChecked is a var, so the compiler cannot smart-cast it after the null check, and
            // !! is needed here.
            parcel.writeInt(if (isChecked!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrugTypeEntity> {
        override fun createFromParcel(parcel: Parcel): DrugTypeEntity {
            return DrugTypeEntity(parcel)
        }

        override fun newArray(size: Int): Array<DrugTypeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
