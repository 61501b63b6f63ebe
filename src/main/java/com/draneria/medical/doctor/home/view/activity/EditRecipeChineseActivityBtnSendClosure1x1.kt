/*
 * Intent callback that writes the activity's recipeId under the key "id", reading it at the moment
 * it is invoked.
 */
package com.draneria.medical.doctor.home.view.activity

import android.content.Intent

internal class EditRecipeChineseActivityBtnSendClosure1x1(private val activity: EditRecipeChineseActivity) :
    (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("id", activity.recipeId)
    }
}
