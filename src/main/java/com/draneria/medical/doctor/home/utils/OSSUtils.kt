/*
 * Uploads one file, or several files, as multipart form parts through the ApiHome Retrofit service
 * and reports the outcome to an UploadListener. Each function turns the file or files, plus the
 * key/value pairs filled in by the params lambda, into a list of parts. It then builds a Retrofit
 * instance with an UploadProgressInterceptor wrapping the same listener and subscribes on the IO
 * scheduler. Results arrive on a new thread, and each observer callback re-posts its listener call
 * onto the Android main thread.
 */
package com.draneria.medical.doctor.home.utils

import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.network.HttpManager
import com.draneria.network.callback.UploadListener
import com.draneria.network.interceptor.UploadProgressInterceptor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

/**
 * Sends a single file under fileKey, with the params as extra form fields; type is passed straight
 * through to ApiHome.uploadFile.
 */
fun uploadFile(
    type: Int,
    file: File,
    uploadListener: UploadListener,
    fileKey: String = "file",
    mediaType: MediaType? = file.absolutePath.toMediaTypeOrNull(),
    params: MutableMap<String, Any?>.() -> Unit = {}
) {

    val multipartRequestBody =
        file.asRequestBody(mediaType)
    // The params lambda fills this map, and mutableMapOf keeps insertion order, so extra fields
    // are added in the order the caller put them.
    val paramsMap = mutableMapOf<String, Any?>()
    params.invoke(paramsMap)

    val builder =
        MultipartBody.Builder()
    builder.addFormDataPart(fileKey, file.name, multipartRequestBody)

    // Null values are skipped and others are sent as their toString text, so a param put as 3 is
    // sent as the field value "3".
    paramsMap.forEach { (k, v) ->
        v?.let {
            builder.addFormDataPart(k, v.toString())
        }
    }

    val requestBody =
        builder.build()


    // Only the built body's parts are sent, so the file part goes first and the fields follow; the
    // listener is given to both the interceptor and the observer below.
    HttpManager.instance
        .instanceRetrofit(
            ApiHome::class.java,
            interceptors = mutableListOf(UploadProgressInterceptor(uploadListener))
        )
        .uploadFile(type, requestBody.parts.toMutableList())
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.newThread())
        .subscribe(object : Observer<ResponseBody> {
            // Posted through the main thread, so onStartUpload runs shortly after subscription
            // rather than inside it.
            override fun onSubscribe(d: Disposable) {
                Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadListener.onStartUpload()
                    }
            }

            override fun onNext(t: ResponseBody) {
                Observable.just(t)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadListener.onSuccess(it)
                    }
            }

            // A throwable with no message is reported with the fallback text instead of null.
            override fun onError(e: Throwable) {
                Observable.just(e.message ?: "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadListener.onFail(e.message ?: "未知错误")
                    }
            }

            override fun onComplete() {
                Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadListener.onFinishUpload()
                    }

            }
        })
}

/**
 * Each file becomes its own part under the same fileKey and shares one media type; dir goes with
 * type to ApiHome.uploadMoreFile. The default mediaType reads file[0], so an empty list without an
 * explicit mediaType throws before anything is sent.
 */
fun uploadFile(
    type: Int,
    dir: String,
    file: List<File>,
    uploadListener: UploadListener,
    fileKey: String = "file",
    mediaType: MediaType? = file[0].absolutePath.toMediaTypeOrNull(),
    params: MutableMap<String, Any?>.() -> Unit = {}
) {

    val body = mutableListOf<MultipartBody.Part>()
    val paramsMap = mutableMapOf<String, Any?>()
    params.invoke(paramsMap)

    for (i in file) {
        val multipartRequestBody =
            i.asRequestBody(mediaType)
        body.add(
            MultipartBody.Part.createFormData(
                fileKey,
                i.name,
                multipartRequestBody
            )
        )
    }
    // Null params are dropped and the rest are sent via toString, after all file parts.
    paramsMap.forEach { (k, v) ->
        v?.let { body.add(MultipartBody.Part.createFormData(k, v.toString())) }
    }

    HttpManager.instance.instanceRetrofit(
        ApiHome::class.java,
        interceptors = mutableListOf(UploadProgressInterceptor(uploadListener))
    )
        .uploadMoreFile(type, dir, body)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.newThread())
        .subscribe(object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadListener.onStartUpload()
                    }
            }

            override fun onNext(t: ResponseBody) {
                Observable.just(t)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadListener.onSuccess(it)
                    }
            }

            // onError and onComplete are exclusive, so a failed upload calls onFail but never
            // onFinishUpload.
            override fun onError(e: Throwable) {
                Observable.just(e.message ?: "")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadListener.onFail(e.message ?: "未知错误")
                    }
            }

            override fun onComplete() {
                Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        uploadListener.onFinishUpload()
                    }

            }
        })

}
