/*
 * Reads and updates the doctor's consultation prices. priceGet fetches a PriceServiceEntity and
 * passes it to view.success. priceSet posts the edited entity as JSON and, when the response code
 * is 200, calls priceGet again. This refreshes the view from the server's stored values rather
 * than from the local copy. Both requests pass the view and compositeDisposable to BaseResponse,
 * and detachView clears that pool.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.DiagnosisServiceContract
import com.draneria.medical.doctor.mine.entity.PriceServiceEntity
import com.draneria.medical.doctor.mine.model.DiagnosisServiceModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class DiagnosisServicePresenter :
    BaseMVPPresenter<DiagnosisServiceContract.View, DiagnosisServiceContract.Model>() {

    /**
     * 开启观察者池
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): DiagnosisServiceContract.Model {
        return DiagnosisServiceModel()
    }

    fun priceGet() {
        RetrofitUtils.getInstance().get(
            "/hospital/doctor/doctorinfo/getDoctorPrice",
            object : BaseResponse<PriceServiceEntity>(
                PriceServiceEntity::class.java,
                view,
                compositeDisposable
            ) {
                override fun onStartNetwork(disposable: Disposable) {}

                // Only the single-entity callback forwards data; the list, failure and lifecycle
                // hooks do nothing here.
                override fun onSuccess(entity: PriceServiceEntity) {
                    view.success(entity)
                }

                override fun onSuccess(entity: MutableList<PriceServiceEntity>) {}

                override fun onFailure(message: String) {}

                override fun onFinishNetwork() {}
            },
            HttpManager.rxUd()
        )
    }

    fun priceSet(
        priceServiceEntity: PriceServiceEntity
    ) {
        RetrofitUtils.getInstance().post(
            "/hospital/doctor/doctorinfo/editDoctorPrice",
            object : BaseResponse<PriceServiceEntity>(
                PriceServiceEntity::class.java,
                view,
                compositeDisposable
            ) {
                override fun onStartNetwork(disposable: Disposable) {}

                // Left empty; the outcome is decided in onSuccess(json) below from the response
                // code.
                override fun onSuccess(entity: PriceServiceEntity) {
                }

                override fun onSuccess(entity: MutableList<PriceServiceEntity>) {}

                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    // Parsed as BaseEntity rather than PriceServiceEntity because only code is
                    // read. For example, a response with code 200 triggers one follow-up GET
                    // through priceGet, while any other code ends with no view callback from this
                    // method.
                    val entity = JSONObject.parseObject(
                        json,
                        BaseEntity::class.java
                    )
                    if (entity.code == 200) {
                        priceGet()
                    }
                }

                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }
            },
            isJson = true
        ) {
            // Every entry of the map that dataToMap builds from the entity becomes a field of the
            // JSON body.
            putAll(priceServiceEntity.dataToMap())
        }
    }

    /**
     * Clearing disposes whichever priceGet or priceSet requests are still tracked, so their
     * callbacks no longer reach the detached view.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        //关闭观察
        compositeDisposable.clear()
    }

}
