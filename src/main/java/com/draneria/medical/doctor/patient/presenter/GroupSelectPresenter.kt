/*
 * Drives a group-picking screen: it loads the doctor's groups, the full patient id list and a
 * chosen group's patients over HTTP, and forwards each result to the view. patientAllList stores
 * the size of the full patient list in patientAll, and getGroupList and selectAll read that count
 * later. A shared CompositeDisposable holds the subscriptions that are registered with it, and
 * detachView clears it.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.patient.contract.GroupSelectContract
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.entity.GroupPatientEntity
import com.draneria.medical.doctor.patient.model.GroupSelectModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class GroupSelectPresenter : BaseMVPPresenter<GroupSelectContract.View, GroupSelectContract.Model>() {

    override fun createModel(): GroupSelectContract.Model = GroupSelectModel()
    /**
     * Holds subscriptions so that detachView can clear every one of them at once; clear() rather
     * than dispose() leaves the container usable if the presenter is attached again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays 0 until patientAllList succeeds, so a group list or selectAll call that runs before
     * then reports 0 patients.
     */
    var patientAll = 0

    fun patientAllList() {
        RetrofitUtils.getInstance()
        val observer = object :
            BaseResponse<GroupPatientEntity>(GroupPatientEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: MutableList<GroupPatientEntity>) {
                // Only the list-form success records the count; the single-entity success and the
                // failure callbacks do nothing, so a failed load leaves patientAll at its previous
                // value.
                patientAll = entity.size
                view.patientAllSuccess(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: GroupPatientEntity) {
            }
        }
        val params = mutableMapOf<String, Any?>()
        // drop null-valued parameters before sending the request
        val map = mutableMapOf<String, Any>()
        params.forEach { (key, value) -> value?.let { map[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getGroupPatientIdList", map)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    fun getGroupList() {
        RetrofitUtils.getInstance()
        val observer = object : BaseResponse<GroupListEntity>(GroupListEntity::class.java) {
            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }

            override fun onStartNetwork(disposable: Disposable) {
                view.beforeNetwork()
                compositeDisposable.add(disposable)
            }

            override fun onSuccess(entity: MutableList<GroupListEntity>) {
                // Passes patientAll as it stands when the response arrives, so the count depends
                // on whether patientAllList has already finished.
                view.success(entity, patientAll)
            }

            override fun onSuccess(entity: GroupListEntity) {
            }
        }
        val params = mutableMapOf<String, Any?>()
        params["peopleFlag"] = 1
        // drop null-valued parameters before sending the request
        val map = mutableMapOf<String, Any>()
        params.forEach { (key, value) -> value?.let { map[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getDoctorGroupList", map)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * When groupId is null, the null filter drops it, so the request is sent without a groupId and
     * the view receives "" as the key.
     */
    private fun getPatient(groupId: String? = null) {
        RetrofitUtils.getInstance()
        val observer = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                view.beforeNetwork()
                // Adding the disposable here lets detachView cancel a request that is still
                // running.
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // Reads the whole body as a string and parses it with fastjson into
                // BaseListEntity<GroupPatientEntity>; the Gson TypeToken only supplies the generic
                // type.
                val entity = JSONObject.parseObject(t.string(),
                    object : TypeToken<BaseListEntity<GroupPatientEntity>>() {}.type
                ) as BaseListEntity<GroupPatientEntity>
                // A response whose code is not 200, or whose data or list is null, is dropped
                // without telling the view, and onComplete still ends the loading state.
                if (entity.code == 200) {
                    val list = entity.data
                    if (list != null) {
                        val patientList = list.list
                        if (patientList != null) {
                            view.patientSuccess(groupId ?: "", patientList)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed("加载失败")
                // Calls afterNetwork here because onComplete does not run after onError, and
                // without this call the loading state would never end.
                view.afterNetwork()
            }

            override fun onComplete() {
                view.afterNetwork()
            }
        }
        val params = mutableMapOf<String, Any?>()
        // Asks for at most 100 patients; the view receives only what this single page returns.
        params["limit"] = 100
        params["groupId"] = groupId
        // drop null-valued parameters before sending the request
        val map = mutableMapOf<String, Any>()
        params.forEach { (key, value) -> value?.let { map[key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/group/getGroupPatientList", map)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    fun selectAll(isSelect: Boolean) {
        // Selecting all reports the count stored by patientAllList, and deselecting reports 0.
        view.selectAll(if (isSelect) patientAll else 0)
    }

    /**
     * 单选
     */
    fun selectAlone(groupListEntity: GroupListEntity, list: MutableList<GroupListEntity>) {
        // Toggles the item whose id matches and clears every other item, so at most one group
        // stays selected.
        for (item in list) {
            if (groupListEntity.id == item.id) {
                groupListEntity.isSelect = groupListEntity.isSelect
                item.isSelect = !item.isSelect
            } else {
                item.isSelect = false
            }
        }
        view.selectAlone(list)
        // If groupListEntity is the same instance as the matching item in list, the toggle from
        // the loop decides this branch. Otherwise its own flag decides, and that flag is
        // unchanged.
        when (groupListEntity.isSelect) {
            true -> {
                getPatient(groupListEntity.id)
            }
            false -> {
                // Deselecting makes no request and sends an empty list for that group id.
                view.patientSuccess(groupListEntity.id ?: "", mutableListOf())
            }
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the parent detach and cancels the tracked requests, so their callbacks no
        // longer reach the view.
        compositeDisposable.clear()
    }
}
