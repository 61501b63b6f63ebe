/*
 * Bundles a prescription submission (chief complaint, drug list, optional herbal recipe, diagnosis
 * name and code, advice, opinion, order id and prescription id) into a Parcelable so it can be
 * passed between Android components. The secondary constructor takes the values under other names
 * and in another order; note that solveProject becomes opinion and tempMedAdvice becomes
 * doctorAdvice, even though they are passed in the reverse order. The Parcel constructor rebuilds
 * an instance from the stream that writeToParcel produces, field by field in the same sequence.
 * Nested drug entries and the herbal recipe are written with their own writeToParcel and read back
 * with their own CREATOR.
 */
package com.draneria.medical.doctor.home.entity.params

import android.os.Parcel
import android.os.Parcelable
import com.draneria.medical.doctor.home.entity.TemplateListEntity

data class ParamRecipe(
    val chiefComplaint: String?,
    val child: List<TemplateListEntity.Info>?,
    val herbalChild: ParamChineseRecipe?,
    val diagnosis: String?,
    val diagnosisCode: String?,
    val doctorAdvice: String?,
    val opinion: String?,
    val orderId: String?,
    val prId: String?
) : Parcelable {
    /** 开方页用的字段名：主诉、药品、诊断（名称与编码）、处理意见、医嘱、处方 id */
    constructor(
        orderId: String?,
        appeal: String?,
        presDrugList: List<TemplateListEntity.Info>?,
        herbalChild: ParamChineseRecipe?,
        prescription: String?,
        dtId: String?,
        solveProject: String?,
        tempMedAdvice: String?,
        recipeId: String?
    ) : this(appeal, presDrugList, herbalChild, prescription, dtId, tempMedAdvice, solveProject, orderId, recipeId)

    // Nullable list and object are preceded by an int flag: 0 = null, 1 = value follows
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The list is rebuilt from a count followed by that many Info records, so an empty
            // list (flag 1, size 0) comes back as an empty list rather than null.
            mutableListOf<TemplateListEntity.Info>().apply {
                repeat(parcel.readInt()) {
                    add(TemplateListEntity.Info.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() != 0) {
            ParamChineseRecipe.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.chiefComplaint)
        parcel.apply {
            if (child == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size written here is the count the reader's repeat loop uses, and each Info
                // must read back exactly what its writeToParcel wrote; otherwise every later field
                // in the stream is misread.
                writeInt(this@ParamRecipe.child?.size ?: 0)
                this@ParamRecipe.child?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.apply {
            if (herbalChild == null) {
                writeInt(0)
            } else {
                writeInt(1)
                herbalChild.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.diagnosis)
        parcel.writeString(this.diagnosisCode)
        parcel.writeString(this.doctorAdvice)
        parcel.writeString(this.opinion)
        parcel.writeString(this.orderId)
        parcel.writeString(this.prId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamRecipe> {
        override fun createFromParcel(parcel: Parcel): ParamRecipe {
            return ParamRecipe(parcel)
        }

        override fun newArray(size: Int): Array<ParamRecipe?> {
            return arrayOfNulls(size)
        }
    }
}
