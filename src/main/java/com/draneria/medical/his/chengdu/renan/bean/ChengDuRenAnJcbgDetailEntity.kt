/*
 * Carries five optional report strings that can be serialized with kotlinx.serialization or passed
 * through an Android Parcel via CREATOR.
 */
package com.draneria.medical.his.chengdu.renan.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ChengDuRenAnJcbgDetailEntity(
    val diagSuggest:String?=null,
    val imageFindings:String?=null,
    val item:String?=null,
    val reportId:String?=null,
    val suggest:String?=null,
): Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the positional reads in createFromParcel, or values land in
     * the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(diagSuggest)
        dest.writeString(imageFindings)
        dest.writeString(item)
        dest.writeString(reportId)
        dest.writeString(suggest)
    }

    class Creator : Parcelable.Creator<ChengDuRenAnJcbgDetailEntity> {
        /**
         * Null strings round-trip as null through writeString and readString.
         */
        override fun createFromParcel(parcel: Parcel) = ChengDuRenAnJcbgDetailEntity(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ChengDuRenAnJcbgDetailEntity?>(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android looks it up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChengDuRenAnJcbgDetailEntity> = Creator()
    }

}
