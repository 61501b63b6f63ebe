package com.draneria.medical.doctor.home.entity

import java.io.Serializable

/**
 * 中药配伍禁忌：skuId -> 与之相反的药名
 */
data class MutexMapEntity(val map: Map<String, List<String>>) : Serializable
