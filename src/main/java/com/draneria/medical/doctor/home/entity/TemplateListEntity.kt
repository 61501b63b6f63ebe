/*
 * Models a prescription template and its drugs, and lets both travel between screens as
 * Parcelables. The outer class is parcelled by Parcelize, but Info implements Parcelable by hand.
 * It writes itself as one Gson JSON string, and CREATOR rebuilds it from that string, so every
 * Info in the info and child lists is carried as that JSON text.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

/**
 * 处方模板（药品在 info）
 */
@Parcelize
data class TemplateListEntity(
    var id: String? = null,
    var name: String? = null,
    var code: String? = null,
    var diagnosis: String? = null,
    var diagnosisCode: String? = null,
    var templateType: String? = null,
    var templateTypeId: String? = null,
    var remarks: String? = null,
    var shopId: String? = null,
    var shopName: String? = null,
    var status: Int? = null,
    var total: Int? = null,
    var info: List<Info>? = null,
    var child: List<Info>? = null,
    var isSelect: Boolean = false
) : Parcelable {

    /**
     * 模板/处方中的一味药；前 23 个参数的顺序即 DoseActivity 的位置调用顺序
     */
    data class Info(
        var days: Int? = null, //用药天数
        var frequency: String? = null, //用药频率名称
        var frequencyId: String? = null, //用药频率id
        var linkGroup: String? = null, //关联组
        var imgUrl: String? = null,
        var groupFlag: String? = null, //成组
        var price: Long? = null, //价格（分）
        var sgDosage: Double? = null, //单次用量
        var sgDosageUnit: String? = null,
        var sgDosageUnitId: String? = null,
        var name: String? = null, //药品通用名称
        var skuId: String? = null,
        var skuName: String? = null, //药品名称
        var specification: String? = null, //药品规格
        var specs: String? = null, //采购单位
        var total: Int? = null, //药品数量
        var totalDosage: String? = null, //总用量
        var totalUnit: String? = null,
        var totalUnitId: String? = null,
        var usaged: String? = null, //用药方法名称
        var usagedId: String? = null, //用药方法id
        var usageId: String? = null, //用药方法node
        var num: Int = 0, //编号 / 中药剂量
        var id: String? = null,
        var diagnosisId: String? = null,
        var doctorMutexSignature: String? = null,
        var dosage: Int? = null,
        var frequencyNum: Double? = null,
        var frequencyUnit: String? = null,
        var frequencyUnitCode: String? = null,
        var medicinalCode: String? = null,
        var medicinalCompany: String? = null,
        var medicinalName: String? = null,
        var medicinalNum: Int? = null,
        var restrictReason: String? = null,
        var shopName: String? = null,
        var totalId: String? = null,
        var totalName: String? = null,
        var usage: String? = null,
        var usageCode: String? = null,
        var otc: Boolean? = null,
        var uiSdunit: String? = null,
        var uiSdunitId: String? = null,
        var pkUnit: String? = null,
        var pkUnitId: String? = null,
        var status: Int? = null
    ) : Parcelable {
        // Gson serialises every field reflectively, so adding or renaming a field needs no change
        // here; flags are ignored.
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

        override fun describeContents(): Int = 0

        // Named CREATOR because Android looks up a static field with that name; a Kotlin companion
        // object named CREATOR is exposed as exactly such a field.
        companion object CREATOR : Parcelable.Creator<Info> {
            /**
             * Reads back the single string writeToParcel wrote. Reading and writing must stay in
             * step, since a parcel is a flat sequence and a mismatch misaligns every later value.
             */
            override fun createFromParcel(parcel: Parcel): Info =
                Gson().fromJson(parcel.readString(), Info::class.java)

            override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
        }
    }
}
