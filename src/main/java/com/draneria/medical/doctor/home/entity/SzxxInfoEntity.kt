package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds one record's nullable text and flag fields plus two mutable child lists, and implements
 * Parcelable by hand so the whole record, children included, can travel inside a Parcel.
 */
data class SzxxInfoEntity(
    val allergicHistory: String? = null,
    val checkDocuments: String? = null,
    val chiefComplaint: String? = null,
    val diagnosis: String? = null,
    val doctorAdvice: String? = null,
    val familyhis: String? = null,
    val fpFertility: String? = null,
    val historyContent: String? = null,
    val id: String? = null,
    val isDiabetes: Boolean? = null,
    val isDislipidemia: Boolean? = null,
    val isDrink: Boolean? = null,
    val isFeritin: Boolean? = null,
    val isSmoking: Boolean? = null,
    val prId: String? = null,
    val presType: Int? = null,
    val remarks: String? = null,
    val ttOpinion: String? = null,
    var child: MutableList<ChildEntity>? = null,
    var herbalChild: MutableList<HerbalChildEntity>? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one, so adding,
     * removing or reordering a field must be done in both places or every later value is read from
     * the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(allergicHistory)
        writeString(checkDocuments)
        writeString(chiefComplaint)
        writeString(diagnosis)
        writeString(doctorAdvice)
        writeString(familyhis)
        writeString(fpFertility)
        writeString(historyContent)
        writeString(id)
        // A nullable Boolean becomes a presence flag and then a value: null writes only 0, true
        // writes 1 then 1, and false writes 1 then 0; the reader takes the second int only when
        // the flag is nonzero.
        if (isDiabetes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isDiabetes) 1 else 0)
        }
        if (isDislipidemia == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isDislipidemia) 1 else 0)
        }
        if (isDrink == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isDrink) 1 else 0)
        }
        if (isFeritin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isFeritin) 1 else 0)
        }
        if (isSmoking == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isSmoking) 1 else 0)
        }
        writeString(prId)
        // The same flag scheme applies to presType: null writes 0, and a value of 3 writes 1 then
        // 3.
        if (presType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(presType)
        }
        writeString(remarks)
        writeString(ttOpinion)
        // A list becomes a flag, a count and then each element's own parcel data, so two children
        // write 1, 2, child one, child two; an empty list writes 1 then 0 and comes back as an
        // empty list, not null.
        if (child == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Because child is a var, Kotlin cannot smart-cast it after the null check, hence the
            // non-null assertions.
            writeInt(child!!.size)
            child!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (herbalChild == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(herbalChild!!.size)
            herbalChild!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable framework looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SzxxInfoEntity> {
            // Each flag read happens in the if condition before the value read in its branch,
            // which mirrors the writer's flag-then-value order.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SzxxInfoEntity(
                    allergicHistory = readString(),
                    checkDocuments = readString(),
                    chiefComplaint = readString(),
                    diagnosis = readString(),
                    doctorAdvice = readString(),
                    familyhis = readString(),
                    fpFertility = readString(),
                    historyContent = readString(),
                    id = readString(),
                    isDiabetes = if (readInt() == 0)
                        null
                    else readInt() != 0,
                    isDislipidemia = if (readInt() == 0)
                        null
                    else readInt() != 0,
                    isDrink = if (readInt() == 0)
                        null
                    else readInt() != 0,
                    isFeritin = if (readInt() == 0)
                        null
                    else readInt() != 0,
                    isSmoking = if (readInt() == 0)
                        null
                    else readInt() != 0,
                    prId = readString(),
                    presType = if (readInt() == 0)
                        null
                    else readInt(),
                    remarks = readString(),
                    ttOpinion = readString(),
                    child = if (readInt() == 0)
                        null
                    else mutableListOf<ChildEntity>().also { list ->
                        repeat(readInt()) {
                            // Each element is rebuilt with ChildEntity's own creator, so that
                            // creator must consume exactly what ChildEntity.writeToParcel wrote.
                            list.add(ChildEntity.CREATOR.createFromParcel(parcel))
                        }
                    },
                    herbalChild = if (readInt() == 0)
                        null
                    else mutableListOf<HerbalChildEntity>().also { list ->
                        repeat(readInt()) {
                            // The kotlinx.parcelize parcelableCreator supplies the creator for
                            // HerbalChildEntity, so its read must match that class's
                            // writeToParcel.
                            list.add(kotlinx.parcelize.parcelableCreator<HerbalChildEntity>().createFromParcel(parcel))
                        }
                    }
                )
            }

            // Returns an array of the requested size filled with nulls, for the framework to fill.
            override fun newArray(size: Int): Array<SzxxInfoEntity?> = arrayOfNulls(size)
        }
    }

}
