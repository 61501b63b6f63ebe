/*
 * Stateless dialog callback that only dismisses the dialog passed to it, shared as one object
 * instance.
 */
package com.draneria.medical.doctor.home.view.activity

import com.afollestad.materialdialogs.MaterialDialog

object SpecialistChatActivitySetTvBarRightClosure2x2 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
