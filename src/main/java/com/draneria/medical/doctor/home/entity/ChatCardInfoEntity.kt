/*
 * Carries fourteen nullable fields and moves them through an Android Parcel. writeToParcel writes
 * the fields in declaration order, and the Parcel constructor reads them back in the same order,
 * so both lists must change together. CREATOR rebuilds instances through that constructor.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatCardInfoEntity(

        val allergyContent: String?,
        val birthContent: String?,
        val birthday: String?,
        val conditions: String?,
        val doctorId: String?,
        val groupName: String?,
        val historyContent: String?,
        val images: String?,
        val patientId: String?,
        val patientName: String?,
        val remark: String?,
        val sex: Int?,
        val subscribeTime: String?,
        val userId: String?
) : Parcelable {
    /**
     * Values are read by position only, so adding or reordering a field here without the same
     * change in writeToParcel shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a leading 0 marks a null sex, otherwise the value follows
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allergyContent)
        parcel.writeString(birthContent)
        parcel.writeString(birthday)
        parcel.writeString(conditions)
        parcel.writeString(doctorId)
        parcel.writeString(groupName)
        parcel.writeString(historyContent)
        parcel.writeString(images)
        parcel.writeString(patientId)
        parcel.writeString(patientName)
        parcel.writeString(remark)
        // The let block writes the 1 marker as a side effect before the outer writeInt stores the
        // value. For sex = 2 the parcel gets 1 then 2, and for a null sex it gets only 0, which is
        // what the constructor's check expects.
        parcel.writeInt(sex?.let {
            parcel.writeInt(1)
            it
        }?:0)
        parcel.writeString(subscribeTime)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires; it delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ChatCardInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ChatCardInfoEntity {
            return ChatCardInfoEntity(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill when
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<ChatCardInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
