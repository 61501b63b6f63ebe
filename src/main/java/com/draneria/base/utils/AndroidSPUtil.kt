/*
 * Preferences object whose file name comes from the class's simple name, storing a first-run flag
 * and a push token.
 */
package com.draneria.base.utils

import com.draneria.preferences_android.Delegates

object AndroidSPUtil:Delegates() {
    override fun getSharedPreferencesName(): String  = AndroidSPUtil::class.java.simpleName

    var isFirst by boolean()

    /**
     * Renamed accessors keep the explicit getPushToken and setPushToken from clashing with the
     * property's generated accessors.
     */
    @get:JvmName("getPushTokenValue") @set:JvmName("setPushTokenValue")
    var pushToken by string()

    fun getPushToken() = pushToken
    fun setPushToken(value: String?) { pushToken = value }
}
