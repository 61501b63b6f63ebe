/*
 * Backs the Chinese prescription editing screen. It polls the server for a signature status,
 * validates prescriptions and submits new or edited ones as JSON, loads four dictionaries for the
 * choice lists, and queries shop SKUs. Results reach the screen only through the contract view's
 * callbacks, never as return values. The observers written in this class add their subscriptions
 * to the shared compositeDisposable, which detachView clears. The isSign polling keeps its attempt
 * count in signNum, which all of its retries share.
 */
package com.draneria.medical.doctor.home.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.activity.impl.IBaseService
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.EditRecipeChineseContract
import com.draneria.medical.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.medical.doctor.home.entity.params.ParamRecipe
import com.draneria.medical.doctor.home.model.EditRecipeChineseModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit

class EditRecipeChinesePresenter :
    BaseMVPPresenter<EditRecipeChineseContract.View, EditRecipeChineseContract.Model>() {
    /**
     * Attempt number of the current isSign poll chain. A value of 1 means either the first attempt
     * or that no chain is running, and it is reset to 1 when a chain ends with a result or an
     * error.
     */
    var signNum = 1
    override fun createModel(): EditRecipeChineseContract.Model = EditRecipeChineseModel()
    /**
     * Collects the subscriptions made by this class's request observers so that detachView can
     * cancel them together.
     */
    internal val compositeDisposable = CompositeDisposable()
    /**
     * Waits two seconds, then asks whether id is signed. A negative answer is retried until five
     * requests have been made, and only then does the view get the result.
     */
    fun isSign(id: String) {
        view.beforeNetwork()

        Observable.timer(2, TimeUnit.SECONDS)
            .subscribe {
                HttpManager.getInstance()
                    .instanceRetrofit(IBaseService::class.java).isSign(id)
                    .compose(HttpManager.rxUd()).subscribe(object : Observer<BaseEntity> {
                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable.add(d)
                        }

                        override fun onNext(t: BaseEntity) {
                            // Trace: on attempts 1 to 4, data that is null or not "true"
                            // (String.toBoolean ignores case) starts another delayed poll. On
                            // attempt 5 this check is skipped and the false answer is delivered.
                            if (signNum < 5) {
                                if (t.data == null || !t.data!!.toBoolean()) {
                                    // The recursive call only schedules a two-second timer, so
                                    // signNum is incremented before that request's response
                                    // arrives. The return keeps the view from seeing an
                                    // intermediate false. Each retry also calls view.beforeNetwork
                                    // again.
                                    isSign(id)
                                    signNum++
                                    return
                                }
                            }
                            // The counter is reset before the view is notified, so a later isSign
                            // call starts a fresh chain of up to five requests.
                            signNum = 1
                            view.isSign(t.data?.toBoolean() ?: false)
                        }

                        override fun onError(e: Throwable) {
                            signNum = 1
                            view.onFailed(e.message)
                            view.afterNetwork()
                        }

                        override fun onComplete() {
                            // While a retry is pending, signNum is above 1 and the loading state
                            // stays up. It is hidden only after the request that delivered the
                            // final answer completes.
                            if (signNum == 1)
                                view.afterNetwork()
                        }

                    })
            }
    }


    /**
     * Handling of the response, including what the view is told, is done by the closure object,
     * which receives this presenter and the id.
     */
    fun templateUpload(id: String) {
        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java).templateUpload(id)
            .compose(HttpManager.rxUd()).subscribe(EditRecipeChinesePresenterTemplateUploadClosure(this, id))
    }

    //新建处方
    fun addRecipe(entity: ParamRecipe) {
        // A null child list passes this check. Only an explicitly empty list is rejected, with a
        // toast asking for drugs.
        if (null != entity.child && entity.child.isEmpty()) {
            "请填写药品".show()
            return
        }
        if (TextUtils.isEmpty(entity.diagnosis)) {
            "请输入诊断结果".show()
            return
        }
        // The entity's fields are flattened into a map and sent as a JSON body.
        RetrofitUtils.getInstance().post("/hospital/doctor/pres/add", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // The raw body is read once as a string and parsed with fastjson. Success is
                // judged by code 200 inside the body, not by the HTTP status.
                val entity = JSONObject.parseObject(t.string(), BaseEntity::class.java)
                if (entity.code == 200) {
                    // The server's data is passed through, or an empty string if the server
                    // returns none.
                    view.addSuccess(entity.data ?: "")
                } else {
                    view.onFailed(entity.message)
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
            }
        }, isJson = true, params = {
            putAll(entity.dataToMap())
        })
    }

    //修改处方
    fun changeRecipe(entity: ParamRecipe, prId: String) {
        // Same validation as in addRecipe, so an edit cannot leave an empty drug list or a blank
        // diagnosis.
        if (null != entity.child && entity.child.isEmpty()) {
            "请填写药品".show()
            return
        }
        if (TextUtils.isEmpty(entity.diagnosis)) {
            "请输入诊断结果".show()
            return
        }
        RetrofitUtils.getInstance().post("/hospital/doctor/pres/update", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                val entity = JSONObject.parseObject(t.string(), BaseEntity::class.java)
                if (entity.code == 200) {
                    // The update response's data is ignored. The view gets back the prId it sent,
                    // through the same addSuccess callback used for creation.
                    view.addSuccess(prId)
                } else {
                    view.onFailed(entity.message)
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
            }
        }, isJson = true, params = {
            putAll(entity.dataToMap())
            put("prId", prId)
        })
    }

    //字典数据
    fun getDict() {
        //获取服用方法字典
        "yf".dictionaryData(object :
            BaseResponse<DictionaryEntity>(DictionaryEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: DictionaryEntity) {
            }

            // Each of the four lookups is a separate request with its own dictionary key. A null
            // or empty list is dropped silently, so the matching view list keeps whatever it held
            // before.
            override fun onSuccess(entity: List<DictionaryEntity>) {
                if (entity.isNullOrEmpty()) {
                    return
                }
                view.usage(entity)
            }

            // Failures are ignored here, so the view is not told that this dictionary failed to
            // load.
            override fun onFailure(message: String) {

            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }
        })
        //频率
        "pd".dictionaryData(object :
            BaseResponse<DictionaryEntity>(DictionaryEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: DictionaryEntity) {
            }

            override fun onSuccess(entity: List<DictionaryEntity>) {
                if (entity.isNullOrEmpty()) {
                    return
                }
                // The frequency list goes to its own view callback, independent of the other three
                // lookups.
                view.frequency(entity)
            }

            override fun onFailure(message: String) {

            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }
        })
        //煎法
        "jf".dictionaryData(object :
            BaseResponse<DictionaryEntity>(DictionaryEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: DictionaryEntity) {
            }

            override fun onSuccess(entity: List<DictionaryEntity>) {
                if (entity.isNullOrEmpty()) {
                    return
                }
                // Decoction methods are delivered separately from usage and frequency.
                view.jianfa(entity)
            }

            override fun onFailure(message: String) {

            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }
        })
        //服法
        "ff".dictionaryData(object :
            BaseResponse<DictionaryEntity>(DictionaryEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: DictionaryEntity) {
            }

            override fun onSuccess(entity: List<DictionaryEntity>) {
                if (entity.isNullOrEmpty()) {
                    return
                }
                // Administration methods are delivered last in call order, but each lookup reports
                // on its own.
                view.fufa(entity)
            }

            override fun onFailure(message: String) {

            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }
        })
    }

    /**
     * Posts a JSON query for SKUs. The second closure builds the body from shopId, type and list.
     * The first closure is given SelectSkuByShopEntity as the target type, together with the view
     * and compositeDisposable.
     */
    fun selectSkuByShop(shopId: String, type: Int, list: List<Map<String, Any?>>) {
        RetrofitUtils.getInstance().post(
            "/shopstore/api/doctor/drugs/selectSkuByShop",
            EditRecipeChinesePresenterSelectSkuByShopClosure(
                this,
                SelectSkuByShopEntity::class.java,
                view,
                compositeDisposable
            ),
            isJson = true, params = EditRecipeChinesePresenterSelectSkuByShopClosure2(shopId, type, list)
        )
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Unlike dispose, clear cancels pending subscriptions but leaves the container usable if a
        // view is attached again.
        compositeDisposable.clear()
    }
}
