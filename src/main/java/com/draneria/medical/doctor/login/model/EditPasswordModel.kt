/*
 * Sends the two password-reset requests, each subscribing the caller's observer. checkCode posts
 * phone and code to resetPwd1 through RetrofitUtils, and changePwd calls the resetPwd endpoint of
 * UrlService.
 */
package com.draneria.medical.doctor.login.model

import com.draneria.medical.doctor.login.api.Api
import com.draneria.medical.doctor.login.api.UrlService
import com.draneria.medical.doctor.login.contract.EditPasswordContract
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import okhttp3.ResponseBody

class EditPasswordModel : EditPasswordContract.Model {

    /**
     * 重置密码第二步
     */
    override fun changePwd(code: String, pwd: String, rpwd: String, observer: Observer<ResponseBody>) {
        // The arguments go in the order pwd, code, rpwd, which differs from this method's
        // parameter order.
        HttpManager.getInstance().instanceRetrofit(UrlService::class.java)
            .resetPwd(pwd, code, rpwd)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    /**
     * 重置密码第一步：校验手机号与验证码
     */
    override fun checkCode(code: String, phone: String, observer: Observer<ResponseBody>) {
        RetrofitUtils.getInstance().post(Api.resetPwd1, observer) {
            put("phone", phone)
            put("code", code)
        }
    }

    override fun detachView() {
    }
}
