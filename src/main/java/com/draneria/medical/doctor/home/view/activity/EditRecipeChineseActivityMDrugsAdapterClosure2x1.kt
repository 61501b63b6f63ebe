/*
 * No-argument callback that runs sumChineseRpPrice on the held activity each time it is invoked.
 */
package com.draneria.medical.doctor.home.view.activity

internal class EditRecipeChineseActivityMDrugsAdapterClosure2x1(private val activity: EditRecipeChineseActivity) :
    () -> Unit {
    override fun invoke() {
        activity.sumChineseRpPrice()
    }
}
