package com.draneria.medical.doctor

import com.draneria.base.BaseApplication
import com.draneria.medical.doctor.push.MPaasImpl

/**
 * 医生端 Application：启动任务在 BaseApplication 里，路由表在 ARouter 初始化前注册
 */
class DoctorApplication : BaseApplication() {

    override fun onCreate() {
        RouteTable.register()
        super.onCreate()
        MPaasImpl.init()
    }
}
