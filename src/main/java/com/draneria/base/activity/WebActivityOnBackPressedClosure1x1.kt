/*
 * Dialog button action that dismisses the captured dialog, finishes the WebActivity, then posts
 * LoginEvent(1) on the default EventBus.
 */
package com.draneria.base.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.draneria.base.entity.LoginEvent
import org.greenrobot.eventbus.EventBus

internal class WebActivityOnBackPressedClosure1x1(private val dialog: MaterialDialog, private val activity: WebActivity) : Function1<MaterialDialog, Unit> {

    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        activity.finish()
        EventBus.getDefault().post(LoginEvent(1))
    }
}
