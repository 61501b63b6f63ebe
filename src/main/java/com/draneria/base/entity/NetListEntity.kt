package com.draneria.base.entity

import kotlinx.serialization.Serializable

/**
 * 描述：网络请求的列表对象
 */
@Serializable
data class NetListEntity<T>(
    val total: Int,
    val list: List<T>? = arrayListOf(),
)
