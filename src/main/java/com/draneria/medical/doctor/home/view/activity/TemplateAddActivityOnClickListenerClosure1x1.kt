/*
 * An Intent callback that leaves the Intent it receives untouched.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent

internal object TemplateAddActivityOnClickListenerClosure1x1: Function1<Intent, Unit> {
	override fun invoke(it: Intent) {
	}
}
