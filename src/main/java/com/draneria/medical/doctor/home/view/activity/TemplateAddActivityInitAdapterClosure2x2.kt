/*
 * Dialog callback that only dismisses the MaterialDialog it receives and changes no other state.
 */
package com.draneria.medical.doctor.home.view.activity

import com.afollestad.materialdialogs.MaterialDialog

// Dismiss
internal object TemplateAddActivityInitAdapterClosure2x2: Function1<MaterialDialog, Unit> {
	override fun invoke(dialog: MaterialDialog) {
		dialog.dismiss()
	}
}
