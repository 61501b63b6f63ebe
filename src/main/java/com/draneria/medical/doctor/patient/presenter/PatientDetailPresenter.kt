/*
 * Loads and edits one patient's detail data for a doctor-side screen and hands results to the
 * contract's View. Group and remark changes post form fields and, when the raw JSON reply carries
 * code 200, request the patient summary again so the screen reflects the edit. The summary and
 * consultation-record requests run through an RxJava Retrofit pipeline, and their subscriptions
 * collect in one CompositeDisposable that detachView clears. Visit orders, chat creation and
 * inquiry-order lookups instead run as coroutine requests tied to a LifecycleOwner the caller
 * supplies.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.medical.doctor.home_export.entity.OrderEntity
import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import com.draneria.medical.doctor.patient.contract.PatientDetailContract
import com.draneria.medical.doctor.patient.entity.PatientEntity
import com.draneria.medical.doctor.patient.model.PatientDetailModel
import com.draneria.medical.doctor.patient_export.entity.PatientDiagnosisEntity
import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class PatientDetailPresenter : BaseMVPPresenter<PatientDetailContract.View, PatientDetailContract.Model>() {

    /**
     * Shared by every Rx request here so detachView can cancel them together; changeGroup adds its
     * disposable itself in onStartNetwork, while the other calls pass this container to their
     * observer.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): PatientDetailContract.Model {
        return PatientDetailModel()
    }

    /**
     * 修改分组
     */
    fun changeGroup(groupIds: String, patientId: String) {
        // The trailing block supplies the form fields, with groupIds sent as one string. Only the
        // raw-JSON onSuccess acts: it parses BaseEntity and reloads the patient detail when code
        // is 200, so any other code ends quietly.
        RetrofitUtils.getInstance().post("/hospital/doctor/group/updatePatientGroup", object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
            override fun onSuccess(entity: BaseEntity) {
            }

            override fun onSuccess(entity: MutableList<BaseEntity>) {
            }

            override fun onSuccess(json: String) {
                super.onSuccess(json)
                val baseEntity = JSONObject.parseObject(json, BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    patientDetail(patientId)
                }
            }

            // Failure text is passed to show, unlike changeNode, which drops it.
            override fun onFailure(message: String) {
                show(message)
            }

            // Registering here is what lets detachView dispose this request.
            override fun onStartNetwork(disposable: Disposable) {
                this@PatientDetailPresenter.compositeDisposable.add(disposable)
            }

            override fun onFinishNetwork() {
            }


        }, false) {
            put("groupIds", groupIds)
            put("patientId", patientId)
        }
    }

    /**
     * 修改备注
     */
    fun changeNode(patientId: String, remark: String) {
        // The view and the disposable container go to the BaseResponse constructor instead of
        // through onStartNetwork. Because onFailure is empty, a failed remark update shows
        // nothing. Code 200 triggers patientDetail as in changeGroup.
        RetrofitUtils.getInstance()
            .post(
                "/hospital/doctor/patient/updateRemark",
                object :
                    BaseResponse<BaseEntity>(
                        BaseEntity::class.java,
                        getView(),
                        compositeDisposable
                    ) {
                    override fun onSuccess(entity: BaseEntity) {
                    }

                    override fun onSuccess(entity: MutableList<BaseEntity>) {
                    }

                    override fun onSuccess(s: String) {
                        val baseEntity = JSONObject.parseObject(s, BaseEntity::class.java)
                        if (baseEntity.code == 200) {
                            patientDetail(patientId)
                        }
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onFinishNetwork() {
                    }


                },
                false
            ) {
                put("remark", remark)
                put("patientId", patientId)
            }

    }


    /**
     * 就诊记录
     */
    fun patientRecord(patientId: String) {
        RetrofitUtils.getInstance()
        // The closure receives the presenter, the RecordEntity type, the view and the container;
        // what it does with the response is defined in that class.
        val observer: Observer<ResponseBody> = PatientDetailPresenterPatientRecordClosure(
            this,
            RecordEntity::class.java,
            getView(),
            compositeDisposable
        )
        val params = LinkedHashMap<String, Any?>()
        // Requests page 1 with a limit of 2, so at most two records come back per call.
        params["limit"] = 2
        params["page"] = 1
        params["patientId"] = patientId
        // parameters without a value are left out of the request
        val query = LinkedHashMap<String, Any>()
        // Every value set above is non-null, so limit, page and patientId all reach the query in
        // that order.
        params.forEach { (key, value) -> if (value != null) query[key] = value }
        // The GET starts only when subscribe attaches the observer, after rxUd() has been composed
        // into the chain.
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/con/order/getPatientConRecord", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * 获取汇总信息
     */
    fun patientDetail(patientId: String) {
        RetrofitUtils.getInstance()
        val observer: Observer<ResponseBody> = PatientDetailPresenterPatientDetailClosure(
            this,
            PatientEntity::class.java,
            getView(),
            compositeDisposable
        )
        val params = LinkedHashMap<String, Any?>()
        // patientId is the only parameter, and the same method serves as the refresh after group
        // and remark edits.
        params["patientId"] = patientId
        // parameters without a value are left out of the request
        val query = LinkedHashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) query[key] = value }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/patient/getPatientDetail", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    fun getVisitOrder(patientId: String, page: Int, lifecycleOwner: LifecycleOwner) {
        // Runs with no dialog. The closure builds the request from page and patientId.
        loadNetwork(lifecycleOwner, dialog = false) {
            val response = Get<BaseNetListEntity<DocOrderListVo>>(
                "/interview/doctor/itv/order/page",
                null,
                PatientDetailPresenterGetVisitOrderResponseClosure1x1(page, patientId)
            ).await()
            // A non-200 code returns without calling the view, so the list is left as it was.
            if (response.code != 200) return@loadNetwork
            // A null data or list becomes an empty mutable list, so visitList never receives null.
            getView().visitList((response.data?.list ?: emptyList()).toMutableList())
        }
    }

    fun createChat(patientId: String, userId: String, owner: LifecycleOwner) {
        // Empty ids stop the call before any request, and a message goes through show.
        if (patientId.isEmpty()) {
            show("患者id不能为空")
            return
        }
        if (userId.isEmpty()) {
            show("用户id不能为空")
            return
        }
        loadNetwork(owner, dialog = true) {
            val response = Post<VisitChatEntity>(
                "/interview/doctor/itv/RelConRecord/sendCon",
                null,
                PatientDetailPresenterCreateChatResponseClosure1x1(patientId, userId)
            ).await()
            // The response reaches the view unchecked; no code test happens here.
            getView().visitChatSuccess(response)
        }
    }

    fun getInquiryOrder(orderId: String, owner: LifecycleOwner) {
        loadNetwork(owner, dialog = true) {
            val response = Post<PatientDiagnosisEntity>(
                "/hospital/doctor/con/order/getDocConOrderInfo",
                null,
                PatientDetailPresenterGetInquiryOrderResponseClosure1x1(orderId)
            ).await()
            // orderId is returned alongside the response.
            getView().diagnosisSuccess(orderId, response)
        }
    }

    /**
     * clear disposes every Rx subscription yet keeps the container usable, so requests work again
     * if the presenter reattaches; the coroutine requests are not held in it.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
