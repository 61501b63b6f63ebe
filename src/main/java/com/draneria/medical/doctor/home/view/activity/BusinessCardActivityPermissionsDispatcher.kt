/*
 * Guards saveImg behind both storage permissions. saveImgWithPermissionCheck saves at once when
 * both are held and otherwise requests them under code 0. The result handler reruns saveImg only
 * when every result for that code is granted. A denial does nothing here.
 */
package com.draneria.medical.doctor.home.view.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SAVEIMG = 0

private val PERMISSION_SAVEIMG = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

fun BusinessCardActivity.saveImgWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVEIMG)) {
        saveImg()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_SAVEIMG, REQUEST_SAVEIMG)
    }
}

fun BusinessCardActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVEIMG -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                saveImg()
            }
        }
    }
}
