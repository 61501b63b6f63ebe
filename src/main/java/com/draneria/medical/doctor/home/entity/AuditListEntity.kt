/*
 * Holds one row of an audit list and lets it travel through an Android Parcel. Every field is
 * nullable and defaults to null, except checkStatus, which defaults to false. The annotation tells
 * fastjson to deserialize this type with GsonDeserializer. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, and CREATOR rebuilds instances
 * through that constructor. Adding, removing or reordering a field means changing both places
 * together.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

@com.alibaba.fastjson.annotation.JSONType(deserializer = GsonDeserializer::class)
data class AuditListEntity(
    val avatar: String? = null,
    val checkStatus: Boolean? = false,
    val createTime: String? = null,
    val diagnosis: String? = null,
    val doctorCheckTime: String? = null,
    val doctorName: String? = null,
    val id: String? = null,
    val productName: String? = null,
    val reason: String? = null,
    val status: Int? = null,
    val presType: Int? = null,
    val dosageForm : Int? =null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Each nullable Boolean or Int is written as a flag followed by its value. For example,
     * checkStatus = true writes 1 then 1, while null writes only 0, which is why the constructor
     * reads the flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        if (checkStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checkStatus) 1 else 0)
        }
        parcel.writeString(createTime)
        parcel.writeString(diagnosis)
        parcel.writeString(doctorCheckTime)
        parcel.writeString(doctorName)
        parcel.writeString(id)
        parcel.writeString(productName)
        parcel.writeString(reason)
        // Because of the flag, a status of 0 is written as 1, 0 and reads back as 0, not as null.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (presType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(presType)
        }
        if (dosageForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dosageForm)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for the static CREATOR field, so the companion object must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<AuditListEntity> {
        override fun createFromParcel(parcel: Parcel): AuditListEntity {
            return AuditListEntity(parcel)
        }

        override fun newArray(size: Int): Array<AuditListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
