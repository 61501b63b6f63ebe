/*
 * Loads a consultation order's patient card and the patient's record list for the view, and sends
 * patient group and remark updates. Every request goes through RetrofitUtils with an anonymous
 * BaseResponse callback, and its subscription is tracked in one shared CompositeDisposable that is
 * cleared when the view detaches. A group or remark update that returns code 200 calls
 * getApiConCardDetail again, so view.success fires a second time with the refreshed card. Only the
 * card and record results reach the view; most failure callbacks are left empty.
 */
package com.draneria.medical.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.entity.HomePatientInfoEntity
import com.draneria.medical.doctor.home.patient.contract.HomePatientInfoContract
import com.draneria.medical.doctor.home.patient.model.HomePatientInfoModel
import com.draneria.medical.doctor.patient_export.entity.RecordEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class HomePatientInfoPresenter : BaseMVPPresenter<HomePatientInfoContract.View, HomePatientInfoContract.Model>() {
    /**
     * Shared by all requests: three pass it to the BaseResponse constructor, and changeGroup adds
     * its disposable in onStartNetwork.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): HomePatientInfoContract.Model = HomePatientInfoModel()

    fun getApiConCardDetail(orderId: String) {
        // Sends a GET with the order id and hands the parsed HomePatientInfoEntity to
        // view.success. Failures do nothing here, so the view keeps its last card.
        RetrofitUtils.getInstance().get("/hospital/doctor/con/order/getApiConCardDetail", object : BaseResponse<HomePatientInfoEntity>(HomePatientInfoEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: HomePatientInfoEntity) {
                view.success(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: List<HomePatientInfoEntity>) {
            }
        }) {
            put("orderId", orderId)
        }
    }


    fun changeGroup(groupIds: String, patientId: String, orderId: String) {
        // This callback is built without the view or the disposable, so onStartNetwork registers
        // the subscription itself and onFailure shows the message.
        RetrofitUtils.getInstance().post("/hospital/doctor/group/updatePatientGroup", object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
            override fun onStartNetwork(disposable: Disposable) {
                compositeDisposable.add(disposable)
            }

            override fun onFailure(message: String) {
                message.show()
            }

            override fun onSuccess(json: String) {
                super.onSuccess(json)
                // The raw JSON is parsed again only to read code. Only 200 reloads the card, and
                // orderId is used only for that reload, not sent with the update. Any other code
                // does nothing.
                if (JSONObject.parseObject(json, BaseEntity::class.java).code == 200) {
                    getApiConCardDetail(orderId)
                }
            }

            override fun onFinishNetwork() {
            }

            override fun onSuccess(entity: BaseEntity) {
            }

            override fun onSuccess(entity: List<BaseEntity>) {
            }
        }, false) {
            put("groupIds", groupIds)
            put("patientId", patientId)
        }
    }

    /**
     * Follows the same refresh-on-200 path as changeGroup, but it skips super.onSuccess(json) and
     * ignores failures.
     */
    fun changeNode(patientId: String, remark: String, orderId: String) {
        RetrofitUtils.getInstance().post("/hospital/doctor/patient/updateRemark", object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(json: String) {
                if (JSONObject.parseObject(json, BaseEntity::class.java).code == 200) {
                    getApiConCardDetail(orderId)
                }
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: BaseEntity) {
            }

            override fun onSuccess(entity: List<BaseEntity>) {
            }
        }, false) {
            put("remark", remark)
            put("patientId", patientId)
        }
    }


    fun patientRecord(patientId: String) {
        RetrofitUtils.getInstance().get("/hospital/doctor/con/order/getPatientConRecord", object : BaseResponse<RecordEntity>(RecordEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(json: String) {
                super.onSuccess(json)
                // The record list is wrapped in a paged envelope, so parse it with the full generic type
                val entity = JSONObject.parseObject<BaseListEntity<RecordEntity>>(json, object : TypeToken<BaseListEntity<RecordEntity>>() {}.type)
                // A non-200 envelope ends here, so recordSuccess is not called and the view keeps
                // its previous records.
                if (entity.code != 200) {
                    return
                }
                // If data or list is null, nothing reaches the view. An empty list is still passed
                // on.
                entity.data?.list?.let {
                    view.recordSuccess(it)
                }
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: RecordEntity) {
            }

            override fun onSuccess(entity: List<RecordEntity>) {
            }
        }) {
            // Asks for page 1 with a limit of 2, so the view is given at most two records.
            put("limit", 2)
            put("page", 1)
            put("patientId", patientId)
        }
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Clearing disposes pending requests so late callbacks do not reach a detached view.
        // Unlike dispose, clear leaves the composite usable for requests made after a later
        // attach.
        compositeDisposable.clear()
    }
}
