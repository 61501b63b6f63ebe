/*
 * Parcelable pair of a quantity and a SKU id, written as an int then a string and read back in
 * that same order.
 */
package com.draneria.medical.doctor.home.model

import android.os.Parcel
import android.os.Parcelable

data class SelectShopEntity(val num: Int, val skuId: String): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
        parcel.writeString(skuId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectShopEntity> {
        override fun createFromParcel(parcel: Parcel): SelectShopEntity {
            val num = parcel.readInt()
            // The string must not be null on read; a null here makes the !! operator throw.
            val skuId = parcel.readString()!!
            return SelectShopEntity(num , skuId)
        }

        override fun newArray(size: Int): Array<SelectShopEntity?> {
            return arrayOfNulls(size)
        }
    }
}
