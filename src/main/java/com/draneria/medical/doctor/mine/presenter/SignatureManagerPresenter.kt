/*
 * Fetches the doctor's signature information with a GET through RetrofitUtils and passes its data
 * string to the view. The request sends an empty parameter map. A BaseResponse built with view and
 * compositeDisposable handles the reply, and only its raw-JSON callback does any work.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.SignatureManagerContract
import com.draneria.medical.doctor.mine.model.SignatureManagerModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SignatureManagerPresenter : BaseMVPPresenter<SignatureManagerContract.View, SignatureManagerContract.Model>() {
    override fun createModel(): SignatureManagerContract.Model {
        return SignatureManagerModel()
    }

    private val compositeDisposable = CompositeDisposable()


    fun getDoctorSignature() {
        RetrofitUtils.instance.get(
            "/hospital/doctor/autograph/newInfo", object :
                BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                override fun onSuccess(entity: BaseEntity) {

                }

                override fun onSuccess(entity: List<BaseEntity?>) {
                }

                override fun onSuccess(json: String) {
                    super.onSuccess(json)

                   // The raw reply is parsed into BaseEntity after the superclass has seen it. The
                   // view is called only for code 200, and a null data field becomes an empty
                   // string.
                   val entity = JSONObject.parseObject(json, BaseEntity::class.java)
                    if (entity.code==200) {
                        view.success(entity.data ?: "")
                    }
                }

                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }

                override fun onStartNetwork(disposable: Disposable) {

                }

            },
            mutableMapOf<String, String>().filter {
                it.value != null
            } as MutableMap<String, String>,
            true
        )

    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
