/*
 * Holds an invitation's avatar, id, name and bind time, each optional and defaulting to null, as a
 * Parcelable whose writeToParcel and CREATOR exchange the four strings in one fixed order.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：邀请信息实体类
 */
data class InviteEntity(
    val avatar: String? = null,      //头像
    val id: String? = null,          //ID
    val name: String? = null,        //名字
    val parentBindTime: String? = null //绑定时间
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(avatar)
            writeString(id)
            writeString(name)
            writeString(parentBindTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<InviteEntity> {
        override fun createFromParcel(parcel: Parcel): InviteEntity {
            // Named arguments don't change the read order: the reads run in the order written
            // here, which must stay avatar, id, name, parentBindTime to match writeToParcel.
            return InviteEntity(
                avatar = parcel.readString(),
                id = parcel.readString(),
                name = parcel.readString(),
                parentBindTime = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InviteEntity?> {
            return arrayOfNulls(size)
        }
    }
}
