/*
 * Handles the reply to an authentication-info submission. After the base class's handling, the
 * JSON is parsed again as a BaseEntity. On code 200 its data is passed to the presenter's view.
 * The typed success, failure and network callbacks do nothing here.
 */
package com.draneria.medical.doctor.mine.presenter

import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.UserInfoContract
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

internal class SubmitAuthInfoResponse(private val presenter: UserInfoPresenter, clazz: Class<BaseEntity>, view: UserInfoContract.View, disposable: CompositeDisposable) : BaseResponse<BaseEntity>(clazz, view, disposable) {

    override fun onSuccess(json: String) {
        super.onSuccess(json)
        val entity = JSONObject.parseObject(json, BaseEntity::class.java)
        if (entity.code == 200) {
            // When data is null, the method returns without calling the view.
            presenter.view.success(entity.data ?: return)
        }
    }

    override fun onSuccess(entity: BaseEntity) {
    }

    override fun onSuccess(entity: MutableList<BaseEntity>) {
    }

    override fun onFailure(message: String) {
    }

    override fun onFinishNetwork() {
    }

    override fun onStartNetwork(disposable: Disposable) {
    }
}
