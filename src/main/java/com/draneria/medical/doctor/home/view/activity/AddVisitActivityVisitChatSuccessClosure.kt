/*
 * Fills an intent with VisitChatActivity params built from the VisitChatEntity captured at
 * construction. It passes that entity through the named entity argument.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity

internal class AddVisitActivityVisitChatSuccessClosure(private val entity:VisitChatEntity):(Intent)->Unit {
    override fun invoke(intent:Intent){
        intent.putExtras(com.draneria.medical.doctor.home.view.activity.VisitChatActivity.Companion.params(entity=entity))
    }
}
