package com.draneria.medical.doctor.home.entity

/**
 * 法大大实名认证（/hospital/fdd/auth/doctorRealNameAuth）：客户编号、交易号与认证页地址
 */
data class FddAuthEntity(
    val customerId: String = "",
    val fddTransactionNo: String = "",
    val fddTransactionUrl: String = ""
)
