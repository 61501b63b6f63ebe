/*
 * A stateless singleton function that returns a new TemplateChineseAddAdapter on every invoke
 * call.
 */
package com.draneria.medical.doctor.home.view.activity

import com.draneria.medical.doctor.home.view.adapter.TemplateChineseAddAdapter

internal object TemplateAddActivityChineseAdapterClosure2: Function0<TemplateChineseAddAdapter> {
	override fun invoke(): TemplateChineseAddAdapter = TemplateChineseAddAdapter()
}
