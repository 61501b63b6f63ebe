package com.draneria.base.utils

import com.draneria.preferences_android.Delegates

object AndroidSPUtil:Delegates() {
    override fun getSharedPreferencesName(): String  = AndroidSPUtil::class.java.simpleName

    var isFirst by boolean()

    var pushToken by string()
}
