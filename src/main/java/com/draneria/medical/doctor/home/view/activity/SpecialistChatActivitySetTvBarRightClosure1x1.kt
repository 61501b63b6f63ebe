/*
 * Dialog callback that asks the activity's presenter to end the specialist consultation named by
 * the entity's id, passing the activity itself as the first argument.
 */
package com.draneria.medical.doctor.home.view.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.draneria.medical.doctor.home.entity.SpecialistDetailDto

class SpecialistChatActivitySetTvBarRightClosure1x1(private val activity: SpecialistChatActivity,private val entity: SpecialistDetailDto) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.presenter.endSpecialistConsultation(activity,entity.id)
    }
}
