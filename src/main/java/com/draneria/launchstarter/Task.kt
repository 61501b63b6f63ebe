package com.draneria.launchstarter

/**
 * 启动任务：runOnMainThread 为 true 的任务在主线程按添加顺序同步执行，其余放到线程池
 */
abstract class Task : Runnable {

    open fun runOnMainThread(): Boolean = false

    /** 异步任务是否需要在 TaskDispatcher.await() 前完成 */
    open fun needWait(): Boolean = false
}
