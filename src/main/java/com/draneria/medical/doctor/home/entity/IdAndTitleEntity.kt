package com.draneria.medical.doctor.home.entity

import kotlinx.serialization.Serializable

/**
 * 描述：id和标题的实体类
 */

@Serializable
data class IdAndTitleEntity(
    val id: String = "",    //id
    val title: String = "", //标题
    var isSelect: Boolean = false //是否选择
):java.io.Serializable
