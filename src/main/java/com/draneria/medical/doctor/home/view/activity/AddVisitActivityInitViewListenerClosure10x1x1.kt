/*
 * Dialog callback that asks the activity's presenter to cancel the current order, passing an empty
 * string when orderId is null.
 */
package com.draneria.medical.doctor.home.view.activity

import com.afollestad.materialdialogs.MaterialDialog

internal class AddVisitActivityInitViewListenerClosure10x1x1(private val activity:AddVisitActivity):(MaterialDialog)->Unit {
    override fun invoke(dialog:MaterialDialog){
        activity.presenter.cancelOrder(activity.orderId?:"",activity)
    }
}
