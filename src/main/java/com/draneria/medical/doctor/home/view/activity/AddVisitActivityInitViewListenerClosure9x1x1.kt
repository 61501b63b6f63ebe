/*
 * Dialog callback that asks the presenter to create a chat from the entity's patientId and userId.
 * It substitutes empty strings when the entity or either id is null.
 */
package com.draneria.medical.doctor.home.view.activity

import com.afollestad.materialdialogs.MaterialDialog

internal class AddVisitActivityInitViewListenerClosure9x1x1(private val activity:AddVisitActivity):(MaterialDialog)->Unit {
    override fun invoke(dialog:MaterialDialog){
        activity.presenter.createChat(activity.entity?.patientId?:"",activity.entity?.userId?:"",activity)
    }
}
