/*
 * Wraps one runtime-permission request for a group of permissions. requestPermission either finds
 * them already granted or asks for them, optionally behind an explanation dialog first. The
 * hosting Activity must forward its permission result to onRequestPermissionResult. That method
 * sends the outcome to the granted callback, to a retry dialog while a rationale may still be
 * shown, or to a settings dialog after a lasting refusal. The shared requestCode ties the request
 * and the result together.
 */
package com.draneria.base.utils

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import com.afollestad.materialdialogs.MaterialDialog
import permissions.dispatcher.PermissionUtils

/**
 * desc : 动态权限管理
 */
class PermissionUtil(
    private val activity: Activity,
    private val desc: String,
    private val descFailed: String,
    private val descSetting: String,
    private val requestCode: Int,
    private val permission: Array<String>,
    private val onPermissionCancel: () -> Unit = {},
    private val onPermissionReject: () -> Unit = {},
    private val onPermissionGranted: () -> Unit
) {

    /**
     * 申请权限
     */
    fun requestPermission(isDialog :Boolean = true) {
        // When the permissions are already held, this skips both the dialog and the system prompt,
        // so onPermissionGranted runs synchronously inside this call.
        if (PermissionUtils.hasSelfPermissions(activity, *permission)) {
            onPermissionGranted.invoke()
            return
        }
        if (isDialog) {
            showPermissionDialog()
        } else {
            ActivityCompat.requestPermissions(activity, permission, requestCode)
        }
    }

    /**
     * 处理权限申请的回调
     */
    fun onRequestPermissionResult(requestCode: Int, grantResults: IntArray) {
        // Results with any other request code are ignored, so several instances can serve one
        // Activity if their codes differ.
        if (requestCode == this.requestCode) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onPermissionGranted.invoke()
            } else {
                // A denial with no rationale to show is treated as the user having chosen not to
                // be asked again. onPermissionReject runs before the settings dialog appears.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *permission)) {
                    onPermissionReject.invoke()
                    onNever()
                } else {
                    onDenied()
                }
            }
        }
    }

    /**
     *  申请权限的弹窗
     */
    private fun showPermissionDialog() {
        val materialDialog = MaterialDialog(activity).apply {
            title(null, "提示")
            message(null, desc)
            positiveButton(null, "确定") {
                ActivityCompat.requestPermissions(activity, permission, requestCode)
                it.dismiss()
            }
            negativeButton(null, "取消") {
                onPermissionCancel.invoke()
                it.dismiss()
            }
        }
        materialDialog.show()
    }

    /**
     * 拒绝权限后的弹窗
     */
    private fun onDenied() {
        MaterialDialog(activity).show {
            title(null, "提示")
            cancelable(false)
            message(null, descFailed)
            // Retrying skips the explanation dialog and goes straight to the system prompt. Its
            // answer comes back through onRequestPermissionResult again.
            positiveButton {
                requestPermission(false)
                this.dismiss()
            }
            negativeButton {
                this.dismiss()
                onPermissionCancel.invoke()
            }
        }
    }

    /**
     * 选择不在提示后 拒绝权限后的弹窗
     */
    private fun onNever() {
        MaterialDialog(activity).show {
            title(null, "提示")
            cancelable(false)
            message(null, descSetting)
            positiveButton {
                // Opens this app's system details page so the user can grant the permission by
                // hand. Nothing here observes the outcome.
                com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings()
                this.dismiss()
            }
            negativeButton {
                this.dismiss()
                onPermissionCancel.invoke()
            }
        }
    }
}
