/*
 * Wraps android.util.Log so debug and error lines are dropped when isDebug is false, and a null
 * message is written as "null".
 */
package com.draneria.utils

import android.util.Log

object LogUtil {

    private const val TAG = "LogUtil"

    var isDebug = true

    fun d(msg: String?) = d(TAG, msg)

    fun d(tag: String, msg: String?) {
        if (isDebug) Log.d(tag, msg ?: "null")
    }

    fun e(msg: String?) = e(TAG, msg)

    fun e(tag: String, msg: String?) {
        if (isDebug) Log.e(tag, msg ?: "null")
    }
}
