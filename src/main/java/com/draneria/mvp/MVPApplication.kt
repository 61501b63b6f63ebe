package com.draneria.mvp

import android.app.Application
import com.draneria.mvp.manager.LifecycleCallback
import me.jessyan.autosize.AutoSizeConfig

/**
 * Configures AutoSize once at process start and tracks every activity through LifecycleCallback.
 */
abstract class MVPApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // unitsManager switches the chain to the units manager, so setSupportSP is called on it.
        AutoSizeConfig.getInstance()
            // 是否让框架支持自定义 Fragment 的适配参数
            .setCustomFragment(true)
            // 是否屏蔽系统字体大小对 APP 字体大小的影响, 屏蔽后 APP 内的字体大小可通过 AutoSize 来控制
            .setExcludeFontScale(true)
            // 支持 dp 与 sp 单位
            .unitsManager.setSupportDP(true)
            .setSupportSP(true)

        registerActivityLifecycleCallbacks(LifecycleCallback())
    }
}
