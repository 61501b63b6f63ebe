/*
 * Runs the activity's photo action that matches takePhotoType; any value other than 0, 1 or 2 does
 * nothing.
 */
package com.draneria.medical.doctor.mine.view.activity

class UserInfoEditorActivityPermissionLauncherClosure2x1(private val activity: UserInfoEditorActivity) :
    () -> Unit {
    override fun invoke() {
        // 0: card front, 1: card reverse, 2: card in hand
        when (activity.takePhotoType) {
            0 -> activity.clickFrontCard()
            1 -> activity.clickReverseCard()
            2 -> activity.clickHandCard()
        }
    }
}
