/*
 * Captures the generic BaseListEntity<TemplateListEntity> type at runtime for the presenter's
 * typed JSON parsing.
 */
package com.draneria.medical.doctor.home.presenter

import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.medical.doctor.home.entity.TemplateListEntity

internal class TemplateListTypeToken : TypeToken<BaseListEntity<TemplateListEntity>?>()
