/*
 * Fills the title, groupId and patientName fields of a GroupPersonActivity from the string extras
 * of its launch intent. Each field keeps its current value when the intent has no extras or no
 * value for that key.
 */
package com.draneria.medical.doctor.patient.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupPersonActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as GroupPersonActivity
		// getString returns the given default for a missing key, and the elvis operator covers a
		// null extras Bundle.
		substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
		substitute.groupId = substitute.intent.extras?.getString("groupId", substitute.groupId) ?: substitute.groupId
		substitute.patientName = substitute.intent.extras?.getString("patientName", substitute.patientName) ?: substitute.patientName
	}
}
