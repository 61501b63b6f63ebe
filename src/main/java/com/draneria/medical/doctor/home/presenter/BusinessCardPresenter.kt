/*
 * Loads the doctor's card and shares a QR image through WeChat. doctorCardInfo hands view and
 * compositeDisposable to a BaseResponse subclass that forwards only a single CardEntity. share
 * picks a URL from qrType and the stored user id, downloads the image on an io thread, and decodes
 * and shares it on the main thread. Each WeChat outcome is mapped to a toast, a view callback, or
 * both. Both flows register their subscriptions in compositeDisposable, which detachView clears,
 * so results arriving after detach are dropped.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PathUtils
import com.download.library.DownloadImpl
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.draneria.base.BaseApplication
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.base.utils.wx.OnWeChatShareListener
import com.draneria.base.utils.wx.WxUtil
import com.draneria.medical.doctor.home.contract.BusinessCardContract
import com.draneria.medical.doctor.home.model.BusinessCardModel
import com.draneria.medical.doctor.home_export.entity.CardEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class BusinessCardPresenter :
    BaseMVPPresenter<BusinessCardContract.View, BusinessCardContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): BusinessCardContract.Model?{
        return BusinessCardModel()
    }

    fun doctorCardInfo() {
        RetrofitUtils.getInstance()
        // Only the single-entity onSuccess acts; failures, list results and the start and finish
        // hooks do nothing in this subclass.
        val observer = object : BaseResponse<CardEntity>(CardEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: CardEntity) {
                view.success(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: List<CardEntity>) {
            }
        }

        // Filtering an empty map yields an empty map, so this request carries no query parameters.
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java).get(
            "/shopstore/doctor/userGift/doctor/card",
            mapOf<String, Any>().filter { e -> e.value !=null }
        ).compose(HttpManager.rxUd()).subscribe(observer)
    }

    fun share(
        shareType: Int,
        qrType: Int
    ) {
        // This progress state ends through afterNetwork in onComplete, or through onFailed in
        // onError.
        view.beforeNetwork("正在生成图片")
        // A qrType of 1 selects the doctorInfo link, and any other value selects the h5 share
        // page. When no user info is stored, the id parameter is left empty.
        val url = if (qrType == 1) {
            "https://api.clinic-share.example/doctorInfo?id=${SPUtil.userInfoEntity?.id ?: ""}"
        } else {
            "https://api.clinic-share.example/h5/doctorShare/index.html?doctotId=${SPUtil.userInfoEntity?.id ?: ""}"
        }
        // Download the QR image into the pictures folder off the main thread, then share it via WeChat
        Observable.create<File> { it.onNext(
            DownloadImpl.with(BaseApplication.application)
            .target(File(PathUtils.getExternalPicturesPath(), "${System.currentTimeMillis()}.png"))
            .setUniquePath(false)
            .setForceDownload(true)
            .setEnableIndicator(false)
            .autoOpenIgnoreMD5()
            .url(url)
            .get())
            // get() blocks the io thread until the download ends. If it throws, Observable.create
            // routes the exception to onError. Otherwise exactly one File is emitted and the
            // stream completes. Each call uses a new timestamped file name.
            it.onComplete() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<File>{
                override fun onSubscribe(d: Disposable) {
                    // Tracking this disposable lets detachView stop delivery of a download that is
                    // still pending.
                    compositeDisposable.add(d)
                }

                override fun onNext(t: File) {
                    // The whole file is read into memory and decoded on the main thread, because
                    // observeOn moved delivery there.
                    val bitmap = ConvertUtils.bytes2Bitmap(t.readBytes())
                        // Only success calls shareSuccess, passing back the same shareType. Cancel
                        // and sent-failed show a toast and then call onFailed(null). Auth-denied
                        // passes its text to onFailed without a toast. An error calls
                        // onFailed(null) silently.
                        WxUtil.shareImage(
                            context,
                            bitmap,
                            shareType,
                            object : OnWeChatShareListener {
                                override fun onWeChatShareStart() {
                                }

                                override fun onWeChatShareSuccess(resp: SendMessageToWX.Resp?) {
                                    show("分享成功")
                                    view.shareSuccess(shareType)
                                }

                                override fun onWeChatShareCancel(resp: SendMessageToWX.Resp?) {
                                    show("取消分享")
                                    view.onFailed(null)
                                }

                                override fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp?) {
                                    view.onFailed("拒绝分享")
                                }

                                override fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp?) {
                                    show("分享失败")
                                    view.onFailed(null)
                                }

                                override fun onWeChatShareError(resp: SendMessageToWX.Resp?) {
                                    view.onFailed(null)
                                }
                            })
                }

                override fun onError(e: Throwable) {
                    // The exception message can be null, and in that case onFailed receives null.
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    // onComplete follows onNext on the main thread, so afterNetwork runs once
                    // shareImage has returned.
                    view.afterNetwork()
                }
            })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
