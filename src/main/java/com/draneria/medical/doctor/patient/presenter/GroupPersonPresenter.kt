/*
 * Loads the patients of one group page by page, optionally filtered by patient name, and hands
 * them to the view. Unlike GroupManagePresenter, it subscribes a plain Observer to the raw
 * ResponseBody and parses the JSON itself with fastjson, using a Gson TypeToken to supply the
 * generic type. Request disposables are kept in a CompositeDisposable that detachView clears.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.medical.doctor.patient.contract.GroupPersonContract
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.medical.doctor.patient.model.GroupPersonModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class GroupPersonPresenter : BaseMVPPresenter<GroupPersonContract.View, GroupPersonContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): GroupPersonContract.Model = GroupPersonModel()

    /**
     * 获取分组内患者List
     * @param page 当前页数
     * @param groupId 分组Id
     * @param patientName 病人姓名
     */
    fun getPatient(page: Int, groupId: String? = null, patientName: String? = null) {
        RetrofitUtils.getInstance()
            .get("/hospital/doctor/group/getGroupPatientList",
                object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                        view.beforeNetwork()
                        compositeDisposable.add(d)
                    }

                    // Reads the body once as a string and parses it. Only code 200 with non-null
                    // data and list reaches view.success, as a new mutable copy; any other code
                    // gives neither a success nor a failure callback.
                    override fun onNext(t: ResponseBody) {
                        val entity: BaseListEntity<GroupPatientEntity> =
                            JSONObject.parseObject(
                                t.string(),
                                object : TypeToken<BaseListEntity<GroupPatientEntity>>() {}.type
                            )
                        if (entity.code == 200) {
                            entity.data?.list?.let { view.success(it.toMutableList()) }
                        }
                    }

                    // RxJava ends a stream with either onError or onComplete, never both, so each
                    // of them must call afterNetwork. The failure text shown is fixed and is not
                    // taken from the error.
                    override fun onError(e: Throwable) {
                        view.onFailed("加载失败")
                        view.afterNetwork()
                    }

                    override fun onComplete() {
                        view.afterNetwork()
                    }

                }) {
                        // Page size is fixed at 100; page is passed through as given.
                        put("limit", 100)
                        put("page", page)
                        put("groupId", groupId)
                        put("patientName", patientName)
            }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
