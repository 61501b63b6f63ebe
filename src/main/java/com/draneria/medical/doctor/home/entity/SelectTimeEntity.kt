package com.draneria.medical.doctor.home.entity

import com.draneria.mvp.rv_adapter.mode.ICheckedEntity
import kotlinx.serialization.Serializable

/**
 * <ul>
 * <li>content:内容</li>
 * <li>isClick:是否可点击</li>
 * <li>isSelected:是否选中</li>
 * </ul>
 */
@Serializable
data class SelectTimeEntity(val content: String = "",
                       var isClick: Boolean= true,
                       override var isSelected: Boolean = false): ICheckedEntity, java.io.Serializable
