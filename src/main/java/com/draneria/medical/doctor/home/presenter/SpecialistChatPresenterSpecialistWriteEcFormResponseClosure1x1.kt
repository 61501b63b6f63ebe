/*
 * Serializes the summary DTO with fastjson and sets the result as the JSON body of a POST request.
 */
package com.draneria.medical.doctor.home.presenter

import com.alibaba.fastjson.JSONObject
import com.drake.net.request.BodyRequest
import com.draneria.medical.doctor.home.entity.SpecialistSummaryDto

/**
 * Sends the summary form as the JSON body.
 */
internal class SpecialistChatPresenterSpecialistWriteEcFormResponseClosure1x1(
    private val dto: SpecialistSummaryDto
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // The DTO is serialized at call time, so changes made to it before the block runs appear
        // in the body.
        request.json(JSONObject.toJSONString(dto))
    }
}
