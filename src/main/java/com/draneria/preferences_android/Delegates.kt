package com.draneria.preferences_android

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences 属性委托：文件名由子类给出，键为属性名
 */
abstract class Delegates {

    abstract fun getSharedPreferencesName(): String

    val preferences: SharedPreferences by lazy {
        Utils.getApp().getSharedPreferences(getSharedPreferencesName(), Context.MODE_PRIVATE)
    }

    fun string(default: String? = null) = object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? = preferences.getString(property.name, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            preferences.edit().putString(property.name, value).apply()
        }
    }

    fun boolean(default: Boolean = false) = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = preferences.getBoolean(property.name, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            preferences.edit().putBoolean(property.name, value).apply()
        }
    }

    fun int(default: Int = 0) = object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int = preferences.getInt(property.name, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            preferences.edit().putInt(property.name, value).apply()
        }
    }

    fun clear() = preferences.edit().clear().apply()
}
