/*
 * Holds a recipe card's patient, status and prescription details so Android can pass it between
 * components by flattening it into a Parcel and rebuilding it. Nullable Ints, the list and the
 * herbal object each get a 0/1 presence flag first, and the list also gets its size, so
 * writeToParcel and the private constructor must change together.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

data class RecipeCardInfoEntity(
    val auditInvalidTime: String? = null,
    val birthday: String? = null,
    val buyStatus: Int? = null,
    val child: List<TemplateListEntity.Info>? = null,
    val herbalChild: HistoryRecipeEntity.HerbalChild? = null,
    val code: String? = null,
    val createTime: String? = null,
    val diagnosis: String? = null,
    val imgUrl: String? = null,
    val patientName: String? = null,
    val sex: String? = null,
    val status: Int? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: a flag of 0 means null,
     * otherwise the value follows. For example, buyStatus 3 is written as 1 then 3 and read back
     * as 3.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<TemplateListEntity.Info>().apply {
            // The count read once here is the size written before the elements, and each element
            // is rebuilt by Info's creator.
            for(index in 0 until parcel.readInt()) {
                this.add(TemplateListEntity.Info.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else HistoryRecipeEntity.HerbalChild.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auditInvalidTime)
        parcel.writeString(birthday)
        if(buyStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buyStatus)
        }
        // An empty list still writes flag 1 and size 0, so it reads back as an empty list, not
        // null.
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(child.size)
            for(chil in child) {
                chil.writeToParcel(parcel, flags)
            }
        }
        if (herbalChild == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            herbalChild.writeToParcel(parcel, flags)
        }
        parcel.writeString(code)
        parcel.writeString(createTime)
        parcel.writeString(diagnosis)
        parcel.writeString(imgUrl)
        parcel.writeString(patientName)
        parcel.writeString(sex)
        if(status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<RecipeCardInfoEntity> {
        override fun createFromParcel(parcel: Parcel): RecipeCardInfoEntity {
            return RecipeCardInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<RecipeCardInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
