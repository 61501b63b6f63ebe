/*
 * Fills an intent with the params AddVisitInputActivity expects. It reads the task type and
 * content of the item at childPosition inside the task adapter's child adapter for group position,
 * looked up when the lambda runs.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent

internal class AddVisitActivityInitAdapterClosure3x1(private val activity:AddVisitActivity,private val position:kotlin.Int,private val childPosition:kotlin.Int):(Intent)->Unit {
    override fun invoke(intent:Intent){
        intent.putExtras(com.draneria.medical.doctor.home.view.activity.AddVisitInputActivity.Companion.params(((activity.addTaskAdapter).getChildAdapter(position)).data.get(childPosition).taskType,((activity.addTaskAdapter).getChildAdapter(position)).data.get(childPosition).content))
    }
}
