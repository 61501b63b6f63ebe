/*
 * Implements SignatureService by starting SignatureActivity through the caller's result launcher
 * with the extra type set to 1, so the result arrives in that launcher's callback; init does
 * nothing.
 */
package com.draneria.medical.doctor.mine.service_impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.draneria.base.utils.intent
import com.draneria.medical.doctor.mine.view.activity.SignatureActivity
import com.draneria.medical.doctor.mine_export.SignatureService

class SignatureImpl : SignatureService {
    override fun init(context: Context) {
    }


    override fun signature(context: Context, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(context.intent(SignatureActivity::class.java) {
            putExtra("type", 1)
        })
    }
}
