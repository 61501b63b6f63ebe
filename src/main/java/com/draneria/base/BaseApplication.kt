/*
 * Application base that stores itself in a process-wide reference, then gives TaskDispatcher the
 * context and starts a dispatcher holding one SynchronousTask and one AsynchronousTask.
 */
package com.draneria.base

import android.app.Application
import com.draneria.base.task.AsynchronousTask
import com.draneria.base.task.SynchronousTask
import com.draneria.launchstarter.TaskDispatcher
import com.draneria.mvp.MVPApplication

open class BaseApplication : MVPApplication() {

    companion object {
        private var instance: Application? = null

        val application: Application
            /**
             * Throws if read before onCreate has stored the instance.
             */
            @JvmName("application") get() = instance!!

        fun getApplication(): Application = application
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        TaskDispatcher.init(this)
        TaskDispatcher.createInstance()
            .addTask(SynchronousTask())
            .addTask(AsynchronousTask())
            .start()

    }

}
