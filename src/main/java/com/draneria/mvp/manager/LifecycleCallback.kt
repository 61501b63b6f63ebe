/*
 * Keeps AppManager's stack in step with activity creation and destruction. It must be registered
 * on the Application for the stack to fill at all. All other lifecycle events are ignored.
 */
package com.draneria.mvp.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleCallback : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppManager.getInstance().addActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppManager.getInstance().removeActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
