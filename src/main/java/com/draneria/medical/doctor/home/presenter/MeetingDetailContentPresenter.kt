/*
 * Requests one meeting's detail by id with a GET to "/cms/doctor/meeting/detail" and hands the
 * parsed MeetingDetailContentEntity to the view through view.success. The request passes from
 * detail() through HttpManager.rxUd into a BaseResponse observer. That observer is built with the
 * entity class, the view and the presenter's disposable collection, and detachView clears the
 * collection when the view goes away.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.MeetingDetailContentContract
import com.draneria.medical.doctor.home.entity.MeetingDetailContentEntity
import com.draneria.medical.doctor.home.model.MeetingDetailContentModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class MeetingDetailContentPresenter :
    BaseMVPPresenter<MeetingDetailContentContract.View, MeetingDetailContentContract.Model>() {
    /**
     * Given to each BaseResponse observer; detachView clears it, which disposes whatever it holds
     * at that moment.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): MeetingDetailContentContract.Model {
        return MeetingDetailContentModel()
    }

    fun detail(id: String) {
        RetrofitUtils.instance
        val observer = object :
            BaseResponse<MeetingDetailContentEntity>(MeetingDetailContentEntity::class.java, view, compositeDisposable) {
            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: MeetingDetailContentEntity) {
                // Only the single-object success overload reaches the view; the list overload and
                // the other callbacks do nothing here.
                this@MeetingDetailContentPresenter.view.success(entity)
            }

            override fun onSuccess(entity: List<MeetingDetailContentEntity>) {
            }

            override fun onFinishNetwork() {

            }

            override fun onFailure(message: String) {

            }
        }
        val params = mutableMapOf<String, Any?>("id" to id)
        // only non-null parameters are sent
        val query = LinkedHashMap<String, Any>()
        // Copies the non-null values into query in insertion order, so id "42" gives {id=42}; id
        // is a non-null String, so it is always sent.
        params.map { (key, value) -> value?.let { query[key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/meeting/detail", query)
            .compose(HttpManager.rxUd<ResponseBody>())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        // The base detach runs first and the clear follows it.
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
