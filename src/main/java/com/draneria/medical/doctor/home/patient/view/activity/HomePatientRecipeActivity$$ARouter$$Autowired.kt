/*
 * Copies launch extras from the intent into a HomePatientRecipeActivity's fields when ARouter
 * injects it.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomePatientRecipeActivity$$ARouter$$Autowired` : ISyringe {
	
	private lateinit var serializationService: SerializationService
	
	override fun inject(target: Any?) {
		// Fetched from ARouter on every inject call.
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// Any other target type throws ClassCastException.
		val substitute = target as HomePatientRecipeActivity
		// If the intent lacks this extra, the field becomes null.
		substitute.chatCardInfoEntity = substitute.intent.getParcelableExtra("chatCardInfoEntity")
    	// A missing key or a missing extras bundle keeps the field's current value.
    	substitute.orderId = substitute.intent.extras?.getString("orderId", substitute.orderId) ?: substitute.orderId
    	substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
    	substitute.patientId =
    		substitute.intent.extras?.getString("patientId", substitute.patientId) ?: substitute.patientId
	}
}
