/*
 * Carries preparation, dosage, frequency, herb and shop settings between Android components
 * through a Parcel. writeToParcel and createFromParcel must handle fields in the same order, so
 * adding or reordering a field means changing both.
 */
package com.draneria.medical.doctor.home.entity.params

import android.os.Parcel
import android.os.Parcelable
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity

/**选择中药*/
data class ParamChineseRecipe(
    var decoctingMethod: String = "",
    var decoctingMethodId: String = "",
    var dosage: Int = 0,
    var dosageForm: Int = 0,
    var dosageValue: String = "",
    var dosageValueId: String = "",
    var frequency: String = "",
    var frequencyId: String = "",
    var frying: Int = 1,
    var herbalChildList: List<HerbalDetailEntity> = emptyList(),
    var shopId: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(decoctingMethod)
            writeString(decoctingMethodId)
            writeInt(dosage)
            writeInt(dosageForm)
            writeString(dosageValue)
            writeString(dosageValueId)
            writeString(frequency)
            writeString(frequencyId)
            writeInt(frying)
            // The count goes first so createFromParcel knows how many entries to read; an empty
            // list writes 0 and reads back as an empty list.
            writeInt(herbalChildList.size)
            herbalChildList.forEach {
                it.writeToParcel(dest, flags)
            }
            writeString(shopId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamChineseRecipe> {
        /**
         * Each !! throws if a null string is read, so the parcel must come from writeToParcel
         * above.
         */
        override fun createFromParcel(parcel: Parcel): ParamChineseRecipe {
            return parcel.run {
                ParamChineseRecipe(
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readInt()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt()!!,
                    List(readInt()) {
                        // Each entry must read exactly what its writeToParcel wrote, or shopId and
                        // anything after it is read from the wrong position.
                        kotlinx.parcelize.parcelableCreator<HerbalDetailEntity>().createFromParcel(parcel)
                    },
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<ParamChineseRecipe?> {
            return arrayOfNulls(size)
        }
    }
}
