/*
 * Turns an activity's window translucent before a swipe-back gesture and opaque again after it,
 * only on API 30 and up; below that, both calls do nothing.
 */
package com.draneria.mvp.swipeback

import android.app.Activity
import android.os.Build

object Utils {

    /** 滑动结束后让窗口恢复不透明 */
    @JvmStatic
    fun convertActivityFromTranslucent(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.setTranslucent(false)
    }

    /** 开始滑动前让窗口透明，露出下层 Activity */
    @JvmStatic
    fun convertActivityToTranslucent(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.setTranslucent(true)
    }
}
