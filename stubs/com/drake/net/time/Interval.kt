// Stand-in for drake Net 3.x (com.github.liangjingkanji:Net), not served: a main-thread ticker counting from start to end.
package com.drake.net.time

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * @param end 结束值（-1 为不结束）；start > end 时倒数
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    /**
     * Net's Interval also has pause, resume and reset; this stub offers only start, stop and
     * cancel.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private var count = start
    private var running = false

    constructor(period: Long, unit: TimeUnit, initialDelay: Long = 0) : this(-1, period, unit, 0, initialDelay)

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            subscribers.forEach { it(count) }
            if (end != -1L && count == end) {
                running = false
                finishers.forEach { it(count) }
                return
            }
            count += if (start > end && end != -1L) -1 else 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval = apply { subscribers.add(block) }

    fun finish(block: Interval.(Long) -> Unit): Interval = apply { finishers.add(block) }

    fun start(): Interval = apply {
        if (running) return@apply
        running = true
        count = start
        handler.postDelayed(tick, unit.toMillis(initialDelay))
    }

    fun stop() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        finishers.forEach { it(count) }
    }

    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun life(lifecycleOwner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval = apply {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) cancel()
            }
        })
    }
}
