/*
 * Holds one category entry and parcels it with a presence flag before each nullable Int or
 * Boolean. The fields are read back in the same order they were written.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class QuickCateEntity(
    val id: String? = null,
    val isDefault: Int? = null,
    val name: String? = null,

    var isSort: Boolean? = false
) : Parcelable {
    /**
     * The last argument parses as "flag is 0 gives null, otherwise next int != 0", which turns a
     * stored 1 or 0 back into true or false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDefault)
        }
        parcel.writeString(name)
        // isSort is written as up to two ints: true gives 1 then 1, false gives 1 then 0, and null
        // gives only 0.
        if (isSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSort == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickCateEntity> {
        override fun createFromParcel(parcel: Parcel): QuickCateEntity {
            return QuickCateEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuickCateEntity?> {
            return arrayOfNulls(size)
        }
    }
}
