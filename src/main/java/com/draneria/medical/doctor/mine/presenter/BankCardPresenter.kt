/*
 * Loads the doctor's bank card details and submits edits to them over HTTP. cardInfo issues a GET
 * and hands the parsed CardInfoEntity to the view. updateInfo first checks the entity's fields in
 * a fixed order, and only if every check passes does it POST the fields as a map. The fetch's
 * callback is given the shared compositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.RegexUtils
import com.draneria.base.BaseApplication
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.R
import com.draneria.medical.doctor.mine.contract.BankCardContract
import com.draneria.medical.doctor.mine.entity.CardInfoEntity
import com.draneria.medical.doctor.mine.model.BankCardModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class BankCardPresenter : BaseMVPPresenter<BankCardContract.View, BankCardContract.Model>() {

    override fun createModel(): BankCardContract.Model = BankCardModel()

    /**
     * Passed only to the card-info callback, not to the update callback. clear() disposes what it
     * holds and leaves the container usable after a reattach.
     */
    private val compositeDisposable = CompositeDisposable()

    fun cardInfo() {
        RetrofitUtils.getInstance().get(
            "/user/doctor/bank/card/info", object : BaseResponse<CardInfoEntity>(
                CardInfoEntity::class.java, view, compositeDisposable
            ) {
                override fun onSuccess(entity: CardInfoEntity) {
                    // Only this single-object overload forwards data to the view; the other
                    // callbacks, including the list overload, ignore their input.
                    view.success(entity)
                }

                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onSuccess(entity: List<CardInfoEntity>) {
                }
            })
    }

    fun updateInfo(entity: CardInfoEntity) {
        // Branches are tested top to bottom, so only the first failing field's hint appears. For
        // example, with both cardId and bankName empty, only the bank card hint is shown and no
        // request is sent.
        when {
            entity.cardId.isNullOrEmpty() -> {
                show(BaseApplication.application.getString(R.string.mine_hint_bank_card))
                return
            }
            entity.bankName.isNullOrEmpty() -> {
                show(BaseApplication.application.getString(R.string.mine_hint_bank_name))
                return
            }
            entity.bankAddress.isNullOrEmpty() -> {
                show(BaseApplication.application.getString(R.string.mine_hint_new_bank))
                return
            }
            entity.fullName.isNullOrEmpty() -> {
                show(BaseApplication.application.getString(R.string.mine_hint_master_bank))
                return
            }
            entity.idCardNo.isNullOrEmpty() -> {
                show(BaseApplication.application.getString(R.string.mine_hint_id_card))
                return
            }
            // Reached only with a non-empty idCardNo. It must match the exact 18-character ID card
            // format or a fixed message is shown.
            !RegexUtils.isIDCard18Exact(entity.idCardNo) -> {
                show("请输入正确的身份证号")
                return
            }
        }
        RetrofitUtils.getInstance()
            .post(
                "/user/doctor/bank/card/addOrUpdate",
                object : BaseResponse<BaseEntity>(BaseEntity::class.java) {

                    override fun onSuccess(entity: BaseEntity) {
                        view.updateSuccess()
                    }

                    // Here updateSuccess fires only when the parsed response code equals 200,
                    // whereas the entity overload above calls it with no code check.
                    override fun onSuccess(json: String) {
                        super.onSuccess(json)
                        val entity = JSONObject.parseObject(json, BaseEntity::class.java)
                        if (entity.code == 200) view.updateSuccess()
                    }

                    override fun onFailure(message: String) {
                        show(message)
                    }

                    override fun onFinishNetwork() {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onSuccess(entity: List<BaseEntity>) {
                    }
                }, false, true
            ) {
                // The request body is every field of the validated entity, converted to a map by
                // dataToMap.
                putAll(dataToMap(entity))
            }
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Runs after the base detach; any request still open in the container is disposed here.
        compositeDisposable.clear()
    }
}
