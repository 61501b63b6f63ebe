/*
 * Keeps login tokens, the user profile, login flags and WeChat credentials in properties delegated
 * to Delegates, so assigning a property stores the value and reading it loads it back. The nested
 * Login and WxInfo objects each extend Delegates separately to group related keys. Several
 * generated accessors are renamed so that hand-written getX/setX/isX functions can sit beside
 * them.
 */
package com.draneria.base.utils

import com.draneria.base.entity.UserInfoEntity
import com.draneria.preferences_mmkv.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object SPUtil : Delegates() {

    // 登录信息
    @set:JvmName("setTokenValue")
    var token: String? by string()
    @get:JvmName("getRefreshTokenValue") @set:JvmName("setRefreshTokenValue")
    var refreshToken: String? by string()
    @get:JvmName("getImIdValue")
    var imId: String? by string()

    // 调用方也用 Java 访问器的写法
    fun setToken(value: String?) { token = value }
    fun getRefreshToken() = refreshToken
    fun setRefreshToken(value: String?) { refreshToken = value }
    fun getImId() = imId
    fun getUserInfoEntity() = userInfoEntity

    // 用户信息以 Parcelable 形式存取，键为属性名
    @get:JvmName("getUserInfoEntityValue")
    var userInfoEntity: UserInfoEntity? by object : ReadWriteProperty<Any, UserInfoEntity?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): UserInfoEntity? {
            // The null default makes a missing key read back as null.
            return kv.decodeParcelable(property.name, UserInfoEntity::class.java, null)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: UserInfoEntity?) {
            kv.encode(property.name, value)
        }
    }

    object Login : Delegates() {
        var loginType by int()
        @get:JvmName("isLoginValue") @set:JvmName("setLoginValue")
        var isLogin by boolean()
        var username: String? by string()
        var password: String? by string()
        @get:JvmName("isFddAuthValue")
        var isFddAuth by boolean()

        // 调用方也用 login / fddAuth 与 Java 访问器的写法
        var login: Boolean
            @JvmName("loginValue") get() = isLogin
            @JvmName("loginValue") set(value) { isLogin = value }
        /**
         * Read-only alias of isFddAuth that stores nothing of its own.
         */
        val fddAuth: Boolean get() = isFddAuth
        fun isLogin() = isLogin
        fun setLogin(value: Boolean) { isLogin = value }
        fun isFddAuth() = isFddAuth
    }

    // 微信信息
    object WxInfo : Delegates() {
        var accessToken: String? by string()
        var openid: String? by string()
    }

}
