// Stand-in for PerfectFloatWindow (com.yy.floatserver): FloatManager, the view as a window-manager overlay
package com.yy.floatserver

import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import com.yy.floatserver.utils.JumpUtils

class FloatManager(private val builder: FloatClient.Builder) {
    private val context get() = checkNotNull(builder.context) { "FloatClient.Builder.with(context) not called" }
    private val windowManager get() = context.getSystemService(WindowManager::class.java)
    private var shown = false

    private fun granted() = Settings.canDrawOverlays(context)

    fun requestPermission() {
        val granted = granted()
        if (!granted) context.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        builder.callback?.onPermissionResult(granted)
    }

    fun showFloat() {
        val view = builder.view ?: return
        if (shown || !granted()) return
        view.setOnClickListener { JumpUtils.jump(context, builder.clickTarget) }
        windowManager.addView(view, WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.END or Gravity.CENTER_VERTICAL })
        shown = true
    }

    fun dismissFloat() {
        if (shown) windowManager.removeView(builder.view)
        shown = false
    }

    fun releaseResource() {
        dismissFloat()
        builder.view = null
        builder.callback = null
    }
}
