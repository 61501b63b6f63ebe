/*
 * Sends GET, POST, PUT, multipart upload and file download requests through a RequestApi obtained
 * from HttpManager, and hands each Rx stream to a caller's BaseResponse or Observer. Parameters
 * arrive either as a lambda that fills a MutableMap<String, Any?> or as a ready map, and entries
 * with null values are dropped before the request is built. The companion keeps the Application
 * given to init and a lazily created shared instance; init must run before downloadFile, which
 * reads the Application to choose a storage directory. Upload and download calls build their own
 * RequestApi carrying a progress interceptor tied to the listener, and a download is written to a
 * file before the listener's observer sees it.
 */
package com.draneria.network.utils

import android.app.Application
import android.os.Environment
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.callback.DownloadListener
import com.draneria.network.callback.UploadListener
import com.draneria.network.interceptor.ProgressInterceptor
import com.draneria.network.interceptor.UploadProgressInterceptor
import com.draneria.network.response.BaseResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import com.draneria.mvp.base.IBaseView
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * ClassName: RetrofitUtils
 * Description: net utils of android
 */
class RetrofitUtils internal constructor() {

    /**
     * State shared by every caller: the Application from init and the single lazily built
     * instance.
     */
    companion object {
        /**
         * Read only by downloadFile; reading it before init has run throws
         * UninitializedPropertyAccessException, because it is lateinit.
         */
        private lateinit var application: Application
        fun init(
            application: Application
        ) {
            // Each call replaces the stored Application, so the last init wins.
            this.application = application
        }

        /**
         * The JvmName keeps the Java getter of this property from clashing with the getInstance()
         * function below, since both would otherwise compile to getInstance. SYNCHRONIZED lazy
         * means concurrent first callers still get one shared object.
         */
        @get:JvmName("instanceValue")
        val instance: RetrofitUtils by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = RetrofitUtilsCompanionInstanceClosure2
        )

        /**
         * Gives Java callers a static RetrofitUtils.getInstance().
         */
        @JvmStatic
        fun getInstance(): RetrofitUtils = instance
    }


    /**
     * The lambda is applied to a fresh nullable map, and its entries are then copied into a
     * non-null map. Example: { put("page", 1); put("q", null) } sends only page=1.
     */
    fun <T : Parcelable> get(
        url: String,
        baseResponse: BaseResponse<T>,
        params: (MutableMap<String, Any?>.() -> Unit) = RetrofitUtilsGetClosure
    ) {
        val temp = mutableMapOf<String, Any>()
        mutableMapOf<String, Any?>().apply(params).apply {
            // return@forEach skips just this entry and does not end the loop, so each null value
            // is dropped on its own.
            forEach { temp[it.key] = it.value ?: return@forEach }
        }
        //获取接口实例
        val request = HttpManager.instance.instanceRetrofit(RequestApi::class.java) as RequestApi
        // subscribe(Observer) returns nothing, so a Disposable reaches the caller only through the
        // observer's onSubscribe.
        request.get(url, temp)
            .compose(HttpManager.rxUd())
            .subscribe(baseResponse)

    }

    /**
     * Copies the whole map into the lambda overload, where null values are then removed.
     */
    fun <T : Parcelable> get(url: String, baseResponse: BaseResponse<T>, params: MutableMap<String, Any?>) {
        get(url, baseResponse) { putAll(params) }
    }

    /**
     * Same flow as the BaseResponse overload, but the observer gets the raw ResponseBody with no
     * parsing here.
     */
    fun get(
        url: String,
        observable: Observer<ResponseBody>,
        params: (MutableMap<String, Any?>.() -> Unit) = RetrofitUtilsGetClosure3
    ) {
        val temp = mutableMapOf<String, Any>()
        mutableMapOf<String, Any?>().apply(params).apply {
            forEach { temp[it.key] = it.value ?: return@forEach }
        }
        //获取接口实例
        val request = HttpManager.instance.instanceRetrofit(RequestApi::class.java) as RequestApi
        request.get(url, temp)
            .compose(HttpManager.rxUd())
            .subscribe(observable)

    }

    /**
     * The body shape is chosen in a fixed order: isRaw or isJson sends a fastjson JSON body, else
     * isForm or isFields uses formPost, else request.post gets the map. Because isForm defaults to
     * true, the plain map branch runs only when isForm and isFields are both passed as false.
     * Example: isForm = true with isJson = true still sends JSON.
     */
    fun <T : Parcelable> post(
        url: String,
        baseResponse: BaseResponse<T>,
        isForm: Boolean = true,
        isRaw: Boolean = false,
        isJson: Boolean = false, // 调用方的写法：同 isRaw
        isFields: Boolean = false, // 调用方的写法：表单提交
        params: MutableMap<String, Any?>
    ) {
        val temp = mutableMapOf<String, Any>()
        // Null values are dropped, so they appear neither in the JSON nor in the form fields.
        params.forEach { temp[it.key] = it.value ?: return@forEach }
        //获取接口实例
        val request = HttpManager.instance.instanceRetrofit(RequestApi::class.java) as RequestApi
        if (isRaw || isJson) {
            request.post(
                url,
                JSONObject.toJSONString(temp)
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            ).compose(HttpManager.rxUd()).subscribe(baseResponse)
            // Ends the call here so the JSON request is not followed by a second form or map
            // request.
            return
        }
        if (isForm || isFields) {
            request.formPost(url, temp)
                .compose(HttpManager.rxUd())
                .subscribe(baseResponse)
        } else {
            // Reached only when all four flags are false.
            request.post(url, temp)
                .compose(HttpManager.rxUd())
                .subscribe(baseResponse)
        }

    }

    /**
     * Same branching as the map overload, with parameters built by the lambda.
     */
    fun <T : Parcelable> post(
        url: String,
        baseResponse: BaseResponse<T>,
        isForm: Boolean = true,
        isRaw: Boolean = false,
        isJson: Boolean = false, // 调用方的写法：同 isRaw
        isFields: Boolean = false, // 调用方的写法：表单提交
        params: MutableMap<String, Any?>.() -> Unit = RetrofitUtilsPostClosure2
    ) {
        val temp = mutableMapOf<String, Any>()
        mutableMapOf<String, Any?>().apply(params).apply {
            forEach { temp[it.key] = it.value ?: return@forEach }
        }
        //获取接口实例
        val request = HttpManager.instance.instanceRetrofit(RequestApi::class.java) as RequestApi
        if (isRaw || isJson) {
            request.post(
                url,
                JSONObject.toJSONString(temp)
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            ).compose(HttpManager.rxUd()).subscribe(baseResponse)
            return
        }
        if (isForm || isFields) {
            request.formPost(url, temp)
                .compose(HttpManager.rxUd())
                .subscribe(baseResponse)
        } else {
            request.post(url, temp)
                .compose(HttpManager.rxUd())
                .subscribe(baseResponse)
        }
    }

    /**
     * Same flag order as the other post overloads, but the result goes to a raw ResponseBody
     * observer.
     */
    fun post(
        url: String,
        baseResponse: Observer<ResponseBody>,
        isForm: Boolean = true,
        isRaw: Boolean = false,
        isJson: Boolean = false, // 调用方的写法：同 isRaw
        isFields: Boolean = false, // 调用方的写法：表单提交
        params: MutableMap<String, Any?>.() -> Unit = RetrofitUtilsPostClosure4
    ) {
        val temp = mutableMapOf<String, Any>()
        mutableMapOf<String, Any?>().apply(params).apply {
            forEach { temp[it.key] = it.value ?: return@forEach }
        }
        //获取接口实例
        val request = HttpManager.instance.instanceRetrofit(RequestApi::class.java) as RequestApi
        if (isRaw || isJson) {
            request.post(
                url,
                JSONObject.toJSONString(temp)
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            ).compose(HttpManager.rxUd()).subscribe(baseResponse)
            return
        }
        if (isForm || isFields) {
            request.formPost(url, temp)
                .compose(HttpManager.rxUd())
                .subscribe(baseResponse)
        } else {
            request.post(url, temp)
                .compose(HttpManager.rxUd())
                .subscribe(baseResponse)
        }
    }

    /**
     * With only two branches, isForm true uses formPut and false sends the map as a JSON body;
     * there is no plain map branch as post has.
     */
    fun put(
        url: String,
        baseResponse: Observer<ResponseBody>,
        isForm: Boolean = true,
        params: MutableMap<String, Any?>.() -> Unit = RetrofitUtilsPutClosure
    ) {
        val temp = mutableMapOf<String, Any>()
        mutableMapOf<String, Any?>().apply(params).apply {
            forEach { temp[it.key] = it.value ?: return@forEach }
        }
        //获取接口实例
        val request = HttpManager.instance.instanceRetrofit(RequestApi::class.java) as RequestApi
        if (isForm) {
            request.formPut(url, temp)
                .compose(HttpManager.rxUd())
                .subscribe(baseResponse)
        } else {
            request.put(
                url,
                JSONObject.toJSONString(temp)
                    .toRequestBody("application/json; charset=utf-8".toMediaType())
            ).compose(HttpManager.rxUd()).subscribe(baseResponse)
        }
    }

    /**
     * Wraps the path in File and delegates. Here mediaType comes before fileKey, and the call
     * passes them in the other overload's order. Its default media type is multipart/form-data,
     * unlike the File overload's default.
     */
    fun uploadFile(
        url: String,
        filePath: String = "",
        uploadListener: UploadListener,
        mediaType: MediaType? = "multipart/form-data".toMediaTypeOrNull(),
        fileKey: String = "file",
        params: MutableMap<String, Any?>.() -> Unit = RetrofitUtilsUploadFileClosure
    ) {
        return uploadFile(url, File(filePath), uploadListener, fileKey, mediaType, params)
    }

    /**
     * The default mediaType parses the file's absolute path with toMediaTypeOrNull, which returns
     * null when that string is not a valid media type.
     */
    fun uploadFile(
        url: String,
        file: File,
        uploadListener: UploadListener,
        fileKey: String = "file",
        mediaType: MediaType? = file.absolutePath.toMediaTypeOrNull(),
        params: MutableMap<String, Any?>.() -> Unit = RetrofitUtilsUploadFileClosure2
    ) {
        val builder = MultipartBody.Builder()
        val requestBody = file.asRequestBody(mediaType)
        mutableMapOf<String, Any?>().apply(params).apply {
            // The file part is added first, then each non-null parameter as a text part made with
            // toString.
            builder.addFormDataPart(fileKey, file.name, requestBody)
            forEach {
                if (it.value != null) {
                    builder.addFormDataPart(it.key, it.value.toString())
                }
            }
        }
        // The body is built only to collect its parts; the part list, not the body, goes to
        // uploadFile.
        val body = builder.build()
        //存入进度拦截器
        val interceptor: MutableList<Interceptor> = mutableListOf()
        // A fresh interceptor list per call ties upload progress to this listener's own RequestApi
        // instance.
        interceptor.add(UploadProgressInterceptor(uploadListener))
        //获取接口实例
        val request =
            HttpManager.instance.instanceRetrofit(RequestApi::class.java, interceptors = interceptor) as RequestApi
        request.uploadFile(url, body.parts.toMutableList())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(RetrofitUtilsUploadFileClosure3(uploadListener))

    }

    /**
     * All files share fileKey and mediaType. When mediaType is left as its default, the list must
     * be non-empty, since file[0] is read.
     */
    fun uploadFile(
        url: String,
        file: List<File>,
        uploadListener: UploadListener,
        fileKey: String = "file",
        mediaType: MediaType? = file[0].absolutePath.toMediaTypeOrNull(),
        params: MutableMap<String, Any?>.() -> Unit = RetrofitUtilsUploadFileClosure4
    ) {

        val parts = mutableListOf<MultipartBody.Part>()
        mutableMapOf<String, Any?>().apply(params).apply {
            file.forEach {
                parts.add(
                    MultipartBody.Part.createFormData(
                        fileKey, it.name, it.asRequestBody(
                            mediaType
                        )
                    )
                )
            }
            // Parameter parts follow all file parts; null values are skipped.
            forEach {
                if (it.value != null) {
                    parts.add(MultipartBody.Part.createFormData(it.key, it.value.toString()))
                }
            }
        }
        //存入进度拦截器
        val interceptor: MutableList<Interceptor> = mutableListOf()
        interceptor.add(UploadProgressInterceptor(uploadListener))
        //获取接口实例
        val request =
            HttpManager.instance.instanceRetrofit(RequestApi::class.java, interceptors = interceptor) as RequestApi

        request.uploadFile(url, parts)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(RetrofitUtilsUploadFileClosure7(uploadListener))
    }

    /**
     * Saves to <files dir or external storage>/<packageName>/<fileName>, with
     * getExternalStorageDirectory used when getExternalFilesDir returns null. The request runs on
     * io, the file is written on computation, and the listener's observer is called on the main
     * thread.
     */
    fun downloadFile(url: String, fileName: String, downloadListener: DownloadListener) {
        //存入进度拦截器
        val interceptor: MutableList<Interceptor> = mutableListOf()
        interceptor.add(ProgressInterceptor(downloadListener))

        val request =
            HttpManager.instance.instanceRetrofit(RequestApi::class.java, interceptors = interceptor) as RequestApi

        val fileDirectory =
            "${application.getExternalFilesDir(null)?.absolutePath ?: Environment.getExternalStorageDirectory().absolutePath}/${application.packageName}"
        // writeFile runs in doOnNext before the item reaches the observer, so an exception while
        // writing becomes onError.
        request.downloadFile(url)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .map { it.byteStream() }
            .observeOn(Schedulers.computation())
            .doOnNext { writeFile(it, fileDirectory, fileName) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetrofitUtilsDownloadFileClosure3(downloadListener, url))
    }

    /**
     * Creates missing directories and the file, then copies the whole stream in. outputStream()
     * truncates any existing file, so a repeated fileName is overwritten, and use closes the
     * output stream even if copying throws.
     */
    private fun writeFile(
        inputStream: InputStream,
        filePath: String,
        fileName: String
    ) {
        val fileDirectory = File(filePath)
        if (!fileDirectory.isDirectory)
            fileDirectory.mkdirs()
        val fileFile = File(filePath, fileName)
        if (!fileFile.exists()) {
            fileFile.createNewFile()
        }
        fileFile.outputStream().use { output ->
            inputStream.copyTo(output)
        }
    }

    // 调用方的其它写法：参数顺序对调、带 compose 变换、参数表直接给出、列表请求

    fun get(observable: Observer<ResponseBody>, url: String, params: MutableMap<String, Any?>.() -> Unit = {}) =
        get(url, observable, params)

    /**
     * Delegates with no parameters, keeping the caller's transformer.
     */
    fun get(url: String, observable: Observer<ResponseBody>, transformer: ObservableTransformer<ResponseBody, ResponseBody>) =
        get(url, observable, emptyMap(), transformer)

    /**
     * Unlike the other get overloads, this uses the caller's transformer instead of
     * HttpManager.rxUd().
     */
    fun get(
        url: String,
        observable: Observer<ResponseBody>,
        params: Map<String, Any?>,
        transformer: ObservableTransformer<ResponseBody, ResponseBody>
    ) {
        val request = HttpManager.instance.instanceRetrofit(RequestApi::class.java) as RequestApi
        // noNull removes null values before they become query parameters.
        request.get(url, params.noNull()).compose(transformer).subscribe(observable)
    }

    /** dropNull：去掉值为 null 的参数（查询参数不能为 null） */
    fun get(url: String, observable: Observer<ResponseBody>, params: Map<String, Any?>, dropNull: Boolean) =
        get(url, observable) { putAll(if (dropNull) params.noNull() else params) }

    /** GET 请求，结果按 clazz 解析后交给 onSuccess（isList：结果是列表） */
    fun <T : Parcelable> request(
        clazz: Class<T>,
        view: IBaseView?,
        compositeDisposable: CompositeDisposable?,
        url: String,
        paramsMap: Map<String, Any?> = emptyMap(),
        isList: Boolean = false,
        onSuccess: (MutableList<T>?) -> Unit
    ) = get(url, object : com.draneria.base.http.BaseResponse<T>(clazz, view, compositeDisposable) {
        // Calls onSuccess with a one-element list only when isList is false. If the response shape
        // does not match isList, onSuccess is never called.
        override fun onSuccess(entity: T) {
            if (!isList) onSuccess.invoke(mutableListOf(entity))
        }

        // Passes the list through only when isList is true.
        override fun onSuccess(entity: MutableList<T>) {
            if (isList) onSuccess.invoke(entity)
        }

        // With a null view, the failure message is dropped.
        override fun onFailure(message: String) {
            view?.onFailed(message)
        }

        override fun onStartNetwork(disposable: Disposable) {}

        override fun onFinishNetwork() {}
    }) { putAll(paramsMap) }

    /**
     * Example: {"a" to 1, "b" to null} becomes {"a"=1}; the keys come from a map, so no duplicates
     * arise.
     */
    private fun Map<String, Any?>.noNull(): Map<String, Any> =
        mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
}
