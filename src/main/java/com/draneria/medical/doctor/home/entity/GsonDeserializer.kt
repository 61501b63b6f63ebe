/*
 * deserialze lets fastjson parse the next JSON object, writes it back to text and has Gson build
 * the requested type from that text. getFastMatchToken declares that such a value begins with an
 * opening brace.
 */
package com.draneria.medical.doctor.home.entity

import com.alibaba.fastjson.parser.DefaultJSONParser
import com.alibaba.fastjson.parser.JSONToken
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import java.lang.reflect.Type

/**
 * fastjson 对 Kotlin 类按反射取最后一个构造器（即 Parcel 构造器）建对象；带 Parcel 构造器的实体用它改由 Gson 按字段解析
 * （布尔字段同 fastjson 一样也收 0/1）
 */
class GsonDeserializer : ObjectDeserializer {
    /**
     * Numbers become true when non-zero: 0 gives false, while 1 or 2 give true. Any other
     * primitive uses Gson's usual boolean reading.
     */
    private val gson = GsonBuilder().registerTypeAdapter(Boolean::class.javaObjectType, JsonDeserializer { json, _, _ ->
        json.asJsonPrimitive.let { if (it.isNumber) it.asInt != 0 else it.asBoolean }
    }).create()

    @Suppress("UNCHECKED_CAST")
    override fun <T> deserialze(parser: DefaultJSONParser, type: Type, fieldName: Any?): T? =
        parser.parseObject()?.let { gson.fromJson<T>(it.toJSONString(), type) }

    override fun getFastMatchToken(): Int = JSONToken.LBRACE
}
