// Stand-in for drake Net 3.x (com.github.liangjingkanji:Net), not served: the response converter (JSON by Gson).
package com.drake.net.convert

import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {

    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        private val gson = Gson()

        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            val code = response.code
            val body = response.body?.string()
            return when {
                code in 200..299 -> when (succeed) {
                    String::class.java -> body as R
                    Response::class.java -> response as R
                    else -> {
                        // envelope types (a `data` field of their own) take the whole body, other types the envelope's `data`
                        val raw = ((succeed as? java.lang.reflect.ParameterizedType)?.rawType ?: succeed) as? Class<*>
                        val json = com.google.gson.JsonParser.parseString(body)
                        val envelope = raw != null && runCatching { raw.getDeclaredField("data") }.isSuccess
                        // a refused request (envelope code other than 200) fails with the server's message, as the app's converter does
                        val refused = json.takeIf { it.isJsonObject }?.asJsonObject?.takeIf { runCatching { it.get("code").asInt != 200 }.getOrDefault(false) }
                        if (!envelope && refused != null) throw ResponseException(response, (refused.get("message") ?: refused.get("msg"))?.asString)
                        if (envelope || !json.isJsonObject || !json.asJsonObject.has("data")) gson.fromJson<R>(json, succeed)
                        else gson.fromJson<R>(json.asJsonObject.get("data"), succeed)
                    }
                }
                code in 400..499 -> throw RequestParamsException(response, code.toString())
                else -> throw ServerResponseException(response, code.toString())
            }
        }
    }
}
