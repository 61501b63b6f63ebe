/*
 * Holds the tokens returned by login and passes them between Android components as a Parcelable.
 * The Parcel constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.draneria.medical.doctor.login.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录实体
 */
data class LoginEntity(
    val access_token: String?,
    val expires_in: Int?,
    val refresh_token: String?,
    val scope: String?,
    val token_type: String?,
    val temp_pwd: String?,
    val im_id: String,
) : Parcelable {
    /**
     * A leading int of 0 means expires_in was null; any other value means the next int holds it. A
     * null im_id throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        // Flag 0 marks null, and flag 1 is followed by the value: 3600 is written as 1, then 3600.
        if (expires_in == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expires_in)
        }
        parcel.writeString(refresh_token)
        parcel.writeString(scope)
        parcel.writeString(token_type)
        parcel.writeString(temp_pwd)
        parcel.writeString(im_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginEntity> {
        override fun createFromParcel(parcel: Parcel): LoginEntity {
            return LoginEntity(parcel)
        }

        override fun newArray(size: Int): Array<LoginEntity?> {
            return arrayOfNulls(size)
        }
    }
}
