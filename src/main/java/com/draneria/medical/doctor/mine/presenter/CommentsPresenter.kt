/*
 * Loads paged patient comments for the doctor and posts replies to them. evaluationList subscribes
 * a raw Observer to the GET and shows a loading state on subscribe. It parses the body itself into
 * BaseListEntity and reports the total and the list to the view as two separate success calls.
 * addReply rejects empty content locally; otherwise it posts a JSON body and calls view.addSuccess
 * only when the response code is 200. Both requests register their disposables in
 * compositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.CommentsContract
import com.draneria.medical.doctor.mine.entity.EvaluationListEntity
import com.draneria.medical.doctor.mine.model.CommentsModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class CommentsPresenter : BaseMVPPresenter<CommentsContract.View, CommentsContract.Model>() {

    /**
     * 开启观察者池
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): CommentsContract.Model {
        return CommentsModel()
    }

    /**
     * page is sent as given, and the page size is fixed at 10 in the query map.
     */
    fun evaluationList(page: Int) {
        RetrofitUtils.getInstance().get(
            "/user/doctor/comment/pageList",
            object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork("加载中")
                    compositeDisposable.add(d)
                }

                // The body is read with t.string(), which consumes the OkHttp stream, so it can be
                // read only once here.
                override fun onNext(t: ResponseBody) {
                    // The Gson TypeToken supplies the full generic type, so fastjson can build
                    // typed EvaluationListEntity items rather than untyped objects.
                    val type = object :
                        TypeToken<BaseListEntity<EvaluationListEntity>?>() {}.type
                    val entity = JSONObject.parseObject(t.string(), type)
                            as BaseListEntity<EvaluationListEntity>
                    // A null data object reports a total of 0; the list call below is skipped
                    // entirely when data or its list is null.
                    view.success(entity.data?.total ?: 0)
                    entity.data?.list?.let {
                        view.success(it.toMutableList())
                    }
                }

                // afterNetwork runs before onFailed, so the loading state is cleared on error as
                // well as on completion.
                override fun onError(e: Throwable) {
                    view.afterNetwork()
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            },
            mapOf(
                "page" to page,
                "limit" to 10,
            ),
            HttpManager.rxUd()
        )
    }

    fun addReply(
        content: String,
        id: String,
    ) {
        // Empty content stops here with a toast, so no request is made and the view gets no
        // callback.
        if (content.isEmpty()) {
            show("请填写内容")
            return
        }
        RetrofitUtils.getInstance().post(
            "/user/doctor/comment/addReply",
            object : BaseResponse<BaseEntity>(
                BaseEntity::class.java
            ) {
                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                override fun onSuccess(entity: BaseEntity) {

                }

                override fun onSuccess(entity: MutableList<BaseEntity>) {
                }

                // The raw JSON is parsed again as BaseEntity to read code; any code other than 200
                // leaves the view without a callback.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    val entity = JSONObject.parseObject(
                        json,
                        BaseEntity::class.java
                    )
                    if (entity.code == 200) {
                        view.addSuccess()
                    }
                }

                override fun onFailure(message: String) {
                }

                override fun onFinishNetwork() {
                }
            },
            isJson = true,
        ) {
            this["content"] = content
            this["id"] = id
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        //关闭观察
        compositeDisposable.clear()
    }

}
