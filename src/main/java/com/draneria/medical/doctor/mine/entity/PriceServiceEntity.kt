package com.draneria.medical.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 问诊服务价格（分）与开通状态：极速、图文、语音、视频问诊，远程门诊
 */
@Parcelize
data class PriceServiceEntity(
    val fastPrice: Int? = null,
    val fastStatus: Boolean? = null,
    val imgPrice: Int? = null,
    val imgStatus: Boolean? = null,
    val voicePrice: Int? = null,
    val voiceStatus: Boolean? = null,
    val videoPrice: Int? = null,
    val videoStatus: Boolean? = null,
    val remoteStatus: Boolean? = null
) : Parcelable
