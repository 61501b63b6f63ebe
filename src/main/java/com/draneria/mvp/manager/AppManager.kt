/*
 * A single lazily created instance keeps a stack of live activities in the order they were added,
 * so the most recent one is current. finishActivity matches the exact class, not subclasses.
 * finishAllActivity finishes each activity from a copy of the stack and then clears it.
 */
package com.draneria.mvp.manager

import android.app.Activity
import java.util.Stack

/**
 * Activity 栈管理，由 LifecycleCallback 维护
 */
class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    companion object {
        private val appManager by lazy { AppManager() }

        @JvmStatic
        fun getInstance(): AppManager = appManager
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    fun finishActivity(cls: Class<*>) {
        activityStack.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    fun finishAllActivity() {
        activityStack.toList().forEach { it.finish() }
        activityStack.clear()
    }
}
