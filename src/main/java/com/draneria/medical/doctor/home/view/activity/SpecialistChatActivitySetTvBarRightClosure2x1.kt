/*
 * Dialog callback that builds an Intent for SpecialistSummaryActivity with the intent helper and
 * starts it through the activity's launcherChatSummary.
 */
package com.draneria.medical.doctor.home.view.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.draneria.base.utils.intent

class SpecialistChatActivitySetTvBarRightClosure2x1(private val activity: SpecialistChatActivity) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.launcherChatSummary.launch(intent(activity, SpecialistSummaryActivity::class.java))
    }
}
