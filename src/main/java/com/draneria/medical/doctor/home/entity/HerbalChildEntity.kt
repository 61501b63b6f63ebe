package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description:云本草entity
 */
@Parcelize
data class HerbalChildEntity(
    //煎药方式
    val decoctingMethod:String?=null,
    //煎药方式code
    val decoctingMethodId:String?=null,
    //定量
    val dosage:Int?,
    //煎法
    val dosageForm:Int?=null,
    //剂量 例如 ：克
    val dosageValue:String?=null,
    //剂量_对应code
    val dosageValueId:String?=null,
    //服用频率
    val frequency:String?=null,
    //服用频率对应code
    val frequencyId:String?=null,
    //付数
    val frying:Int?=null,
    //明细list
    var herbalChildList:List<HerbalChildListEntity>?=null,
    //商品id
    val shopId:String?=null,
    //商品名
    val shopName:String?=null,
    //价格
    val skuPrice:Int?=null,
):Parcelable
