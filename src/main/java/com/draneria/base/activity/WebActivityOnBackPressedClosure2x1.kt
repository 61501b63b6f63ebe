/*
 * Dialog button action that dismisses the captured dialog and finishes the WebActivity, with no
 * event posted.
 */
package com.draneria.base.activity

import com.afollestad.materialdialogs.MaterialDialog

internal class WebActivityOnBackPressedClosure2x1(private val dialog: MaterialDialog, private val activity: WebActivity) : Function1<MaterialDialog, Unit> {

    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        activity.finish()
    }
}
