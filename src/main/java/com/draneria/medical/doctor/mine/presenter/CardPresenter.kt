/*
 * Loads the doctor's card data and shares a rendered image of a card view to WeChat.
 * doctorCardInfo sends a GET through RetrofitUtils with a BaseResponse callback that is given the
 * view and the shared compositeDisposable, and forwards the parsed CardEntity to view.success.
 * share turns an ImageView into a Bitmap on the io scheduler. Back on the main thread, it passes
 * the Bitmap to WxUtil.shareImage and maps each WeChat outcome to toasts and view calls. Every
 * subscription is tracked in compositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.mine.presenter

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.wx.OnWeChatShareListener
import com.draneria.base.utils.wx.WxUtil
import com.draneria.medical.doctor.home_export.entity.CardEntity
import com.draneria.medical.doctor.mine.contract.CardContract
import com.draneria.medical.doctor.mine.model.CardModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CardPresenter : BaseMVPPresenter<CardContract.View, CardContract.Model>() {

    /**
     * 开启观察者池
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): CardContract.Model {
        return CardModel()
    }

    fun doctorCardInfo() {
        // Only the single-entity onSuccess forwards data to the view; the list, failure and
        // lifecycle hooks are left empty here.
        RetrofitUtils.getInstance().get(
            "/shopstore/doctor/userGift/doctor/card",
            object : BaseResponse<CardEntity>(CardEntity::class.java, view, compositeDisposable) {
                override fun onStartNetwork(disposable: Disposable) {}

                override fun onSuccess(entity: CardEntity) {
                    view.success(entity)
                }

                override fun onFailure(message: String) {}

                override fun onSuccess(entity: MutableList<CardEntity>) {}

                override fun onFinishNetwork() {}
            },
            HttpManager.rxUd()
        )
    }

    fun share(
        img: ImageView,
        shareType: Int
    ) {
        // Shows the loading state before the bitmap is produced; the afterNetwork calls in the
        // later callbacks are what clear it.
        view.beforeNetwork("正在生成图片")
        // The emitter produces exactly one Bitmap from the ImageView and then completes.
        Observable.create<Bitmap> { emitter ->
            emitter.onNext(ImageUtils.view2Bitmap(img))
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Bitmap> {
                // Tracking the subscription lets detachView drop the pipeline if the view goes
                // away before the bitmap arrives.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: Bitmap) {
                    // shareType is passed through unchanged to WxUtil and echoed back in
                    // view.shareSuccess, so the view learns which share target succeeded.
                    WxUtil.shareImage(
                        context,
                        t,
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
                                view.afterNetwork()
                            }

                            override fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp?) {
                                view.afterNetwork()
                            }

                            override fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp?) {
                                show("分享失败")
                                view.onFailed("分享失败")
                                view.afterNetwork()
                            }

                            override fun onWeChatShareError(resp: SendMessageToWX.Resp?) {
                                view.onFailed("分享失败")
                                view.afterNetwork()
                            }
                        }
                    )
                }


                // Only onFailed is called here, with the throwable's message, which may be null.
                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                // The emitter completes right after onNext, so this runs once the onNext handler
                // has returned, after shareImage was called. It does not wait for the WeChat
                // callbacks, which may call afterNetwork again.
                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    /**
     * clear() disposes every tracked subscription but keeps the container usable, so later
     * requests can still be added to it.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        //关闭观察
        compositeDisposable.clear()
    }

}
