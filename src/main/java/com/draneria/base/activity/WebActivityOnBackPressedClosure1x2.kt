/*
 * Dialog button action that only dismisses the captured dialog and ignores the dialog passed to
 * invoke.
 */
package com.draneria.base.activity

import com.afollestad.materialdialogs.MaterialDialog

internal class WebActivityOnBackPressedClosure1x2(private val dialog: MaterialDialog) : Function1<MaterialDialog, Unit> {

    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
