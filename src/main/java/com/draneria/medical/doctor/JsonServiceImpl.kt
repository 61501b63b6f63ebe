/*
 * Serialization service that ARouter uses for objects passed as route parameters, backed by one
 * Gson instance. parseObject accepts a full Type, so generic targets such as List<T> keep their
 * element type.
 */
package com.draneria.medical.doctor

import android.content.Context
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * ARouter 的对象序列化服务（Autowired 注入器向它要）
 */
class JsonServiceImpl : SerializationService {

    private val gson = Gson()

    override fun init(context: Context?) {}

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)
}
