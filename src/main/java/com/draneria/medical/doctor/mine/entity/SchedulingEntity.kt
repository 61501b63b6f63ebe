/*
 * Holds one schedule entry, a selection state and its text, parcelled as an int for the flag
 * followed by the string.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 工作时间表
 */
data class SchedulingEntity(
    var isSelect: Boolean = false, //是否 选中
    val content: String = ""
) : Parcelable {

    /**
     * content is non-null, so writeToParcel always stores a string here; the !! throws if a parcel
     * holds null at this position instead.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchedulingEntity> {
        override fun createFromParcel(parcel: Parcel): SchedulingEntity {
            return SchedulingEntity(parcel)
        }

        override fun newArray(size: Int): Array<SchedulingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
