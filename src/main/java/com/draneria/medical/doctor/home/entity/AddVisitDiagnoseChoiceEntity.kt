/*
 * Represents a diagnosis choice with a title and a list of child options. It is parcelled as id,
 * title, child count, each child through its own writeToParcel, then type. createFromParcel reads
 * the same sequence back, so the two methods must change together.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class AddVisitDiagnoseChoiceEntity(
        val id: String,
        var title: String,
        val child: List<AddVisitDiagnoseChoiceChildEntity>,
        val type: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The count tells createFromParcel how many children to read; for example, 3 children
        // write 3 and then three id/content pairs.
        dest.writeInt(child.size)
        for (td in child) {
            td.writeToParcel(dest,flags)
        }
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<AddVisitDiagnoseChoiceEntity> {
        override fun createFromParcel(parcel: Parcel): AddVisitDiagnoseChoiceEntity {
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val tList = mutableListOf<AddVisitDiagnoseChoiceChildEntity>()
            for (i in 0 until size) {
                tList.add(AddVisitDiagnoseChoiceChildEntity.createFromParcel(parcel))
            }
            // type comes after all children, matching its last position in writeToParcel.
            val type = parcel.readInt()
            return AddVisitDiagnoseChoiceEntity(
                    id,
                    title,
                    tList,
                    type
            )
        }

        override fun newArray(size: Int): Array<AddVisitDiagnoseChoiceEntity?> {
            return arrayOfNulls(size)
        }
    }

}
