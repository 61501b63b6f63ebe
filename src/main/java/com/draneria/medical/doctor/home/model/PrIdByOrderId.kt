/*
 * Carries a list of template Info items, an optional medicine type and an optional prId between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order and
 * createFromParcel must read them back in exactly that order.
 */
package com.draneria.medical.doctor.home.model

import android.os.Parcel
import android.os.Parcelable
import com.draneria.medical.doctor.home.entity.TemplateListEntity

data class PrIdByOrderId(val child: List<TemplateListEntity.Info> = emptyList(),
                         val medicineType: Int? = null,
                         val prId: String? = null): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many Info records follow; an empty list
        // writes only 0.
        parcel.writeInt(child.size)
        child.forEach { it.writeToParcel(parcel,flags) }
        // presence marker followed by the value
        if (medicineType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicineType)
        }
        parcel.writeString(prId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrIdByOrderId> {
        override fun createFromParcel(parcel: Parcel): PrIdByOrderId {
            val info_size = parcel.readInt()
            val child_ = arrayListOf<TemplateListEntity.Info>()
            for (i in 0 until info_size) {
                child_.add(TemplateListEntity.Info.createFromParcel(parcel))
            }
            val medicineType = parcel.readInt()
            var medsType : Int? = null
            // A flag of 0 means no value follows, so nothing more is read; any other flag reads
            // the next int, so 1 then 3 restores 3.
            if (medicineType == 0) {
                medsType = null
            } else {
                medsType = parcel.readInt()
            }
            val prId = parcel.readString()
            return PrIdByOrderId(child_ ,  medsType ,  prId )
        }

        override fun newArray(size: Int): Array<PrIdByOrderId?> {
            return arrayOfNulls(size)
        }
    }
}
