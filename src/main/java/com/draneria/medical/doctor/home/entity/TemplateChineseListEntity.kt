/*
 * Carries a template record with a nullable list of ChineseDrugEntity items and a mutable
 * selection flag, and packs it into a Parcel. writeToParcel emits four strings, then the list as a
 * presence flag, a count and each item, then four strings and the flag as an int. The Parcel
 * constructor reads that same sequence, so the two must change together.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.draneria.medical.doctor.home.model.ChineseDrugEntity

/**
 * 中药分页
 * */
data class TemplateChineseListEntity(
    val code: String?,
    val diagnosis: String?,
    val diagnosisCode: String?,
    val id: String?,
    val info: List<ChineseDrugEntity>?,
    val name: String?,
    val remarks: String?,
    val templateType: String?,
    val templateTypeId: String?,
    var isSelect:Boolean=false
) : Parcelable {
    /**
     * This relies on ChineseDrugEntity.CREATOR reading exactly what the item's writeToParcel
     * wrote; otherwise every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // null flag, then size, then the items
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ChineseDrugEntity.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()!=0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(diagnosis)
        parcel.writeString(diagnosisCode)
        parcel.writeString(id)
        // A null list writes only 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct after the round trip.
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(info.size)
            for (item in info) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(name)
        parcel.writeString(remarks)
        parcel.writeString(templateType)
        parcel.writeString(templateTypeId)
        parcel.writeInt(if(isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateChineseListEntity> {
        override fun createFromParcel(parcel: Parcel): TemplateChineseListEntity {
            return TemplateChineseListEntity(parcel)
        }

        override fun newArray(size: Int): Array<TemplateChineseListEntity?> {
            return arrayOfNulls(size)
        }
    }

}
