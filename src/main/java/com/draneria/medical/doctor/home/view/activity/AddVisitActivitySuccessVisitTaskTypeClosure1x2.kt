/*
 * Stateless singleton that fills an intent with VisitLibraryActivity params, always passing the
 * fixed arguments 1 and 1.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent

internal object AddVisitActivitySuccessVisitTaskTypeClosure1x2:(Intent)->Unit {
    override fun invoke(intent:Intent){
        intent.putExtras(com.draneria.medical.doctor.home.view.activity.VisitLibraryActivity.Companion.params(1,1))
    }
}
