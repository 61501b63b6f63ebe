/*
 * Sends the registration request and the SMS-code request, each handing its reply to the caller's
 * callback.
 */
package com.draneria.medical.doctor.login.model

import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.login.api.Api
import com.draneria.medical.doctor.login.api.UrlService
import com.draneria.medical.doctor.login.contract.RegisterContract
import com.draneria.medical.doctor.login.entity.LoginEntity
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer

class RegisterModel : RegisterContract.Model {

    override fun register(phone: String, code: String, pwd: String, rpwd: String?, baseResponse: BaseResponse<LoginEntity>?) {
        // A null callback ends the call with no request; rpwd may be null and is put unchanged.
        RetrofitUtils.getInstance().post(Api.register, baseResponse ?: return) {
            put("phone", phone)
            put("code", code)
            put("pwd", pwd)
            put("rpwd", rpwd)
        }
    }

    /**
     * 短信验证码，[type] 为短信类型（smsType）
     */
    override fun getPhoneCode(phone: String, type: Int, baseResponse: Observer<BaseEntity>?) {
        // If baseResponse is null, the return happens before subscribe, so the built chain is
        // never subscribed; SOURCE_TYPE fixes the source and type picks the message kind.
        HttpManager.getInstance().instanceRetrofit(UrlService::class.java)
            .getPhoneCode(phone, SOURCE_TYPE, type)
            .compose(HttpManager.rxUd())
            .subscribe(baseResponse ?: return)
    }

    override fun detachView() {
    }

    companion object {
        /** 验证码来源：医生端 */
        const val SOURCE_TYPE = 2
    }
}
