/*
 * Wraps a single nullable check time string and makes it Parcelable. writeToParcel and
 * createFromParcel each handle only that one string, so a null time is read back as null.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class MeetingRecordEntity(
        val checkTime: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MeetingRecordEntity> {
        override fun createFromParcel(parcel: Parcel): MeetingRecordEntity {
            return MeetingRecordEntity(parcel.readString())
        }

        override fun newArray(size: Int): Array<MeetingRecordEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR must stay a static field so that Parcel reads can find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingRecordEntity> = Creator()
    }

}
