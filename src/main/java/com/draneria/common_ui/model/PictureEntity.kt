/*
 * Carries one media address and an optional video cover address, both defaulting to empty, through
 * Android Parcels using hand-written write and read methods.
 */
package com.draneria.common_ui.model

import android.os.Parcel
import android.os.Parcelable

data class PictureEntity(
    val url: String = "",
    /**
     * 视频封面
     */
    val videoThumbnail: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(videoThumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PictureEntity> {
        override fun createFromParcel(parcel: Parcel): PictureEntity {
            // Reads in the same order writeToParcel writes; the !! assertions throw if either
            // string comes back null.
            return PictureEntity(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PictureEntity?> {
            return arrayOfNulls(size)
        }
    }
}
