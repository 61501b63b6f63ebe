/*
 * Carries an id, name and code plus a mutable selection flag as a Parcelable: writeToParcel emits
 * three strings then one int, and CREATOR reads the same four values back in that order.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：id和名字和Code的实体类
 */
data class IdAndNameEntity(
    val id: String?,
    val name: String?,
    val code: String?,
    var isSelect: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(code)
            writeInt(if (isSelect) 1 else 0) // 将 Boolean 转为 Int
        }
    }

    companion object CREATOR : Parcelable.Creator<IdAndNameEntity> {
        override fun createFromParcel(parcel: Parcel): IdAndNameEntity {
            // Reads follow the write order exactly, since a Parcel stores values by position; any
            // nonzero int restores isSelect as true.
            return IdAndNameEntity(
                id = parcel.readString(),
                name = parcel.readString(),
                code = parcel.readString(),
                isSelect = parcel.readInt() != 0 // 读取 Int 转为 Boolean
            )
        }

        override fun newArray(size: Int): Array<IdAndNameEntity?> {
            return arrayOfNulls(size)
        }
    }
}
