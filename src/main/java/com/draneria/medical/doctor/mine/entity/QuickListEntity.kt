/*
 * Holds one list item, written as four strings followed by the optional sort value, and rebuilt by
 * the Parcel constructor reading the same sequence.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class QuickListEntity(
    val cid: String? = null,
    val content: String? = null,
    val isDefault: String? = null,
    val id: String? = null,
    val sort: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        parcel.writeString(content)
        parcel.writeString(isDefault)
        parcel.writeString(id)
        // sort is preceded by a presence flag: sort = 3 writes 1 then 3, and null writes only 0,
        // matching the check in the Parcel constructor.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls createFromParcel when unparcelling, and newArray supplies arrays of nulls of
     * the requested size for typed array reads.
     */
    companion object CREATOR : Parcelable.Creator<QuickListEntity> {
        override fun createFromParcel(parcel: Parcel): QuickListEntity {
            return QuickListEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuickListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
