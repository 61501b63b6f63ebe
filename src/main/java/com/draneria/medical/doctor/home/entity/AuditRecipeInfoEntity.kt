/*
 * Holds one recipe's audit details and parcels them by hand, including a list of
 * TemplateListEntity.Info items and an optional HistoryRecipeEntity.HerbalChild. Nested objects
 * are written inline with their own writeToParcel and read back through their CREATOR. Their
 * parcel formats must therefore stay in step with this class as well as with each other. The read
 * order in the constructor mirrors writeToParcel field for field.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class AuditRecipeInfoEntity(
    val avatar: String? = null,
    val birthday: String? = null,
    val child: List<TemplateListEntity.Info>? = null,
    val herbalChild: HistoryRecipeEntity.HerbalChild? = null,
    val diagnosis: String? = null,
    val doctorCheckTime: String? = null,
    val doctorName: String? = null,
    val patientName: String? = null,
    val reason: String? = null,
    val sex: String? = null,
    val presType: Int? = null,
    val imgUrl: String? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The list arrives as a presence flag, then a count, then each item. Two items give 1,
            // 2 and then the data for each item. An empty list gives 1, 0 and comes back as an
            // empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<TemplateListEntity.Info>(size)
            for (i in 0 until size) {
                list.add(TemplateListEntity.Info.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else HistoryRecipeEntity.HerbalChild.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
       )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must be written before the items, because the reader loops exactly that
            // many times.
            parcel.writeInt(child.size)
            for (info in child) {
                info.writeToParcel(parcel, flags)
            }
        }
        if (herbalChild == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // No class name is written here, so the reader always rebuilds this value as
            // HistoryRecipeEntity.HerbalChild.
            herbalChild.writeToParcel(parcel, flags)
        }
        parcel.writeString(diagnosis)
        parcel.writeString(doctorCheckTime)
        parcel.writeString(doctorName)
        parcel.writeString(patientName)
        parcel.writeString(reason)
        parcel.writeString(sex)
        if (presType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(presType)
        }
        // imgUrl is written last to match the final readString in the constructor.
        parcel.writeString(imgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuditRecipeInfoEntity> {
        override fun createFromParcel(parcel: Parcel): AuditRecipeInfoEntity {
            return AuditRecipeInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<AuditRecipeInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
