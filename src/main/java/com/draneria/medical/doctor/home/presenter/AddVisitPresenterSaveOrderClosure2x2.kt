/*
 * When invoked, it serialises the held visit order add-or-update entity with fastjson and sets
 * that string as the request's JSON body.
 */
package com.draneria.medical.doctor.home.presenter

import com.alibaba.fastjson.JSONObject
import com.drake.net.request.BodyRequest
import com.draneria.medical.doctor.home.entity.VisitOrderAddOrUpdateEntity

/**
 * 这里需要转成json
 */
 internal class  AddVisitPresenterSaveOrderClosure2x2 constructor(private var newEntity: VisitOrderAddOrUpdateEntity): (BodyRequest) -> Unit {
	override fun invoke(request:BodyRequest ) {
		request.json(JSONObject.toJSONString(newEntity))
	}
}
