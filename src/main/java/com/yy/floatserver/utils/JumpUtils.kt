/*
 * Starts an activity of the given class by sending a PendingIntent wrapping an Intent for it; a
 * null class does nothing.
 */
package com.yy.floatserver.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object JumpUtils {
    fun jump(context: Context, clazz: Class<*>?) {
        clazz?.let {
            val it = Intent(context, clazz)
            // The new-task flag lets a non-activity context start the activity.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val pendingIntent = PendingIntent.getActivity(context, 0, it, 0)
            try {
                pendingIntent.send()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
