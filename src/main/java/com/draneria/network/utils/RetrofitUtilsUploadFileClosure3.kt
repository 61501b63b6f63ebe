/*
 * Relays upload Observer events to an UploadListener. Each callback is posted to the Android main
 * thread by wrapping it in a one-item Observable that is observed there. As a result, the listener
 * runs asynchronously after the event rather than on the upload thread.
 */
package com.draneria.network.utils

import com.draneria.network.callback.UploadListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

/**
 * Forwards upload events to the listener on the main thread.
 */
class RetrofitUtilsUploadFileClosure3 internal constructor(private val uploadListener: UploadListener): Observer<ResponseBody> {
    override fun onComplete() {
        // The emitted true value is only a trigger, and onFinishUpload ignores it.
        Observable.just(true).observeOn(AndroidSchedulers.mainThread())
            .subscribe { uploadListener.onFinishUpload() }
    }
    override fun onSubscribe(d: Disposable) {
        Observable.just(true).observeOn(AndroidSchedulers.mainThread())
            .subscribe { uploadListener.onStartUpload() }
    }
    override fun onNext(t: ResponseBody) {
        Observable.just(t).observeOn(AndroidSchedulers.mainThread())
            .subscribe { responseBody: ResponseBody ->
                uploadListener.onSuccess(
                    responseBody
                )
            }
    }
    override fun onError(e: Throwable) {
        // The emitted string is unused; the subscriber rereads e.message and substitutes a fixed
        // fallback text when it is null.
        Observable.just(if (e.message == null) "" else e.message!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {uploadListener.onFail(if (e.message == null) "未知错误" else e.message!!) }
    }

}
