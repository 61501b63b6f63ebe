/*
 * Holds seven nullable string fields of one record and makes it Parcelable, so it can travel in an
 * Intent or Bundle. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 实诊信息
 * */
data class SzxxListEntity(
    val code: String? = null,
    val conId: String? = null,
    val createTime: String? = null,
    val deptName: String? = null,
    val diagnosis: String? = null,
    val doctorName: String? = null,
    val id: String? = null
) : Parcelable {
    /**
     * Each readString is positional, so reordering or adding a field here without the same change
     * in writeToParcel shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(conId)
        parcel.writeString(createTime)
        parcel.writeString(deptName)
        parcel.writeString(diagnosis)
        parcel.writeString(doctorName)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SzxxListEntity> {
        override fun createFromParcel(parcel: Parcel): SzxxListEntity {
            return SzxxListEntity(parcel)
        }

        override fun newArray(size: Int): Array<SzxxListEntity?> {
            return arrayOfNulls(size)
        }
    }

}
