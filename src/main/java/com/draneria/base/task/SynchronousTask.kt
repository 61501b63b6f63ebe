/*
 * Startup task run on the main thread that initializes MMKV storage, the global activity and
 * fragment settings, ARouter, Retrofit and the Net library, giving HttpManager and NetConfig the
 * same pair of OkHttp interceptor instances.
 */
package com.draneria.base.task

import com.alibaba.android.arouter.launcher.ARouter
import com.draneria.base.BaseApplication
import com.draneria.base.interceptor.ResponseInterceptor
import com.draneria.base.interceptor.TokenInterceptor
import com.draneria.base.setting.BaseFragmentSetting
import com.draneria.base.setting.GlobalActivitySetting
import com.draneria.launchstarter.Task
import com.draneria.mvp.holder.GlobalMVPBuilder
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.drake.net.NetConfig
import com.tencent.mmkv.MMKV

/**
 * 主线程同步执行的启动任务：存储、路由、网络与页面全局设置的初始化
 */
class SynchronousTask : Task() {

    override fun runOnMainThread(): Boolean = true

    override fun run() {
        MMKV.initialize(BaseApplication.application)
        GlobalMVPBuilder.iSettingBaseActivity = GlobalActivitySetting()
        GlobalMVPBuilder.iSettingBaseFragment = BaseFragmentSetting()
        ARouter.init(BaseApplication.application)
        RetrofitUtils.init(BaseApplication.application)
        val interceptors = listOf(TokenInterceptor(), ResponseInterceptor())
        // Clearing first keeps HttpManager's list at exactly these two instances if the task runs
        // again.
        HttpManager.interceptors.clear()
        HttpManager.interceptors.addAll(interceptors)
        NetConfig.initialize(HttpManager.baseUrl, BaseApplication.application) {
            // Added in list order, so the token header is already set when ResponseInterceptor
            // sees the request.
            interceptors.forEach { addInterceptor(it) }
        }
    }
}
