/*
 * Hands app initialisation and Application lookup to the blankj Utils, and declares a
 * foreground/background listener contract for callers.
 */
package com.draneria.utils

import android.app.Activity
import android.app.Application

object Utils {

    fun init(app: Application) = com.blankj.utilcode.util.Utils.init(app)

    fun getApp(): Application = com.blankj.utilcode.util.Utils.getApp()

    interface OnAppStatusChangedListener {
        fun onForeground(activity: Activity?)
        fun onBackground(activity: Activity?)
    }
}
