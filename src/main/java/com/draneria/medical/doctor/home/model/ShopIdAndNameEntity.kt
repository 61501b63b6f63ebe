/*
 * Parcelable shop record with id, name and distance, all nullable strings. writeToParcel writes
 * them in that order and CREATOR reads them back in the same order; each constructor default is an
 * empty string.
 */
package com.draneria.medical.doctor.home.model

import android.os.Parcel
import android.os.Parcelable

data class ShopIdAndNameEntity(val shopId: String? = "",
                               val shopName: String? = "",
                               val distance: String? = ""): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopId)
        parcel.writeString(shopName)
        parcel.writeString(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopIdAndNameEntity> {
        override fun createFromParcel(parcel: Parcel): ShopIdAndNameEntity {
            // Values are passed through as read, so a field written as null comes back null rather
            // than as the empty-string default.
            val shopId = parcel.readString()
            val shopName = parcel.readString()
            val disTance = parcel.readString()
            return ShopIdAndNameEntity(shopId ,shopName ,disTance)
        }

        override fun newArray(size: Int): Array<ShopIdAndNameEntity?> {
            return arrayOfNulls(size)
        }
    }
}
