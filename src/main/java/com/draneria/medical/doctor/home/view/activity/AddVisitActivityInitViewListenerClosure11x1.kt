/*
 * Fills an intent with AddVisitActivity's own params, using the fixed arguments 1 and 0 plus the
 * activity's current orderId and entity.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent

internal class AddVisitActivityInitViewListenerClosure11x1(private val activity:AddVisitActivity):(Intent)->Unit {
    override fun invoke(intent:Intent){
        intent.putExtras(com.draneria.medical.doctor.home.view.activity.AddVisitActivity.Companion.params(1,0,activity.orderId,activity.entity))
    }
}
