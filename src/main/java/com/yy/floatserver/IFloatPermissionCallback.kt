package com.yy.floatserver

/**
 * Reports a permission request's outcome; false means not granted.
 */
interface IFloatPermissionCallback {

    /**
     * @param granted 是否有权限
     */
    fun onPermissionResult(granted: Boolean)
}
