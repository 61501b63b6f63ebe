/*
 * Supplies property delegates that read and write MMKV on every access, keyed by the property's
 * name. A subclass declares properties such as `var token by string()`; overriding kv switches the
 * store, and two properties with the same name on one store share a value. MMKV must be
 * initialized before kv is first used.
 */
package com.draneria.preferences_mmkv

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * MMKV 属性委托：键为属性名
 */
abstract class Delegates {

    open val kv: MMKV by lazy { MMKV.defaultMMKV() }

    fun string(default: String? = null) = object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? = kv.decodeString(property.name, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            // Null removes the key, so the next read returns the default rather than null.
            if (value == null) kv.removeValueForKey(property.name) else kv.encode(property.name, value)
        }
    }

    fun boolean(default: Boolean = false) = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = kv.decodeBool(property.name, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            kv.encode(property.name, value)
        }
    }

    fun int(default: Int = 0) = object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int = kv.decodeInt(property.name, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            kv.encode(property.name, value)
        }
    }

    fun long(default: Long = 0L) = object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Long = kv.decodeLong(property.name, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            kv.encode(property.name, value)
        }
    }

    /**
     * There is no default, so a missing key reads as null; clazz lets MMKV rebuild the stored
     * object.
     */
    fun <T : Parcelable> parcelable(clazz: Class<T>) = object : ReadWriteProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? = kv.decodeParcelable(property.name, clazz, null)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            kv.encode(property.name, value)
        }
    }

    /**
     * Clears every key in kv, including ones written by other code using the same store.
     */
    fun clearAll() = kv.clearAll()
}
