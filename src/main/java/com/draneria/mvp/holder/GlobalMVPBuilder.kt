/*
 * Both properties are mutable, so each later assignment changes the settings that every subsequent
 * reader sees.
 */
package com.draneria.mvp.holder

/**
 * 全局的 Activity / Fragment 设置，应用启动时注册；未注册时用接口的默认实现
 */
object GlobalMVPBuilder {

    var iSettingBaseActivity: ISettingBaseActivity = object : ISettingBaseActivity {}

    var iSettingBaseFragment: ISettingBaseFragment = object : ISettingBaseFragment {}
}
