/*
 * Drives data loading for the dose screen: each public method starts one request and routes its
 * result to a handler that pushes values into the view. Drug detail and the three dictionary lists
 * (frequency, usage, dosage unit) use separate handler classes that get this presenter's
 * compositeDisposable. The unit-and-manufacturer request uses an inline handler that reads the raw
 * JSON itself. The model comes from createModel, and detachView clears the shared disposables
 * after the base class detaches.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.DoseContract
import com.draneria.medical.doctor.home.entity.DrugDetailEntity
import com.draneria.medical.doctor.home.model.DoseModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class DosePresenter : BaseMVPPresenter<DoseContract.View, DoseContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): DoseContract.Model {
        return DoseModel()
    }

    /**
     * 药品详情
     */
    fun drugDetail(id: String) {
        // Builds the ApiHome service, applies HttpManager.rxUd() to the call and subscribes a
        // DrugDetailResponse, which forwards the parsed entity to the view's success callback.
        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java)
            .drugDetail(id)
            .compose(HttpManager.rxUd())
            .subscribe(
                DrugDetailResponse(
                    this,
                    DrugDetailEntity::class.java,
                    getView(),
                    compositeDisposable
                )
            )
    }

    /**
     * 单位 + 厂商
     */
    fun drugDetail2(id: String) {
        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java)
            .drugDetail2(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onFinishNetwork() {

                }

                override fun onFailure(message: String) {

                }

                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }

                // Works on the raw JSON text after the base handling has run. Only a top-level
                // code of 200 reaches the view, and a missing data object produces no callback at
                // all.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    val jsonObject = JSONObject.parseObject(json)
                    val code = jsonObject.getIntValue("code")
                    if (code == 200) {
                        val data = jsonObject.getJSONObject("data")
                        data?.run {
                            // A missing key becomes an empty string. For example, data
                            // {"pkUnit":"box"} calls totalSuccess("box") and then
                            // manufacturer("").
                            getView().totalSuccess(getString("pkUnit") ?: "")
                            getView().manufacturer(getString("manufacturer") ?: "")
                        }
                    }
                }
            })
    }

    /**
     * 获取频次列表
     */
    fun frequency() {
        // dictionaryData takes a dictionary code and a handler. frequency, usage and dosage differ
        // only in the code and the handler class they pass.
        dictionaryData("pd", FrequencyResponse(this, DictionaryEntity::class.java, getView(), compositeDisposable))
    }

    /**
     * 获取用法列表
     */
    fun usage() {
        dictionaryData("yf", UsageResponse(this, DictionaryEntity::class.java, getView(), compositeDisposable))
    }

    /**
     * 获取剂量单位列表
     */
    fun dosage() {
        dictionaryData("dcyldw", DosageResponse(this, DictionaryEntity::class.java, getView(), compositeDisposable))
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes whatever has been added to compositeDisposable and, unlike dispose(),
        // still accepts new additions after a later attach.
        compositeDisposable.clear()
    }
}
