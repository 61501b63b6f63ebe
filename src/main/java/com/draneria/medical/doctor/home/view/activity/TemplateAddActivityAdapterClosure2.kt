/*
 * A stateless singleton function that returns a new TemplateAddAdapter on every invoke call.
 */
package com.draneria.medical.doctor.home.view.activity

import com.draneria.medical.doctor.home.view.adapter.TemplateAddAdapter

internal object TemplateAddActivityAdapterClosure2: Function0<TemplateAddAdapter> {
	override fun invoke(): TemplateAddAdapter = TemplateAddAdapter()
}
