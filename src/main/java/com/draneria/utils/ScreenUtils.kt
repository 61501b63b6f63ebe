/*
 * Gathers screen measurements, orientation, fullscreen, lock and sleep settings, and dp/sp/px
 * conversion behind one object, mostly forwarding to the blankj utilcode ScreenUtils and
 * SizeUtils. The view helpers pair View.getLocationOnScreen with the library's screen width or
 * height to give screen positions. Fullscreen and orientation changes act on the Activity passed
 * in. setSleepDuration writes the system setting through the Application returned by
 * Utils.getApp().
 */
package com.draneria.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils

object ScreenUtils {
    /**
     * Without a different JVM name, the getter of screenWidth would compile to getScreenWidth()
     * and clash with the function of the same signature below.
     */
    @get:JvmName("screenWidthValue")
    val screenWidth: Int get() = getScreenWidth()

    /**
     * 获得屏幕宽度
     */
    fun getScreenWidth(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()

    /**
     * 获得屏幕高度
     */
    fun getScreenHeight(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()

    /**
     * 获得app屏幕高度
     */
    fun getAppScreenHeight(): Int = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight()

    /**
     * 获得app屏幕宽度
     */
    fun getAppScreenWidth(): Int = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth()

    /**
     * 获得屏幕密度
     */
    fun getScreenDensity(): Float = com.blankj.utilcode.util.ScreenUtils.getScreenDensity()

    /**
     * 获得屏幕像素密度
     */
    fun getScreenDensityDpi(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenDensityDpi()

    /**
     * 获得屏幕像素密度x
     */
    fun getScreenXDpi(): Float = com.blankj.utilcode.util.ScreenUtils.getScreenXDpi()

    /**
     * 获得屏幕像素密度y
     */
    fun getScreenYDpi(): Float = com.blankj.utilcode.util.ScreenUtils.getScreenYDpi()

    /**
     * Gives the pixels from the view's left edge to the right edge of the screen; for example, a
     * 1080-wide screen and a view at x=300 gives 780.
     */
    fun calculateDistanceByX(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return getScreenWidth() - location[0]
    }

    /**
     * Gives the pixels from the view's top edge to the bottom of the screen; for example, a
     * 1920-high screen and a view at y=1500 gives 420.
     */
    fun calculateDistanceByY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return getScreenHeight() - location[1]
    }

    /**
     * The coordinates are absolute on the screen, not relative to the parent, so they include the
     * status bar and any window offset.
     */
    fun getViewX(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0]
    }

    fun getViewY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * 设置全屏
     */
    fun setFullScreen(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 设置非全屏
     */
    fun setNonFullScreen(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 切换全屏
     */
    fun toggleFullScreen(activity: Activity) {
        // Flips whatever state isFullScreen reports, so calling this twice restores the starting
        // state.
        if (isFullScreen(activity)) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    fun isFullScreen(activity: Activity): Boolean = com.blankj.utilcode.util.ScreenUtils.isFullScreen(activity)

    fun setLandscape(activity: Activity) {
        // Changing the requested orientation can cause a configuration change that recreates the
        // activity unless the manifest handles orientation.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    fun setPortrait(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun isLandscape(): Boolean = com.blankj.utilcode.util.ScreenUtils.isLandscape()

    fun isPortrait(): Boolean = com.blankj.utilcode.util.ScreenUtils.isPortrait()

    fun getScreenRotation(activity: Activity): Int = com.blankj.utilcode.util.ScreenUtils.getScreenRotation(activity)

    fun isScreenLock(): Boolean = com.blankj.utilcode.util.ScreenUtils.isScreenLock()

    fun setSleepDuration(duration: Int) {
        // The screen-off timeout is in milliseconds, so 30000 means 30 seconds. Writing system
        // settings needs the WRITE_SETTINGS permission, or the call throws a SecurityException.
        Settings.System.putInt(Utils.getApp().contentResolver, "screen_off_timeout", duration)
    }

    /**
     * 获取休眠时长
     */
    fun getSleepDuration(): Int = com.blankj.utilcode.util.ScreenUtils.getSleepDuration()

    /**
     * 根据手机分辨率从dp转 px
     */
    fun dp2px(dpValue: Float): Int = SizeUtils.dp2px(dpValue)

    /**
     * 根据手机分辨率从px转 dp
     */
    fun px2dp(pxValue: Float): Int = SizeUtils.px2dp(pxValue)

    /**
     * sp to px
     */
    fun sp2px(spValue: Float): Int = SizeUtils.sp2px(spValue)

    /**
     * px to sp
     */
    fun px2sp(pxValue: Float): Int = SizeUtils.px2sp(pxValue)
}
