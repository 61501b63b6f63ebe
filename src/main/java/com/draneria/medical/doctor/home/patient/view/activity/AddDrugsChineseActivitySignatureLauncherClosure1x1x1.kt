/*
 * Coroutine body that waits one second and then opens the activity's add-drug dialog with the
 * given herbal item and image URL. If the scope is cancelled during the delay, the dialog never
 * opens.
 */
package com.draneria.medical.doctor.home.patient.view.activity

import com.draneria.medical.doctor.home.model.DrugsSkuPresDoctorHerbalListVo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AddDrugsChineseActivitySignatureLauncherClosure1x1x1(
    private val activity: AddDrugsChineseActivity,
    private val mutual: DrugsSkuPresDoctorHerbalListVo,
    private val imgUrl: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        activity.showAddDrugDialog(mutual, imgUrl)
    }
}
