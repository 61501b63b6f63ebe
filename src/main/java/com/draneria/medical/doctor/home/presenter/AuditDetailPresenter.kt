/*
 * Runs a prescription audit screen: signing an audit, submitting a check decision, and loading
 * prescription details from either an audit or a record source. Signing and both detail loads call
 * ApiHome and wrap each request in beforeNetwork and afterNetwork. check posts to
 * "/hospital/doctor/pres/check" through RetrofitUtils with a BaseResponse. All subscriptions share
 * one CompositeDisposable, which is cleared on detach.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.AuditDetailContract
import com.draneria.medical.doctor.home.entity.AuditRecipeInfoEntity
import com.draneria.medical.doctor.home.model.AuditDetailModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class AuditDetailPresenter : BaseMVPPresenter<AuditDetailContract.View, AuditDetailContract.Model>() {
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): AuditDetailContract.Model? {
        return AuditDetailModel()
    }

    /**
     * Parses the raw body as JSON. For example, {"code":200,"data":"x"} gives signSuccess("x"),
     * and {"code":500,"message":"m"} gives onFailed("m").
     */
    fun sign(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
                .signAudit(id)
                .compose(HttpManager.rxUd())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                        view.beforeNetwork()
                        compositeDisposable.add(d)
                    }

                    override fun onNext(t: ResponseBody) {
                        val json = JSONObject.parseObject(t.string())
                        // getIntValue yields 0 when "code" is absent, so a body without a code
                        // takes the failure branch.
                        if (json.getIntValue("code") == 200) {
                            val data = json.getString("data")
                            view.signSuccess(data)
                        } else {
                            view.onFailed(json.getString("message"))
                        }
                    }

                    override fun onError(e: Throwable) {
                        // e.message can be null. afterNetwork is not called after onError, because
                        // onComplete never follows it.
                        view.onFailed(e.message)
                    }

                    override fun onComplete() {
                        view.afterNetwork()
                    }

                })
    }


    /**
     * content defaults to null and is sent as "reason". status is echoed to checkSuccess so the
     * view knows which decision was accepted. BaseResponse gets a null view and the shared
     * compositeDisposable.
     */
    fun check(presId: String, status: Int, content: String? = null) {
        RetrofitUtils.getInstance().post("/hospital/doctor/pres/check",
                object : BaseResponse<BaseEntity>(BaseEntity::class.java, null, compositeDisposable) {
                    override fun onSuccess(entity: BaseEntity) {

                    }

                    // Overrides the raw-string overload and calls super first. checkSuccess fires
                    // only when the parsed code is 200; any other code does nothing in this
                    // override.
                    override fun onSuccess(json: String) {
                        super.onSuccess(json)
                        if (JSONObject.parseObject(json, BaseEntity::class.java).code == 200) {
                            view.checkSuccess(status)
                        }
                    }

                    override fun onSuccess(entity: List<BaseEntity>) {
                    }

                    override fun onFailure(message: String) {
                        view.onFailed(message)
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                        // Shows a loading message for the submission. Unlike the other requests,
                        // the disposable is not added to compositeDisposable in this callback.
                        view.beforeNetwork("正在提交")
                    }

                    override fun onFinishNetwork() {
                        view.afterNetwork()
                    }

                }, false) {
            put("presId", presId)
            put("status", status)
            put("reason", content)
        }
    }

    /**
     * The response is already typed as BaseEntity2, so no manual parsing is needed. If the code is
     * not 200 or data is null, the view only gets afterNetwork.
     */
    fun recipeDetail(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
                .auditRecipeInfo(id)
                .compose(HttpManager.rxUd())
                .subscribe(object : Observer<BaseEntity2<AuditRecipeInfoEntity>> {
                    override fun onSubscribe(d: Disposable) {
                        view.beforeNetwork()
                        compositeDisposable.add(d)
                    }

                    override fun onNext(t: BaseEntity2<AuditRecipeInfoEntity>) {
                        if (t.code == 200) {
                            t.data?.let { view.success(it) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.onFailed(e.message)
                    }

                    override fun onComplete() {
                        view.afterNetwork()
                    }

                })
    }

    /**
     * Same handling as recipeDetail but uses the recordRecipeInfo endpoint, so both sources feed
     * the same view.success.
     */
    fun recordDetailRecipeDetail(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
                .recordRecipeInfo(id)
                .compose(HttpManager.rxUd())
                .subscribe(object : Observer<BaseEntity2<AuditRecipeInfoEntity>> {
                    override fun onSubscribe(d: Disposable) {
                        view.beforeNetwork()
                        compositeDisposable.add(d)
                    }

                    override fun onNext(t: BaseEntity2<AuditRecipeInfoEntity>) {
                        if (t.code == 200) {
                            t.data?.let { view.success(it) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.onFailed(e.message)
                    }

                    override fun onComplete() {
                        view.afterNetwork()
                    }

                })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Disposes pending sign, detail and tracked check requests so none of them reaches a
        // detached view.
        compositeDisposable.clear()
    }
}
