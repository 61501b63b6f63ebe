package com.draneria.base.task

import com.draneria.base.BaseApplication
import com.draneria.launchstarter.Task
import com.draneria.network.utils.RetrofitUtils
import com.tencent.mmkv.MMKV

/**
 * 主线程同步执行的启动任务：存储与网络工具的初始化
 */
class SynchronousTask : Task() {

    override fun runOnMainThread(): Boolean = true

    override fun run() {
        MMKV.initialize(BaseApplication.application)
        RetrofitUtils.init(BaseApplication.application)
    }
}
