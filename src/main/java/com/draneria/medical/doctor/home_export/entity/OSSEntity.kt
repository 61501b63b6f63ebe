/*
 * Holds four nullable strings (key, md5, url, path) and passes them through an Android Parcel.
 * writeToParcel and the CREATOR companion must write and read the fields in the same order,
 * because values are matched by position, not by name.
 */
package com.draneria.medical.doctor.home_export.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: OSS
 */
data class OSSEntity(
    val key: String? = null,
    val md5: String? = null,
    val url: String? = null,
    val path: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field is written as a null string, and readString returns it as null.
        parcel.writeString(key)
        parcel.writeString(md5)
        parcel.writeString(url)
        parcel.writeString(path)
    }

    companion object CREATOR : Parcelable.Creator<OSSEntity> {
        override fun createFromParcel(parcel: Parcel): OSSEntity {
            return OSSEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OSSEntity?> {
            return arrayOfNulls(size)
        }
    }
}
