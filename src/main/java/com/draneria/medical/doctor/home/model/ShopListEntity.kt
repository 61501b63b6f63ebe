/*
 * Parcelable shop list row of id, name and distance strings, written and read in that order;
 * distance defaults to "0", the others to "".
 */
package com.draneria.medical.doctor.home.model

import android.os.Parcel
import android.os.Parcelable

data class ShopListEntity(val id: String? = "",
                          val name: String? = "",
                          val distance: String? = "0") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(distance)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ShopListEntity> {
        override fun createFromParcel(parcel: Parcel): ShopListEntity {
            // Any null written survives the round trip as null, because explicit arguments bypass
            // the defaults.
            val id = parcel.readString()
            val name = parcel.readString()
            val disTance = parcel.readString()
            return ShopListEntity(id , name , disTance)
        }

        override fun newArray(size: Int): Array<ShopListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
