/*
 * Loads, edits and deletes the doctor's quick-list entries for one cid and reports each outcome to
 * the attached view. Listing goes through RetrofitUtils.request and yields QuickListEntity items.
 * Editing posts the entity's fields through RetrofitUtils.post and parses the raw body with
 * fastjson. Deletion calls ApiService through HttpManager with the rxUd transformer. Success in
 * every call means a BaseEntity code of 200, after which the server message, if present, is shown.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.medical.doctor.mine.api.ApiService
import com.draneria.medical.doctor.mine.contract.QuickListContract
import com.draneria.medical.doctor.mine.entity.QuickListEntity
import com.draneria.medical.doctor.mine.model.QuickListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class QuickListPresenter: BaseMVPPresenter<QuickListContract.View, QuickListContract.Model>() {

    /**
     * Shared by quickList (handed to request) and editQuick (added in onSubscribe); detachView
     * clears it.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): QuickListContract.Model {
        return QuickListModel()
    }

    /**
     * The cid is sent as the only parameter. The !! throws a NullPointerException if request ever
     * passes null to onSuccess.
     */
    fun quickList(cid: String) {
        RetrofitUtils.getInstance().request(
            QuickListEntity::class.java, getView(), compositeDisposable, url = "/user/doctor/quick/list",
            paramsMap = mapOf("cid" to cid),
            isList = true,
            onSuccess = {
                getView().listSuccess(it!!)
            }
        )
    }

    fun editQuick(entity: QuickListEntity) {
        // The trailing lambda fills the request parameters with every field that dataToMap
        // extracts from entity.
        RetrofitUtils.getInstance().post("/user/doctor/quick/edit", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(responseBody: ResponseBody) {
                // string() consumes the body, so it is read exactly once here. A reply with any
                // code other than 200 is dropped silently, with no view callback.
                val baseEntity = JSONObject.parseObject(responseBody.string(), BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    baseEntity.message?.show()
                    getView().editSuccess()
                }
            }

            override fun onError(e: Throwable) {
                // Errors delivered to the observer report a fixed failure text rather than the
                // exception's message.
                getView().onFailed("编辑失败")
            }

            override fun onComplete() {

            }
        }, isFields = true) {
            putAll(entity.dataToMap())
        }
    }

    fun deleteQuick(id: String) {
        // This observer's onSubscribe keeps no Disposable, so clearing compositeDisposable in
        // detachView does not touch this request.
        HttpManager.getInstance().instanceRetrofit(ApiService::class.java)
            .deleteQuick(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: BaseEntity) {
                    if (t.code == 200) {
                        t.message?.show()
                        getView().deleteSuccess()
                    }
                }

                override fun onError(e: Throwable) {
                    getView().onFailed("删除失败")
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Clearing after super.detachView disposes the pending requests held in compositeDisposable,
     * so their callbacks no longer reach the detached view. clear() leaves the container usable
     * for later calls.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
