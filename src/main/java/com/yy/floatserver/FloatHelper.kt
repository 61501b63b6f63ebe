/*
 * Contract for driving a floating window from permission request to release.
 */
package com.yy.floatserver

interface FloatHelper {

    fun requestPermission()

    fun show()

    fun dismiss()

    fun release()
}
