/*
 * Dialog button action that opens this app's details page in system settings through
 * PermissionUtils, then dismisses the captured dialog.
 */
package com.draneria.base.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.PermissionUtils

internal class WebActivityPermissionNeverDialogClosure1x1(private val dialog: MaterialDialog) : Function1<MaterialDialog, Unit> {

    override fun invoke(it: MaterialDialog) {
        PermissionUtils.launchAppDetailsSettings()
        dialog.dismiss()
    }
}
