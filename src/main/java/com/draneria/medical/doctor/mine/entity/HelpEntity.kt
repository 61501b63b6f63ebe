/*
 * Holds one help item record and writes it to or reads it from an Android Parcel in a fixed order:
 * collectCount, five strings, then seeCount. Both methods must change together, since
 * createFromParcel reads values by position.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class HelpEntity(
    val collectCount: Int? = null,
    val createTime: String? = null,
    val doctorId: String? = null,
    val id: String? = null,
    val imgUrl: String? = null,
    val name: String? = null,
    val seeCount: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (collectCount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(collectCount) }
        parcel.writeString(createTime)
        parcel.writeString(doctorId)
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        if (seeCount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(seeCount) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HelpEntity> {
        /**
         * The first readInt is the null flag for collectCount. Only when that flag is nonzero is a
         * second readInt taken as the count itself.
         */
        override fun createFromParcel(parcel: Parcel) = HelpEntity(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<HelpEntity>(size)
    }
}
