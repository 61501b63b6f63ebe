/*
 * Posts the doctor's signature text to the server and tells the view when the reply's code is 200.
 * BaseResponse receives the view and this presenter's CompositeDisposable. Only the raw-string
 * success callback acts, and the other callbacks are left empty. detachView clears the
 * CompositeDisposable when the screen goes away.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.SignatureContract
import com.draneria.medical.doctor.mine.model.SignatureModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SignaturePresenter : BaseMVPPresenter<SignatureContract.View, SignatureContract.Model>(){

    //记录rxjava的订阅关系，用与退出界面时 取消订阅释放内存
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SignatureContract.Model = SignatureModel()

    /**
     * The trailing lambda runs with the request parameter map as its receiver, and the signature
     * goes under the key "autograph".
     */
    fun saveSignature(autograph: String) {
        RetrofitUtils.getInstance().post(
            "/hospital/doctor/autograph/addOrUpdate", object : BaseResponse<BaseEntity>
                (BaseEntity::class.java,view, compositeDisposable) {
                override fun onFailure(message: String) {

                }

                override fun onFinishNetwork() {

                }

                override fun onStartNetwork(d: Disposable) {

                }
                override fun onSuccess(data :BaseEntity) {

                }

                override fun onSuccess(data :List<BaseEntity>) {

                }

                // The raw body is parsed here after super runs. Only code 200 calls
                // view.success(), so a reply with code 500 gives the view no callback at all.
                override fun onSuccess(success: String) {
                    super.onSuccess(success)
                    val entity = JSONObject.parseObject(success, BaseEntity::class.java)
                    if (entity.code == 200) {
                        view.success()
                    }
                }
            }) { val map = this
            map["autograph"] = autograph
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes the held subscriptions but keeps the container usable, so a later
        // request can still add to it.
        compositeDisposable.clear()
    }

}
