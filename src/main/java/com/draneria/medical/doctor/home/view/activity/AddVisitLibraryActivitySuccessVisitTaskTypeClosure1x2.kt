/*
 * Puts VisitLibraryActivity arguments built from the values 1 and 1 onto the intent it receives.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent

internal object AddVisitLibraryActivitySuccessVisitTaskTypeClosure1x2 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtras(
            VisitLibraryActivity.params(
                1,
                1
            )
        )
    }
}
