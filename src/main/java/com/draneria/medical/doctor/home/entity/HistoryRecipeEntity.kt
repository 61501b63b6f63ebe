/*
 * Packs a historical prescription record, its herbal details and their item lines into an Android
 * Parcel and rebuilds them from it. Each of the three classes has a writeToParcel that emits
 * fields in a fixed order and a CREATOR whose createFromParcel reads them back in exactly that
 * order. A nullable number or list is preceded by an int flag, 0 for null and 1 for present, and a
 * list also carries its size before its elements. Nesting runs HistoryRecipeEntity to HerbalChild
 * to HerbalChildList, and each level calls the next level's writer and CREATOR directly. Any
 * added, removed or reordered field must change both sides identically.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Each field is nullable, and the constructor defaults apply only when an argument is omitted;
 * createFromParcel passes every argument, so a string written as null comes back null rather than
 * empty.
 */
data class HistoryRecipeEntity(
    val auditInvalidTime: String? = "",
    val chiefComplaint: String? = "",
    val child: List<TemplateListEntity.Info>? = listOf(),
    val code: String? = "",
    val createTime: String? = "",
    val diagnosis: String? = "",
    val diagnosisCode: String? = "",
    val herbalChild: HerbalChild? = null,
    val id: String? = "",
    val imgUrl: String? = "",
    val opinion: String? = "",
    val patientName: String? = "",
    val presType: Int? = 0,
    val sex: String? = ""
):Parcelable {
    /**
     * Strings go straight to writeString, which accepts null, while Int and list fields need an
     * explicit presence flag because writeInt takes no null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auditInvalidTime)
        parcel.writeString(chiefComplaint)
        // The flag keeps null apart from empty: null writes just 0, an empty list writes 1 then 0,
        // and a two-element list writes 1, 2 and then both elements in sequence.
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(child.size)
            for (info in child) {
                // Elements are written inline without a class name, so the reader must call
                // TemplateListEntity.Info.CREATOR itself instead of a generic readParcelable.
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(code)
        parcel.writeString(createTime)
        parcel.writeString(diagnosis)
        parcel.writeString(diagnosisCode)
        // Same flag scheme as child, so createFromParcel reads one int before deciding whether a
        // HerbalChild follows.
        if (herbalChild == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            herbalChild.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeString(imgUrl)
        parcel.writeString(opinion)
        parcel.writeString(patientName)
        // A presType of 0 is written as 1 then 0 and read back as 0, not null; only a real null
        // writes the single 0.
        if (presType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(presType)
        }
        parcel.writeString(sex)
    }

    /**
     * Zero says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field through which
     * Android's Parcel code locates this factory.
     */
    companion object CREATOR : Parcelable.Creator<HistoryRecipeEntity> {
        override fun createFromParcel(parcel: Parcel): HistoryRecipeEntity {
            val auditInvalidTime = parcel.readString()
            val chiefComplaint = parcel.readString()
            // Reads the presence flag first; a nonzero flag means a size and that many Info
            // records follow, mirroring the writer.
            val child: ArrayList<TemplateListEntity.Info>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Preallocates capacity from the stored size; a size of 0 yields an empty list,
                // not null.
                val ret = ArrayList<TemplateListEntity.Info>(size)
                for (j in 0 until size) {
                    ret.add(TemplateListEntity.Info.CREATOR.createFromParcel(parcel))
                }
                ret
            }
            val code = parcel.readString()
            val createTime = parcel.readString()
            val diagnosis = parcel.readString()
            val diagnosisCode = parcel.readString()
            // Consumes the flag written by writeToParcel; skipping it would shift every later read
            // by one int.
            val herbalChild: HerbalChild? = if (parcel.readInt() == 0) {
                null
            } else {
                HerbalChild.CREATOR.createFromParcel(parcel)
            }
            val id = parcel.readString()
            val imgUrl = parcel.readString()
            val opinion = parcel.readString()
            val patientName = parcel.readString()
            // Flag then value, so a parcel written with presType 3 yields the ints 1 and 3 and
            // reads back 3.
            val presType: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val sex = parcel.readString()
            // Arguments are positional, so their order must match the constructor's parameter list
            // as well as the read order above.
            return HistoryRecipeEntity(
                auditInvalidTime,
                chiefComplaint,
                child,
                code,
                createTime,
                diagnosis,
                diagnosisCode,
                herbalChild,
                id,
                imgUrl,
                opinion,
                patientName,
                presType,
                sex
            )
        }

        /**
         * Needed by the Parcelable.Creator contract for building typed arrays; every slot starts
         * null.
         */
        override fun newArray(size: Int): Array<HistoryRecipeEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Herbal details of a prescription; dosage, dosageForm, frying and skuPrice are the flagged
     * Int fields, and herbalChildList is the flagged list.
     */
    data class HerbalChild(
        val decoctingMethod: String? = "",
        val decoctingMethodId: String? = "",
        val dosage: Int? = 0,
        val dosageForm: Int? = 0,
        val dosageValue: String? = "",
        val dosageValueId: String? = "",
        val frequency: String? = "",
        val frequencyId: String? = "",
        val frying: Int? = 0,
        val herbalChildList: List<HerbalChildList>? = null,
        val shopId: String? = "",
        val shopName: String? = "",
        val skuPrice: Int? = 0
    ):Parcelable {
        /**
         * Four flagged Ints and one flagged list are interleaved with strings in declaration
         * order, which the CREATOR below repeats.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(decoctingMethod)
            parcel.writeString(decoctingMethodId)
            if (dosage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(dosage)
            }
            if (dosageForm == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(dosageForm)
            }
            parcel.writeString(dosageValue)
            parcel.writeString(dosageValueId)
            parcel.writeString(frequency)
            parcel.writeString(frequencyId)
            if (frying == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(frying)
            }
            if (herbalChildList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(herbalChildList.size)
                // The loop variable shadows the property of the same name, so inside the loop
                // herbalChildList is a single element.
                for (herbalChildList in herbalChildList) {
                    herbalChildList.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(shopId)
            parcel.writeString(shopName)
            if (skuPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(skuPrice)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads fields in the same sequence writeToParcel wrote them, ending with skuPrice.
         */
        companion object CREATOR : Parcelable.Creator<HerbalChild> {
            override fun createFromParcel(parcel: Parcel): HerbalChild {
                val decoctingMethod = parcel.readString()
                val decoctingMethodId = parcel.readString()
                // The flag readInt runs before the condition is tested, and the value readInt runs
                // only when the flag is nonzero, so a null consumes one int and a present value
                // two.
                val dosage: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val dosageForm: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val dosageValue = parcel.readString()
                val dosageValueId = parcel.readString()
                val frequency = parcel.readString()
                val frequencyId = parcel.readString()
                val frying: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                // Same null, empty and sized handling as the child list of the outer record, with
                // each element rebuilt by HerbalChildList.CREATOR.
                val herbalChildList: ArrayList<HerbalChildList>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val ret = ArrayList<HerbalChildList>(size)
                    for (j in 0 until size) {
                        ret.add(HerbalChildList.CREATOR.createFromParcel(parcel))
                    }
                    ret
                }
                val shopId = parcel.readString()
                val shopName = parcel.readString()
                val skuPrice: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                return HerbalChild(
                    decoctingMethod,
                    decoctingMethodId,
                    dosage,
                    dosageForm,
                    dosageValue,
                    dosageValueId,
                    frequency,
                    frequencyId,
                    frying,
                    herbalChildList,
                    shopId,
                    shopName,
                    skuPrice
                )
            }

            override fun newArray(size: Int): Array<HerbalChild?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One item line of an herbal prescription; every numeric field is flagged, and price is
         * the only Long.
         */
        data class HerbalChildList(
            val doctorMutexSignature: String? = "",
            val id: String? = "",
            val name: String? = "",
            val num: Int? = 0,
            val pkUnit: String? = "",
            val pkUnitId: String? = "",
            val prId: String? = "",
            val price: Long? = 0,
            val skuId: String? = "",
            val stock: Int? = 0,
            val totalMoney: Int? = 0,
            val usageId: String? = "",
            val usaged: String? = "",
            val status: Int? = 0
        ):Parcelable {
            /**
             * Writes in declaration order, with status last; the reader depends on that order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(doctorMutexSignature)
                parcel.writeString(id)
                parcel.writeString(name)
                if (num == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(num)
                }
                parcel.writeString(pkUnit)
                parcel.writeString(pkUnitId)
                parcel.writeString(prId)
                // A present price is a flag int followed by a long written with writeLong, so the
                // reader must use readLong or every later field is misaligned.
                if (price == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(price)
                }
                parcel.writeString(skuId)
                if (stock == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(stock)
                }
                if (totalMoney == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(totalMoney)
                }
                parcel.writeString(usageId)
                parcel.writeString(usaged)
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

            companion object CREATOR : Parcelable.Creator<HerbalChildList> {
                override fun createFromParcel(parcel: Parcel): HerbalChildList {
                    val doctorMutexSignature = parcel.readString()
                    val id = parcel.readString()
                    val name = parcel.readString()
                    val num: Int? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    val pkUnit = parcel.readString()
                    val pkUnitId = parcel.readString()
                    val prId = parcel.readString()
                    // Matches the writer's int flag followed by an eight-byte long.
                    val price: Long? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    }
                    val skuId = parcel.readString()
                    val stock: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                    val totalMoney: Int? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    val usageId = parcel.readString()
                    val usaged = parcel.readString()
                    // Last field written, so it is also the last read; after it the parcel
                    // position sits just past this item.
                    val status: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                    // Arguments follow the constructor's parameter order, which matches the read
                    // order above.
                    return HerbalChildList(
                        doctorMutexSignature,
                        id,
                        name,
                        num,
                        pkUnit,
                        pkUnitId,
                        prId,
                        price,
                        skuId,
                        stock,
                        totalMoney,
                        usageId,
                        usaged,
                        status
                    )
                }

                /**
                 * Required by Parcelable.Creator; returns an array of the requested size with
                 * every slot null.
                 */
                override fun newArray(size: Int): Array<HerbalChildList?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
