/*
 * Holds one evaluation record with nullable text fields and two nullable integers, and flattens it
 * into an Android Parcel and rebuilds it from one. writeToParcel and createFromParcel must keep
 * the same field order, because the parcel holds values by position and carries no field names.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

data class EvaluationListEntity(
    val avatar: String? = null,
    val backContent: String? = null,
    val content: String? = null,
    val createTime: String? = null,
    val fatherId: String? = null,
    val id: String? = null,
    val images: String? = null,
    val nickName: String? = null,
    val star: Int? = null,
    val type: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(backContent)
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(fatherId)
        parcel.writeString(id)
        parcel.writeString(images)
        parcel.writeString(nickName)
        // A nullable Int is written as a flag, 0 for null, or 1 followed by the value. For
        // example, star = 5 writes 1 then 5, and a null star writes only 0.
        if (star == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(star) }
        if (type == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(type) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EvaluationListEntity> {
        override fun createFromParcel(parcel: Parcel) = EvaluationListEntity(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<EvaluationListEntity>(size)
    }
}
