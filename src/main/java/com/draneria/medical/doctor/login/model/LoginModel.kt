/*
 * Posts a password login or an SMS-code login through RetrofitUtils and delivers the reply to the
 * given BaseResponse.
 */
package com.draneria.medical.doctor.login.model

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.login.api.Api
import com.draneria.medical.doctor.login.contract.LoginContract
import com.draneria.medical.doctor.login.entity.LoginEntity
import com.draneria.network.utils.RetrofitUtils

class LoginModel : LoginContract.Model {

    override fun login(phone: String?, pwd: String?, baseResponse: BaseResponse<LoginEntity>?) {
        // A null baseResponse returns before any request is made; null phone or pwd values are
        // still put into the body as they are.
        RetrofitUtils.getInstance().post(Api.login, baseResponse ?: return) {
            put("phone", phone)
            put("pwd", pwd)
        }
    }

    override fun loginSms(phone: String?, code: String?, baseResponse: BaseResponse<LoginEntity>?) {
        RetrofitUtils.getInstance().post(Api.loginSms, baseResponse ?: return) {
            put("phone", phone)
            put("code", code)
        }
    }

    override fun detachView() {
    }
}
