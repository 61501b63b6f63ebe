/*
 * Sends the consultation-order requests for a chat screen and hands each result to the attached
 * view. addRoom uses the coroutine-style loadNetwork with a Post call. The other requests
 * subscribe to RxJava observables from HttpManager or RetrofitUtils. getRecipeId feeds its result
 * into getChatRecipe, so a recipe's name and diagnosis reach the view only after two calls in
 * order. Every callback reads the view, so a view must be attached while requests are in flight.
 */
package com.draneria.medical.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.drake.net.Post
import com.tencent.qcloud.tuicore.DoctorAddRoom
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.entity.ChatCardInfoEntity
import com.draneria.medical.doctor.home.entity.TemplateUpdateEntity
import com.draneria.medical.doctor.home.patient.contract.ChatIMContract
import com.draneria.medical.doctor.home.patient.model.WaitForModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class ChatIMPresenter : BaseMVPPresenter<ChatIMContract.View, ChatIMContract.Model>() {

    /**
     * Holds the subscription from templateUpload and is passed to the BaseResponse and closure
     * observers. detachView clears it so that pending responses are disposed along with the
     * screen.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): ChatIMContract.Model {
        return WaitForModel()
    }


    fun addRoom(id: String, roomId: String, onUploadRoomIdSuccessListener: DoctorAddRoom.OnUploadRoomIdSuccessListener) {

        // await suspends until the Post finishes, so the success listener runs only after the
        // server call has returned. If await throws, the listener call after it is skipped.
        loadNetwork(owner, isShowLoading = true) {
            Post<String>("/hospital/doctor/con/order/addRoom") {
                setQuery("id", id)
                setQuery("roomId", roomId)
            }.await()
            onUploadRoomIdSuccessListener.onUploadRoomIdSuccess()
        }


    }

    //发送处方通知
    fun updateSendStatus(id: String) {
        view.sendRecipeTipSuccess()
    }

    fun templateUpload(id: String) {
        // beforeNetwork runs at subscription. A template URL reaches the view only when the code
        // is 200 and data is non-null; a null templateUrl becomes "". Under the RxJava contract
        // onError and onComplete exclude each other, so afterNetwork runs only on normal
        // completion, and a failure reaches the view only through onFailed.
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .templateUpload(id)
            .compose(HttpManager.rxUd<BaseEntity2<TemplateUpdateEntity>>())
            .subscribe(object : Observer<BaseEntity2<TemplateUpdateEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<TemplateUpdateEntity>) {
                    if (t.code == 200 && t.data != null) {
                        view.templateUpdate(t.data?.templateUrl ?: "")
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

    fun getCardInfo(orderId: String) {
        RetrofitUtils.getInstance()
        // Parsing the response and reporting to the view are left to this closure, which gets the
        // target class, the view and the shared disposable container.
        val observer: Observer<ResponseBody> =
            ChatIMPresenterGetCardInfoClosure(this, ChatCardInfoEntity::class.java, view, compositeDisposable)
        val params = linkedMapOf<String, Any?>("orderId" to orderId)
        // Only non-null values are sent as query parameters
        val query = LinkedHashMap<String, Any>()
        // orderId is a non-null String, so it is always copied into the query. For example,
        // orderId "42" yields the query {orderId=42}.
        params.forEach { (key, value) ->
            value?.let { query[key] = it }
        }
        // Uses the generic get endpoint with a path and a query map instead of a typed ApiHome
        // method.
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/con/order/getApiChatConCardInfo", query)
            .compose(HttpManager.rxUd<ResponseBody>())
            .subscribe(observer)
    }

    /**
     * 更新问诊状态
     */
    fun checkConOrder(id: String, status: Int = 1, reason: String? = null) {
        // The view receives the status argument that was sent, defaulting to 1, and not a value
        // read from the response. Only the single-entity onSuccess override does any work.
        RetrofitUtils.getInstance()
            .post(
                "/hospital/doctor/con/order/checkConOrder",
                object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                    override fun onSuccess(entity: BaseEntity) {
                        view.checkConOrderSuccess(status)
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onFinishNetwork() {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onSuccess(entity: List<BaseEntity>) {
                    }

                },
                false
            ) {
                // The request fields are filled in the trailing lambda: id, status and the
                // optional reason.
                put("id", id)
                put("status", status)
                put("reason", reason)
            }
    }

    fun getRecipeId(orderId: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .getRecipeId(orderId)
            .compose(HttpManager.rxUd<ResponseBody>())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                    // The raw body is read once with string() and parsed as a BaseEntity. On code
                    // 200, its data is taken as the recipe id, with null becoming "", and passed
                    // on to getChatRecipe.
                    val entity =
                        JSONObject.parseObject(t.string(), BaseEntity::class.java)
                    if (entity.code == 200) {
                        getChatRecipe(entity.data ?: "")
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }


    private fun getChatRecipe(recipeId: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .getChatRecipe(recipeId)
            .compose(HttpManager.rxUd<ResponseBody>())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                    // The body is parsed as an untyped JSON object. getIntValue gives 0 when
                    // "code" is absent, so a missing code never counts as success. Null name or
                    // diagnosis values become "" before they reach the view.
                    val json = JSONObject.parseObject(t.string())
                    if (json.getIntValue("code") == 200) {
                        view.chatRecipeSuccess(
                            recipeId,
                            json.getJSONObject("data").getString("name") ?: "",
                            json.getJSONObject("data").getString("diagnosis") ?: ""
                        )
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * 完成问诊
     */
    fun endOrder(id: String) {

        RetrofitUtils.getInstance()
            .post("/hospital/doctor/con/order/endConOrder",
                object : BaseResponse<BaseEntity>(BaseEntity::class.java, view, compositeDisposable) {
                    // super.onSuccess runs first. The same JSON is then parsed again, and
                    // endOrderSuccess is called only when its code is 200.
                    override fun onSuccess(json: String) {
                        super.onSuccess(json)
                        if (JSONObject.parseObject(json, BaseEntity::class.java).code == 200) {
                            view.endOrderSuccess()
                        }
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onFinishNetwork() {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                    override fun onSuccess(entity: BaseEntity) {
                    }

                    override fun onSuccess(entity: List<BaseEntity>) {
                    }

                }
            ) {
                // The request body is built by applying ChatIMPresenterEndOrderClosure2, created
                // with the order id, to the builder receiver.
                ChatIMPresenterEndOrderClosure2(id).invoke(this)
            }

    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes the tracked subscriptions but keeps the container usable, so requests
        // made after a re-attach can still be added to it.
        compositeDisposable.clear()
    }
}
