package com.draneria.medical.doctor.home.entity

/**
 * 病历签名上传法大大的参数
 */
data class ParamCase(
    val orderId: String? = null,
    val id: String? = null
)
