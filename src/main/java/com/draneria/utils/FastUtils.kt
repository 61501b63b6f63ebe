/*
 * Small helpers for toasts and error logs, plus dataToMap and removeNullValue for turning an
 * object into a request parameter map with no null values.
 */
package com.draneria.utils

import java.lang.reflect.Modifier

/**
 * 短提示
 */
fun show(msg: CharSequence?) {
    if (!msg.isNullOrEmpty()) ToastUtil.showShort(msg)
}

@JvmName("showText")
fun CharSequence?.show() = show(this)

fun logE(msg: String?, tag: String = "LogUtil") = LogUtil.e(tag, msg)

/**
 * 对象转 Map：字段名为键（含父类字段），静态与合成字段除外
 */
fun Any.dataToMap(): MutableMap<String, Any?> {
    val map = linkedMapOf<String, Any?>()
    var clazz: Class<*>? = javaClass
    // Walks from the runtime class up to Any; a subclass field hides a superclass field of the
    // same name, because a name already in the map is skipped.
    while (clazz != null && clazz != Any::class.java) {
        clazz.declaredFields
            .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic && it.name !in map }
            .forEach {
                // Lets private fields be read.
                it.isAccessible = true
                map[it.name] = it.get(this)
            }
        clazz = clazz.superclass
    }
    return map
}

@JvmName("dataToMapOf")
fun dataToMap(any: Any): MutableMap<String, Any?> = any.dataToMap()

/**
 * 去掉值为 null 的参数，作为请求的参数表
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.removeNullValue(): MutableMap<K, V> =
    filterValues { it != null }.toMutableMap() as MutableMap<K, V>

fun <K, V> Map<K, V?>.searchNullAndRemove(): MutableMap<K, V> = removeNullValue()

fun <K, V> Map<K, V?>.onParams(): MutableMap<K, V> = removeNullValue()
