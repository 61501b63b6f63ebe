package com.draneria.medical.doctor.home.patient.view.activity

import android.content.Intent
import com.draneria.base.activity.WebActivity

/** Opens the patient's iyunto url in a web view. */
internal class HomePatientInfoActivityObtainDataClosure5x1(
    private val activity: HomePatientInfoActivity,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // A missing entity or url falls back to an empty string, never null.
        val url = activity.entity?.iyuntoUrl ?: ""
        intent.putExtras(WebActivity.params(url))
    }
}
