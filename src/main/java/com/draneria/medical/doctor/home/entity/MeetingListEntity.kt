/*
 * Carries the fields of one meeting list item, all nullable, and implements Parcelable with the
 * same layout as the detail entity minus the content string. Strings are written directly, and
 * each nullable Int is written as a presence flag followed by its value only when present.
 * createFromParcel reads everything back in that same sequence.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class MeetingListEntity(
        val address: String? = null,
        val endTime: String? = null,
        val id: String? = null,
        val imgUrl: String? = null,
        val isoute: Int? = null,
        val isouts: Int? = null,
        val name: String? = null,
        val organizer: String? = null,
        val percent: String? = null,
        val startTime: String? = null,
        val status: Int? = null
) : Parcelable {

    /**
     * This write order must stay aligned with createFromParcel, so a new field has to go in at the
     * matching position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(endTime)
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        if (isoute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isoute)
        }
        if (isouts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isouts)
        }
        parcel.writeString(name)
        parcel.writeString(organizer)
        parcel.writeString(percent)
        parcel.writeString(startTime)
        // status is written last, so a null status ends the stream with a single 0.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MeetingListEntity> {
        override fun createFromParcel(parcel: Parcel): MeetingListEntity {
            return MeetingListEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns size empty slots, so a size of 3 gives [null, null, null], for Parcel array
         * reads to fill.
         */
        override fun newArray(size: Int): Array<MeetingListEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingListEntity> = Creator()
    }

}
