/*
 * Confirm callback that removes the chineseAdapter entry at the position captured when it was
 * built, then dismisses the dialog.
 */
package com.draneria.medical.doctor.home.view.activity

import com.afollestad.materialdialogs.MaterialDialog

// Remove
internal class TemplateAddActivityInitAdapterClosure2x1(
	private val activity: TemplateAddActivity,
	private val position: Int,
): Function1<MaterialDialog, Unit> {
	override fun invoke(it: MaterialDialog) {
		activity.chineseAdapter.removeAt(position)
		it.dismiss()
	}
}
