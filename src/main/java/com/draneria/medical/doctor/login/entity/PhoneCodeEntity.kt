/*
 * Wraps one verification code string so it can be passed as a Parcelable.
 */
package com.draneria.medical.doctor.login.entity

import android.os.Parcel
import android.os.Parcelable

data class PhoneCodeEntity(val code:String ="") : Parcelable {
    /**
     * The read string is asserted non-null, which matches the non-null code field that
     * writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneCodeEntity> {
        override fun createFromParcel(parcel: Parcel): PhoneCodeEntity {
            return PhoneCodeEntity(parcel)
        }

        override fun newArray(size: Int): Array<PhoneCodeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
