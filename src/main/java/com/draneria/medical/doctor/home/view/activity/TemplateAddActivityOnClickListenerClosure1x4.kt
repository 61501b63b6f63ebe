/*
 * Puts the activity's select value into the Intent under the key select, replacing any earlier
 * value.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent

internal class TemplateAddActivityOnClickListenerClosure1x4(
	private val activity: TemplateAddActivity,
): Function1<Intent, Unit> {
	override fun invoke(it: Intent) {
		it.putExtra("select", activity.select)
	}
}
