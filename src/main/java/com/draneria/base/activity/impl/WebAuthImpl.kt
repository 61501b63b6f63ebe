/*
 * Implements IWebAuth with two HTTP clients: isAuth posts through RetrofitUtils with a
 * BaseResponse listener, while isFddAuth runs a coroutine tied to the given LifecycleOwner. isAuth
 * reports success and failure to the Callback. isFddAuth calls it only for code 200, and thrown
 * errors are shown as a message instead.
 */
package com.draneria.base.activity.impl

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.onError
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.Disposable

class WebAuthImpl : IWebAuth {

    override fun isAuth(callback: IWebAuth.Callback) {
        RetrofitUtils.getInstance()
            .post("/hospital/fdd/auth/authCertApply", object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onSuccess(entity: BaseEntity) {

                }

                override fun onSuccess(entity: MutableList<BaseEntity>) {

                }

                // The typed onSuccess overloads are left empty, so the result is parsed here.
                // toBoolean gives true only for the text "true" in any case, so a data value such
                // as "1" reports false.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    val entity = JSONObject.parseObject(json, BaseEntity::class.java)
                    when (entity.code) {
                        200 -> {
                            callback.onSuccess(entity.data.toBoolean())
                        }
                        else -> {
                            // A missing message becomes an empty string, so onFail never receives
                            // null.
                            callback.onFail(entity.message.orEmpty())
                        }
                    }
                }

                override fun onFailure(message: String) {
                    callback.onFail(message)
                }

                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onFinishNetwork() {

                }
            })
    }

    override fun isFddAuth(
        customerId: String,
        fddTransactionNo: String,
        fddTransactionUrl: String,
        lifecycleOwner: LifecycleOwner,
        callback: IWebAuth.Callback
    ) {
        // scopeNetLife cancels the request when the lifecycle ends, and no callback fires after
        // that.
        lifecycleOwner.scopeNetLife {
            val result = Post<BaseNetEntity<Boolean>>(
                "/hospital/fdd/auth/doctorAuthCertApply/$customerId/$fddTransactionNo"
            ).await()
            // A code other than 200 matches no branch, so the call ends without notifying the
            // callback.
            when (result.code) {
                200 -> {
                    // Any data other than true takes the else branch, which passes
                    // fddTransactionUrl back to the caller.
                    when (result.data) {
                        true -> { // 认证成功
                            callback.fddAuthSuccess()
                        }
                        else -> { // 认证失败
                            callback.fddAuthFail(fddTransactionUrl)
                        }
                    }
                }
            }
        }.catch {
            it.printStackTrace()
            onError(it).show()
        }
    }
}
