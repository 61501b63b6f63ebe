/*
 * Presents the Western recipe editor: it checks and posts new or changed recipes, requests a
 * template upload, and polls whether a record is signed. Request subscriptions go into
 * compositeDisposable, which detachView clears. Sign polling loops between isSign and
 * IsSignObserver, which share signNum as the attempt counter. Each attempt waits two seconds
 * before asking the server.
 */
package com.draneria.medical.doctor.home.presenter

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.draneria.base.activity.impl.IBaseService
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.EditRecipeWestContract
import com.draneria.medical.doctor.home.entity.TemplateUpdateEntity
import com.draneria.medical.doctor.home.entity.params.ParamRecipe
import com.draneria.medical.doctor.home.model.EditRecipeWestModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

import java.util.concurrent.TimeUnit

class EditRecipeWestPresenter : BaseMVPPresenter<EditRecipeWestContract.View, EditRecipeWestContract.Model>() {

    /**
     * Attempt counter for isSign polling, read and changed by IsSignObserver; 1 means no retry is
     * pending, and it returns to 1 whenever polling ends with a result or an error.
     */
    var signNum = 1
    internal val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): EditRecipeWestContract.Model = EditRecipeWestModel()

    /**
     * beforeNetwork runs on every attempt, including each retry started by IsSignObserver, while
     * afterNetwork is left to IsSignObserver once polling ends.
     */
    fun isSign(id: String) {
        view.beforeNetwork()
        // Poll the signing state after a short delay
        Observable.timer(2, TimeUnit.SECONDS)
            .subscribe {
                // The request runs only after the timer fires, and its observer may call isSign
                // again. With up to five attempts, a negative answer takes about ten seconds plus
                // request time to reach the view.
                HttpManager.instance.instanceRetrofit(IBaseService::class.java)
                    .isSign(id)
                    .compose(HttpManager.rxUd())
                    .subscribe(IsSignObserver(this, id))
            }
    }

    /**
     * 模板内容上传
     */
    fun templateUpload(id: String) {
        // Success shows the template URL, or an empty string if it is null, with the same id.
        // Non-200 codes produce no view call.
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .templateUpload(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<TemplateUpdateEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<TemplateUpdateEntity>) {
                    if (t.code == 200 && t.data != null) {
                        view.templateUpdate(id, t.data?.templateUrl ?: "")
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
     * 添加处方
     */
    fun addRecipe(entity: ParamRecipe) {
        // A null child list passes this check and only an empty list is rejected; each failed
        // check shows a message and sends nothing.
        if (entity.child?.isEmpty() == true) {
            show("请填写药品")
            return
        }
        if (TextUtils.isEmpty(entity.diagnosis)) {
            show("请输入诊断结果")
            return
        }
        // Posted as JSON, with AddRecipePost filling the body from the recipe.
        RetrofitUtils.instance.post("/hospital/doctor/pres/add", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // The raw body is read once and parsed as BaseEntity; a non-200 code sends the
                // server message to onFailed.
                val temp = JSONObject.parseObject(t.string(), BaseEntity::class.java)
                if (temp.code == 200) {
                    // On success the view gets the response data, or an empty string when the data
                    // is null.
                    view.addSuccess(temp.data ?: "")
                } else {
                    view.onFailed(temp.message)
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
            }
        }, isJson = true, params = AddRecipePost(entity))
    }

    /**
     * 修改处方
     */
    fun changeRecipe(entity: ParamRecipe, prId: String) {
        if (entity.child?.isEmpty() == true) {
            show("请填写药品")
            return
        }
        if (TextUtils.isEmpty(entity.diagnosis)) {
            show("请输入诊断结果")
            return
        }
        RetrofitUtils.instance.post("/hospital/doctor/pres/update", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                val temp = JSONObject.parseObject(t.string(), BaseEntity::class.java)
                if (temp.code == 200) {
                    // Unlike addRecipe, success reports the prId that was sent rather than the
                    // response data.
                    view.addSuccess(prId)
                } else {
                    view.onFailed(temp.message)
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
            }
        }, isJson = true, params = ChangeRecipePost(entity, prId))
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes every tracked request but leaves the container usable, so the presenter
        // can subscribe again after it is reattached.
        compositeDisposable.clear()
    }

}
