/*
 * Immutable group message history entry, made Parcelable so it can travel in Intents or Bundles.
 * All five fields are nullable strings with null defaults. The parcel constructor reads them in
 * the order writeToParcel writes them, so adding or reordering a field means changing both.
 */
package com.draneria.medical.doctor.patient.entity

import android.os.Parcel
import android.os.Parcelable

data class GroupHistoryEntity(
    val content: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val patientNames: String? = null,
    val patientIds: String? = null
) : Parcelable {
    /**
     * Parcel.readString returns null where null was written, so null fields survive the round
     * trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(id)
        parcel.writeString(patientNames)
        parcel.writeString(patientIds)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android finds a Parcelable's creator through a static
     * field of that name.
     */
    companion object CREATOR : Parcelable.Creator<GroupHistoryEntity> {
        override fun createFromParcel(parcel: Parcel): GroupHistoryEntity {
            return GroupHistoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<GroupHistoryEntity?> {
            return arrayOfNulls(size)
        }
    }

}
