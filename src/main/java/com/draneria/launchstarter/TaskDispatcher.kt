package com.draneria.launchstarter

import android.content.Context
import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class TaskDispatcher private constructor() {

    private val tasks = mutableListOf<Task>()
    private var waitLatch: CountDownLatch? = null

    companion object {
        private var context: Context? = null
        private val executor: ExecutorService by lazy {
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceIn(2, 4))
        }

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext ?: context
        }

        @JvmStatic
        fun createInstance(): TaskDispatcher {
            checkNotNull(context) { "TaskDispatcher.init(context) must be called first" }
            return TaskDispatcher()
        }

        @JvmStatic
        fun getContext(): Context? = context
    }

    fun addTask(task: Task): TaskDispatcher {
        tasks.add(task)
        return this
    }

    fun start() {
        val (main, background) = tasks.partition { it.runOnMainThread() }
        waitLatch = CountDownLatch(background.count { it.needWait() })
        background.forEach { task ->
            executor.execute {
                try {
                    task.run()
                } catch (e: Throwable) {
                    Log.e("TaskDispatcher", "${task.javaClass.simpleName} failed", e)
                } finally {
                    if (task.needWait()) waitLatch?.countDown()
                }
            }
        }
        main.forEach { it.run() }
    }

    /** 等待 needWait 的异步任务完成 */
    fun await(timeoutMs: Long = 10_000) {
        waitLatch?.await(timeoutMs, TimeUnit.MILLISECONDS)
    }
}
