/*
 * Turns a raw Rx response stream into ResponseListener callbacks. Subscribing maps to start, and
 * completing maps to finish. Each body is parsed as JSON and routed by its status code, and errors
 * become readable messages. The code, message and data keys and the success value come from
 * HttpManager. The data field is decoded into the given class, or into a list of it when it is a
 * JSON array.
 */
package com.draneria.network.response

import android.os.Parcelable
import android.util.Log
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.draneria.network.HttpManager
import com.draneria.network.callback.ResponseListener
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.net.ConnectException
import java.net.UnknownHostException
import okhttp3.ResponseBody
import retrofit2.HttpException

abstract class BaseResponse<T : Parcelable>(private val clazz: Class<T>) : Observer<ResponseBody>,
    ResponseListener<T> {

    /**
     * The empty override means subclasses don't have to implement the raw-json hook.
     */
    override fun onSuccess(json: String) {

    }

    override fun onSubscribe(d: Disposable) {
        onStartNetwork(d)
    }

    override fun onNext(t: ResponseBody) {
        val object1 = JSONObject.parseObject(t.string())
        object1 ?: let {
            onFailure("未知错误")
            return
        }

        val json = object1.toJSONString()

        // The raw json is handed over before the code check, so it also arrives for failing codes.
        onSuccess(json)

        val code = object1.getInteger(HttpManager.codeName)
        val msg = object1.getString(HttpManager.msgName)

        val objStr = object1.getString(HttpManager.dataName)

        val code_value = HttpManager.codeValue

        // Example: if codeValue is 200 and the body has code 200 with a two-element array as data,
        // onSuccess gets a two-item list. Code 500 goes to onFailure with msg.
        if (code != null && code == code_value) {
            // Missing or empty data still counts as success and is delivered as an object built
            // from "{}".
            if (objStr.isNullOrEmpty()) {
                val o = Gson().fromJson<T>("{}", clazz)
                onSuccess(o)
            } else if (objStr.startsWith("{")){
                val o = Gson().fromJson<T>(objStr, clazz)
                onSuccess(o)
            } else if (objStr.startsWith("[")) {
                val array = JSONArray.parseArray(objStr, clazz)
                onSuccess(array)
            }
        } else {
            onFailure(msg ?: "")
        }

    }

    override fun onError(e: Throwable) {
        Log.e("HTTP ERROR:", e.message ?: "未知错误")
        // For HTTP errors, the "message" field is read from the JSON error body, and the generic
        // text is used if parsing fails.
        if (e is HttpException) {
            val body = e.response()?.errorBody()?.string()
            val jsonObject = runCatching { JSONObject.parseObject(body) }.getOrNull()
            onFailure(jsonObject?.getString("message") ?: "未知错误")
        } else if (e is UnknownHostException || e is ConnectException) {
            onFailure("网络链接失败，请检查网络")
        } else {
            onFailure(e.message ?: "未知错误")
        }
    }

    override fun onComplete() {
        onFinishNetwork()
    }


}
