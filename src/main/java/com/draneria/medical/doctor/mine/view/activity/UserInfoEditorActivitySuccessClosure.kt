/*
 * Intent initializer that adds the bundle from WebActivity.params for the captured url into the
 * intent it receives.
 */
package com.draneria.medical.doctor.mine.view.activity

import android.content.Intent
import com.draneria.base.activity.WebActivity

class UserInfoEditorActivitySuccessClosure(private val url:String) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtras(WebActivity.params(url, 1))
    }
}
