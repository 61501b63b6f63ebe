/*
 * Moves an order record (patient, payment and prescription fields plus a list of prescribed items)
 * through an Android Parcel. writeToParcel flattens the fields in declaration order, and the
 * secondary constructor reads them back in that same order, so the two must always be changed
 * together. Nullable numbers travel as a presence flag followed by the value. Strings are written
 * directly, and the item list goes as a count followed by each item's own parcel form. The CREATOR
 * companions rebuild instances by delegating to those parcel constructors.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * proList has no default and is non-nullable, so every instance carries a list, possibly empty;
 * every other field is nullable.
 */
data class OrderIdEntity(
        val code: String? = "",
        val consultType: Int?=null,
        val createTime: String?=null,
        val decoctingMethod: String?=null,
        val deptName: String?=null,
        val patientBirthday: String?=null,
        val patientName: String?=null,
        val patientPhone: String?=null,
        val patientSex: String?=null,
        val payMode: Int?=null,
        val payPrice: Int?=null,
        val paytime: String?=null,
        val price: Int?=null,
        val reducePrice: Int?=null,
        val status: Int?=null,
        val frying: Int?=null,
        val dosageForm: Int?=null,
        val dosage: Int?=null,
        val frequency: String?=null,
        val dosageValue: String?=null,
        val presType: Int?=null,
        val proList: List<ProList>
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each read consumes the parcel in exactly
     * the sequence writeToParcel produced. For a nullable Int the first readInt is the flag: 0
     * yields null without reading further, and anything else triggers a second readInt for the
     * value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            (0 until parcel.readInt()).map {
                // The count read just above bounds how many items are decoded, and a count of 0
                // gives an empty list. Each item reads its own fields from the current parcel
                // position, right after the outer fields.
                ProList.createFromParcel(parcel)
            }
    ) {
    }

    /**
     * Every write here must mirror one read in the parcel constructor, in the same position.
     * Inserting or reordering a field on only one side shifts all later reads onto the wrong
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // Null is written as a single 0, and a value as 1 followed by the value. For example,
        // consultType 3 writes 1, 3 and reads back as 3, while null writes just 0.
        if (consultType==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(consultType)
        }
        parcel.writeString(createTime)
        parcel.writeString(decoctingMethod)
        parcel.writeString(deptName)
        parcel.writeString(patientBirthday)
        parcel.writeString(patientName)
        parcel.writeString(patientPhone)
        parcel.writeString(patientSex)
        if (payMode==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(payMode)
        }
        if (payPrice==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(payPrice)
        }
        parcel.writeString(paytime)
        if (price==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (reducePrice==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(reducePrice)
        }
        if (status==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (frying==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(frying)
        }
        if (dosageForm==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(dosageForm)
        }
        if (dosage==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(dosage)
        }
        parcel.writeString(frequency)
        parcel.writeString(dosageValue)
        if (presType==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(presType)
        }
        // The size goes first so the reading side knows how many ProList records follow before it
        // starts decoding them.
        parcel.writeInt(proList.size)
        // Items are written through ProList's own writeToParcel, which is what
        // ProList.createFromParcel expects on the way back.
        proList.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * One prescribed item, parcelled with the same flag-then-value scheme as the outer order.
     */
    data class ProList(
            val proName: String? =null,
            val proCount: Int?=null,
            val frequency: String?=null,
            val sgDosage: Double?=null,
            val sgDosageUnit: String?=null,
            val usaged: String?=null,
            val days: Int?=null
    ):Parcelable{
        /**
         * Reads follow writeToParcel's order; the sgDosage flag is followed by a readDouble rather
         * than a readInt.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(proName)
            if (proCount==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(proCount)
            }
            parcel.writeString(frequency)
            if (sgDosage==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                // A non-null sgDosage is written as a double after the flag, so the matching read
                // must use readDouble to stay aligned.
                parcel.writeDouble(sgDosage)
            }
            parcel.writeString(sgDosageUnit)
            parcel.writeString(usaged)
            if (days==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(days)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer parcel constructor calls createFromParcel directly for each item in the list.
         */
        companion object CREATOR : Parcelable.Creator<ProList> {
            override fun createFromParcel(parcel: Parcel): ProList {
                return ProList(parcel)
            }

            /**
             * Returns an array of the requested size in which every slot starts as null.
             */
            override fun newArray(size: Int): Array<ProList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds an order through the parcel constructor, which also decodes the nested item list.
     */
    companion object CREATOR : Parcelable.Creator<OrderIdEntity> {
        override fun createFromParcel(parcel: Parcel): OrderIdEntity {
            return OrderIdEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderIdEntity?> {
            return arrayOfNulls(size)
        }
    }

}
