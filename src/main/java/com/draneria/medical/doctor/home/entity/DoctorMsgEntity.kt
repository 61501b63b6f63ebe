/*
 * Holds one doctor message record as an immutable value that can be passed between Android
 * components as a Parcelable.
 */
package com.draneria.medical.doctor.home.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so an instance can be built from any subset of fields.
 */
@Parcelize
data class DoctorMsgEntity(val consultType: Int? = null,
                           val endTime: String? = null,
                           val id: String? = null,
                           val name: String? = null,
                           val userId: String? = null,
                           val content: String? = null,
                           val status: Int? = null) : Parcelable
