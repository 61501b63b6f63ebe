/*
 * Copies the extras bundle that WebActivity.params builds from the given url and 128 into the
 * Intent it receives.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent
import com.draneria.base.activity.WebActivity

class SpecialistChatActivityOnSpecialistWriteEcFormSuccessClosure(private val url: String) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtras(
            WebActivity.params(
            url,
            128)
        )
    }
}
