/*
 * Holds seven nullable strings that default to null and moves them through an Android Parcel, with
 * CREATOR rebuilding instances through the Parcel constructor.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class CheckVersionEntity(
        val changeLog: String? = null,
        val env: String? = null,
        val id: String? = null,
        val platform: String? = null,
        val version: String? = null,
        val versionDate: String? = null,
        val downloadUrl: String? = null
) : Parcelable {
    /**
     * Reads the seven strings in the exact order writeToParcel writes them; any mismatch would
     * put, for example, env's value into id.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * This order defines the parcel layout; a null field is written as a null string and read back
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(changeLog)
        parcel.writeString(env)
        parcel.writeString(id)
        parcel.writeString(platform)
        parcel.writeString(version)
        parcel.writeString(versionDate)
        parcel.writeString(downloadUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckVersionEntity> {
        override fun createFromParcel(parcel: Parcel): CheckVersionEntity {
            return CheckVersionEntity(parcel)
        }

        override fun newArray(size: Int): Array<CheckVersionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
