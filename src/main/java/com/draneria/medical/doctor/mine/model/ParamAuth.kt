/*
 * Carries nullable URLs, keys, an id, a reason, an avatar and one Int status between Android
 * components as a Parcelable. writeToParcel flattens the twelve fields in declaration order, and
 * CREATOR rebuilds an instance by passing the Parcel to the secondary constructor, which reads
 * them back in that same order.
 */
package com.draneria.medical.doctor.mine.model

import android.os.Parcel
import android.os.Parcelable

data class ParamAuth(
    val academicUrl: String? = null,
    val authReason: String? = null,
    val avatar: String? = null,
    val educationUrl: String? = null,
    val id: String? = null,
    val practiceUrl: String? = null,
    val qualificationsUrl: String? = null,
    val qualificationsStatus: Int? = null,
    val practiceSyUrl: String? = null,
    val qualificationsSyUrl: String? = null,
    val practiceKey: String? = null,
    val tangledCertificatesKey: String? = null
) : Parcelable {
    /**
     * Values are read by position, so a field that is added, removed or reordered must change
     * writeToParcel the same way, or later values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag first, then the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(academicUrl)
        parcel.writeString(authReason)
        parcel.writeString(avatar)
        parcel.writeString(educationUrl)
        parcel.writeString(id)
        parcel.writeString(practiceUrl)
        parcel.writeString(qualificationsUrl)
        // Parcel has no null marker for an Int, so a 0/1 flag comes first. For example, null
        // writes only 0, and 7 writes 1 then 7.
        if (qualificationsStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qualificationsStatus)
        }
        parcel.writeString(practiceSyUrl)
        parcel.writeString(qualificationsSyUrl)
        parcel.writeString(practiceKey)
        parcel.writeString(tangledCertificatesKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR when it recreates instances.
     */
    companion object CREATOR : Parcelable.Creator<ParamAuth> {
        override fun createFromParcel(parcel: Parcel): ParamAuth {
            return ParamAuth(parcel)
        }

        override fun newArray(size: Int): Array<ParamAuth?> {
            return arrayOfNulls(size)
        }
    }

}
