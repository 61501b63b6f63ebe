/*
 * Runs blocks on a ScheduledThreadPoolExecutor after an optional delay, and reports start, success
 * and failure to callbacks that receive the worker thread's name. Builder.build looks up a pool by
 * name in a process-wide map, or creates one, so managers built with the same name share threads.
 * Callbacks and delay are set on the manager before execute. The delay is read when execute
 * schedules; the callbacks are read when the task runs.
 */
package com.draneria.base.task

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * 线程任务：可延时执行，回调开始、完成与出错（参数为线程名）
 */
class ExecutorManager private constructor(private val executor: ScheduledExecutorService) {

    private var onStart: ((String) -> Unit)? = null
    private var onSuccess: ((String) -> Unit)? = null
    private var onError: ((String, Throwable) -> Unit)? = null
    private var delay = 0L

    companion object {
        /**
         * Keyed by builder name and guarded by synchronizing on the map itself in build.
         */
        private val pools = mutableMapOf<String, ScheduledExecutorService>()

        @JvmStatic
        fun newBuilder(poolSize: Int) = Builder(poolSize)
    }

    class Builder(private val poolSize: Int) {
        private var name = "ExecutorManager"
        private var priority = Thread.NORM_PRIORITY

        fun setName(name: String) = apply { this.name = name }

        fun setPriority(priority: Int) = apply { this.priority = priority }

        // 同名任务共用一个线程池
        fun build(): ExecutorManager = synchronized(pools) {
            // Only the first build for a name creates the pool; a later builder with that name
            // gets the existing pool, and its poolSize and priority have no effect.
            ExecutorManager(pools.getOrPut(name) {
                val count = AtomicInteger()
                ScheduledThreadPoolExecutor(poolSize) { runnable ->
                    Thread(runnable, "$name-${count.incrementAndGet()}").also {
                        it.priority = priority
                        it.isDaemon = true
                    }
                }
            })
        }
    }

    fun onStart(block: (String) -> Unit) = apply { onStart = block }

    fun onSuccess(block: (String) -> Unit) = apply { onSuccess = block }

    fun onError(block: (String, Throwable) -> Unit) = apply { onError = block }

    fun setDelay(delay: Long) = apply { this.delay = delay }

    fun execute(block: () -> Unit) {
        executor.schedule({
            val name = Thread.currentThread().name
            try {
                onStart?.invoke(name)
                block()
                onSuccess?.invoke(name)
            } catch (e: Throwable) {
                onError?.invoke(name, e)
            }
        }, delay, TimeUnit.MILLISECONDS)
    }
}
