/*
 * Carries a version check result as optional strings, including the version, its change log and a
 * download address.
 */
package com.draneria.medical.doctor.mine.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Version is plain text, so comparing versions as strings misorders them, for example "1.10" sorts
 * before "1.9".
 */
@Parcelize
data class CheckVersionEntity(
        /**
         * 更新日志
         */
        val changeLog: String? = null,

        /**
         * 运行环境
         */
        val env: String? = null,

        /**
         * ID
         */
        val id: String? = null,

        /**
         * 平台
         */
        val platform: String? = null,

        /**
         * 版本号
         */
        val version: String? = null,

        /**
         * 版本时间
         */
        val versionDate: String? = null,
        val downloadUrl: String? = null
) : Parcelable
