package com.draneria.base.entity

import kotlinx.serialization.Serializable

/**
 * 描述：网络请求的分页列表返回体
 */
@Serializable
data class BaseNetListEntity<T>(
    val code: Int,
    val message: String?,
    val data: NetListEntity<T>?
)
