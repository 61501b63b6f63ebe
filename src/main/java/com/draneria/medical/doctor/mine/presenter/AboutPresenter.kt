/*
 * Fetches the help list from the server and passes it to the view. helpList sends a GET with an
 * empty query map through the shared Retrofit instance, and its observer delivers the parsed
 * HelpEntity list through view.success. The same compositeDisposable given to that observer is
 * cleared when the view detaches.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.AboutContract
import com.draneria.medical.doctor.mine.entity.HelpEntity
import com.draneria.medical.doctor.mine.model.AboutModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class AboutPresenter :
    BaseMVPPresenter<AboutContract.View, AboutContract.Model>() {

    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AboutContract.Model = AboutModel()

    /**
     * 获取帮助列表
     */
    fun helpList() {
        // The observer receives the view and compositeDisposable through its constructor. Results
        // reach the view only through the list overload of onSuccess.
        val observer = object : BaseResponse<HelpEntity>(HelpEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<HelpEntity>) {
                this@AboutPresenter.view.success(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: HelpEntity) {
            }
        }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/know/listHelp", linkedMapOf<String, Any>())
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes every held subscription but, unlike dispose(), keeps the container
        // usable, so a presenter attached again can still track new requests.
        compositeDisposable.clear()
    }
}
