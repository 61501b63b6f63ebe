package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent
import com.draneria.base.activity.WebActivity

/** Opens the given template url in a web view. */
internal class HomePatientRecipeActivityTemplateUpdateClosure(
    private val url: String,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // The 8 goes to WebActivity.params unchanged, beside the url.
        intent.putExtras(WebActivity.params(url, 8))
    }
}
