package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 知识文章（发布 / 草稿 / 我的文章）；topUrl 为内容图片或视频的 key，逗号分隔；type 1 图片 2 视频
 */
@Parcelize
data class ArticleEntity(
    val id: String? = null,
    val name: String? = null,
    val cateId: String? = null,
    val cateName: String? = null,
    val content: String? = null,
    val imgUrl: String? = null,
    val topUrl: String? = null,
    val type: Int? = null,
    @get:JvmName("getIsDraft") val isDraft: Int? = null, // a getter named isDraft() would hide it from fastjson
    @get:JvmName("getIsReview") val isReview: Int? = null,
    val createTime: String? = null,
    val updateTime: String? = null
) : Parcelable
