/*
 * Intent callback that adds every extra from the bundle WebActivity.params builds for the stored
 * url with the argument 8.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent
import com.draneria.base.activity.WebActivity

internal class EditRecipeChineseActivityTemplateUpdateClosure(private val url: String) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtras(WebActivity.params(url, 8))
    }
}
