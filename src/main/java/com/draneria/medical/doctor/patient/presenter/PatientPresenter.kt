/*
 * Requests the doctor's group list for a given peopleFlag and passes the decoded GroupListEntity
 * list to the attached view. getGroupList builds a query map and drops null values from it. It
 * then sends a GET through RequestApi, applies HttpManager.rxUd() and subscribes a BaseResponse
 * observer. detachView runs the base detach and then clears compositeDisposable.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.patient.contract.PatientContract
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.model.PatientModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class PatientPresenter : BaseMVPPresenter<PatientContract.View, PatientContract.Model>() {
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): PatientContract.Model = PatientModel()

    /**
     * 获取分组列表
     */
    fun getGroupList(peopleFlag: String) {
        RetrofitUtils.instance
        val observer = object : BaseResponse<GroupListEntity>(GroupListEntity::class.java) {
            // Only this list callback reaches the view; the failure, start, finish and
            // single-entity callbacks are left empty here.
            override fun onSuccess(entity: List<GroupListEntity>) {
                view.success(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: GroupListEntity) {
            }
        }
        val body = mutableMapOf<String, Any?>(
            "peopleFlag" to peopleFlag
        )
        // 去掉值为 null 的参数
        val params = mutableMapOf<String, Any>()
        // map is used only for its side effect: each non-null value is copied into params, so a
        // null entry is left out of the query instead of being sent.
        body.map { entry -> entry.value?.let { params[entry.key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getDoctorGroupList", params)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
