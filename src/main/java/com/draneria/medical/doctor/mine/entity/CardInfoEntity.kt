/*
 * Holds one bank card record as nullable strings that default to null, so a partly filled record
 * can still be built.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so the record can be passed
 * in an Intent or Bundle.
 */
@Parcelize
data class CardInfoEntity(
        /**
         * 开户行地址
         */
        val bankAddress: String? = null,

        /**
         * 银行名称
         */
        val bankName: String? = null,

        /**
         * 银行卡号
         */
        val cardId: String? = null,

        /**
         * 持卡人姓名
         */
        val fullName: String? = null,

        /**
         * ID
         */
        val id: String? = null,

        /**
         * 证件号码
         */
        val idCardNo: String? = null
) : Parcelable
