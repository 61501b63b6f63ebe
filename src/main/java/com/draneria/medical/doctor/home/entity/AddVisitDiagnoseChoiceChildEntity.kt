/*
 * Holds one child option of a diagnosis choice, an id and editable text, and writes both strings
 * to a Parcel, id first.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class AddVisitDiagnoseChoiceChildEntity(
        val id: String,
        var content: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<AddVisitDiagnoseChoiceChildEntity> {
        /**
         * Must read in the same order as the writes; a null string in either slot makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) =
                AddVisitDiagnoseChoiceChildEntity(
                        parcel.readString()!!,
                        parcel.readString()!!
                )

        override fun newArray(size: Int): Array<AddVisitDiagnoseChoiceChildEntity?> {
            return arrayOfNulls(size)
        }
    }
}
