package com.draneria.base.utils

import com.draneria.base.entity.UserInfoEntity
import com.draneria.preferences_mmkv.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object SPUtil : Delegates() {

    // 登录信息
    var token: String? by string()
    var refreshToken: String? by string()
    var imId: String? by string()

    // 用户信息以 Parcelable 形式存取，键为属性名
    var userInfoEntity: UserInfoEntity? by object : ReadWriteProperty<Any, UserInfoEntity?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): UserInfoEntity? {
            return kv.decodeParcelable(property.name, UserInfoEntity::class.java, null)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: UserInfoEntity?) {
            kv.encode(property.name, value)
        }
    }

    object Login : Delegates() {
        var loginType by int()
        var isLogin by boolean()
        var username: String? by string()
        var password: String? by string()
        var isFddAuth by boolean()
    }

    // 微信信息
    object WxInfo : Delegates() {
        var accessToken: String? by string()
        var openid: String? by string()
    }

}
