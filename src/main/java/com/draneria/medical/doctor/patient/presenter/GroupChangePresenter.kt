/*
 * Fetches the doctor's group list and hands it to the view. getGroupList builds a BaseResponse
 * observer that maps the start, finish, failure and list success of the request onto view
 * callbacks. It then sends a GET through HttpManager with the rxUd transformer. Each request's
 * disposable is collected in compositeDisposable, and detachView clears that container when the
 * lifecycle owner detaches.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.patient.contract.GroupChangeContract
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.model.GroupChangeModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class GroupChangePresenter : BaseMVPPresenter<GroupChangeContract.View, GroupChangeContract.Model>() {

    /**
     * Holds the subscriptions started here so that detachView can dispose of them and stop further
     * callbacks into a detached view.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): GroupChangeContract.Model {
        return GroupChangeModel()
    }

    fun getGroupList() {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<GroupListEntity>(GroupListEntity::class.java) {
            override fun onFailure(message: String) {
                this@GroupChangePresenter.view.onFailed(message)
            }

            override fun onFinishNetwork() {
                this@GroupChangePresenter.view.afterNetwork()
            }

            override fun onStartNetwork(disposable: Disposable) {
                this@GroupChangePresenter.view.beforeNetwork()
                this@GroupChangePresenter.compositeDisposable.add(disposable)
            }

            // Only the list form of the result reaches the view, and the single-entity onSuccess
            // below is left empty.
            override fun onSuccess(entity: List<GroupListEntity>) {
                this@GroupChangePresenter.view.success(entity)
            }

            override fun onSuccess(entity: GroupListEntity) {
            }
        }
        // peopleFlag is fixed at 1, so the resulting query is always {peopleFlag=1}.
        val params = mapOf<String, Any?>(
                Pair("peopleFlag", 1)
        )
        // only non-null values are sent as query parameters
        val query = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
                .get("/hospital/doctor/group/getDoctorGroupList", query)
                .compose(HttpManager.rxUd())
                .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes the tracked requests but, unlike dispose(), leaves the container usable
        // if the presenter is attached again.
        compositeDisposable.clear()
    }
}
