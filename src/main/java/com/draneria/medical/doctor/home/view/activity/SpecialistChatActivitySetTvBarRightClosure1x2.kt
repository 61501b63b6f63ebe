/*
 * Stateless dialog callback that only dismisses the dialog it receives, shared as a single object.
 */
package com.draneria.medical.doctor.home.view.activity

import com.afollestad.materialdialogs.MaterialDialog

object SpecialistChatActivitySetTvBarRightClosure1x2 : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }
}
