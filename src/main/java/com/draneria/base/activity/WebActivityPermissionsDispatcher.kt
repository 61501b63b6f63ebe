/*
 * Permission gate in front of WebActivity.takePhoto. takePhotoWithPermissionCheck calls it at once
 * when all three permissions are held and otherwise requests them. onRequestPermissionsResult must
 * be fed the activity's results to carry the flow on. JvmName fixes the Java class name.
 */
@file:JvmName("WebActivityPermissionsDispatcher")

package com.draneria.base.activity

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_TAKEPHOTO = 0
private val PERMISSION_TAKEPHOTO =
        arrayOf("android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA","android.permission.RECORD_AUDIO")

fun WebActivity.takePhotoWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_TAKEPHOTO)) {
        takePhoto()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO)
    }
}

/**
 * Only REQUEST_TAKEPHOTO is handled. If any grant is missing, shouldShowRequestPermissionRationale
 * returning false sends the flow to onTakeNever, and otherwise to onTakeDenied.
 */
fun WebActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_TAKEPHOTO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                takePhoto()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_TAKEPHOTO)) {
                    onTakeNever()
                } else {
                    onTakeDenied()
                }
            }
        }
    }
}
