package com.draneria.medical.doctor

import com.draneria.base.BaseApplication
import com.draneria.medical.doctor.push.MPaasImpl

/**
 * 医生端 Application：启动任务在 BaseApplication 里，路由表在 ARouter 初始化前注册
 */
class DoctorApplication : BaseApplication() {

    override fun onCreate() {
        // fastjson builds a Kotlin class through the last constructor kotlin-reflect lists: the K1 reflection lists the primary one last
        System.setProperty("kotlin.reflect.jvm.useK1Implementation", "true")
        RouteTable.register()
        super.onCreate()
        MPaasImpl.init()
    }
}
