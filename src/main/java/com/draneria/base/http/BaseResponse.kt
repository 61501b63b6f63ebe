/*
 * Turns an RxJava stream of raw response bodies into typed callbacks. onSubscribe reports the
 * start and registers the disposable. onNext parses the envelope, checks its code against
 * HttpManager's expected value and converts the data field into a T or a list of T. onError turns
 * failures into a message, and onComplete reports the end. Each event is also passed to the
 * optional view.
 */
package com.draneria.base.http

import android.os.Parcelable
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.draneria.mvp.base.IBaseView
import com.draneria.network.HttpManager
import com.draneria.network.callback.ResponseListener
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * clazz is needed because T is erased at runtime, and Gson and fastjson build instances from it.
 * When a compositeDisposable is given, its owner can cancel the subscription.
 */
abstract class BaseResponse<T : Parcelable>(private val clazz: Class<T>, private val view: IBaseView? = null, private val compositeDisposable: CompositeDisposable? = null) : Observer<ResponseBody>,ResponseListener<T> {

    override fun onSubscribe(d: Disposable) {
        onStartNetwork(d)
        view?.beforeNetwork()
        compositeDisposable?.add(d)
    }

    override fun onNext(t: ResponseBody) {
        // t.string() consumes the body, so it is read only here. When parsing yields null, the
        // listener and the view both get the fixed failure message.
        val jsonObject = JSONObject.parseObject(t.string())
        if(null == jsonObject){
            onFailure("未知错误")
            view?.onFailed("未知错误")
            return
        }
        val json = jsonObject.toJSONString()
        // The raw JSON goes out before the code is checked, so listeners receive it even for
        // responses that then fail.
        onSuccess(json)

        val code = jsonObject.getInteger(HttpManager.codeName)
        val msg = jsonObject.getString(HttpManager.msgName)
        val data = jsonObject.getString(HttpManager.dataName)

        val cv = HttpManager.codeValue
        // A missing code counts as a failure, and a null message is passed on as an empty string.
        if(null == code || code != cv){
            onFailure(msg ?: "")
            view?.onFailed(msg ?: "")
            return
        }

        if(null == data || data.isEmpty()){
            // An absent or empty data field still counts as success, with a T built from an empty
            // object.
            val ret = Gson().fromJson<T>("{}",clazz)
            onSuccess(ret)
            return
        }

        // The branch is chosen by the first character: '{' goes to Gson as one T and '[' goes to
        // fastjson as a list of T. Data such as a bare number like 5 ends onNext with no success
        // callback.
        if(data.startsWith("{")){
            val ret = Gson().fromJson<T>(data,clazz)
            onSuccess(ret)
            return
        }

        if(data.startsWith("[")){
            val ret = JSONArray.parseArray(data,clazz)
            onSuccess(ret)
            return
        }

    }

    override fun onError(e: Throwable) {
        if(e is HttpException){
            val responseBody = e.response()?.errorBody()?.string()
            // The error body is read for a "message" field. A body that is not JSON falls through
            // runCatching to the fixed message.
            val message = runCatching { JSONObject.parseObject(responseBody) }.getOrNull()?.getString("message")
            onFailure(message ?: "未知错误")
            view?.onFailed(message ?: "未知错误")
        }else if(e is UnknownHostException){
            onFailure("网络链接失败，请检查网络")
            view?.onFailed("网络链接失败，请检查网络")
        }else{
            onFailure(e.message ?: "未知错误")
            view?.onFailed(e.message ?: "未知错误")
        }
    }

    override fun onComplete() {
        // RxJava never calls onComplete after onError, so these two end callbacks run only when
        // the stream finishes normally.
        onFinishNetwork()
        view?.afterNetwork()
    }

}
