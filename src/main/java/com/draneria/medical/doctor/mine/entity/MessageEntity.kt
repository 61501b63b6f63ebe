/*
 * Holds one message as a data class that kotlinx.serialization can encode and decode and Android
 * can pass as a Parcelable; every property has a default, so decoding input without a key still
 * builds it.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize writes the parcel code from the constructor properties.
 */
@Parcelize
@Serializable
data class MessageEntity constructor(
    val content: String = "",//问题标题
    val createTime: String = "",//创建日期
    val id: String = "",
    val moduleType: Int = 0,//0 系统消息，1 信件，2 随访消息，3.1咨询消息，3预约消息
    val parentId: String = "",//消息唯一id，查询消息详情使用
    val sendUserId: String = "",
    val sendUserImg: String = "",//图片
    val sendUserName: String = "",
    val status: Int = 0,//状态 0 未回复。1 已回复
    val title: String = ""//标题
) : Parcelable
