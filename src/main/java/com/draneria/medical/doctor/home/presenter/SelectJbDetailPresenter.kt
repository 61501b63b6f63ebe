/*
 * Searches disease records by name and type, 10 per page, and passes the matching id and name
 * items to the view. search builds the query and sends a GET. The observer handles the raw JSON in
 * its string form of onSuccess, where it parses the body with fastjson into
 * BaseListEntity<IdAndNameEntity> and checks the response code. Failure messages are passed to
 * show rather than to the view. detachView clears compositeDisposable.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.SelectJbDetailContract
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.model.SelectJbDetailModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SelectJbDetailPresenter : BaseMVPPresenter<SelectJbDetailContract.View, SelectJbDetailContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectJbDetailContract.Model {
        return SelectJbDetailModel()
    }

    fun search(page: Int, name: String, typeId: String) {
        RetrofitUtils.instance
        // Unlike the other presenters, this observer is built with only the entity class, and
        // neither the view nor compositeDisposable is passed to BaseResponse.
        val observer = object : BaseResponse<IdAndNameEntity>(IdAndNameEntity::class.java) {
            override fun onSuccess(entity: IdAndNameEntity) {

            }

            override fun onSuccess(entity: List<IdAndNameEntity>) {

            }

            override fun onSuccess(json: String) {
                // The base handling for the raw string runs first, and then this override parses
                // the same JSON itself.
                super.onSuccess(json)
                // The TypeToken carries the nested generic type, so the list items become
                // IdAndNameEntity objects.
                val entity = JSONObject.parseObject<BaseListEntity<IdAndNameEntity>>(
                    json,
                    object :
                        TypeToken<BaseListEntity<IdAndNameEntity>>() {}.type
                )
                // A response whose code is not 200 ends here without calling the view or
                // onFailure, so nothing reaches the screen for it.
                if (entity.code != 200) {
                    return
                }
                // A null data or list also skips view.success.
                entity.data?.list?.run {
                    view.success(this)
                }
            }

            override fun onFailure(message: String) {
                // The failure text is passed to show, and the view itself gets no failure callback
                // from this method.
                show(message)
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

        }
        // All four values are non-null, so every key reaches the query: for page 2 it sends name,
        // page=2, typeId and limit=10.
        val params = mutableMapOf<String, Any?>()
        params["name"] = name
        params["page"] = page
        params["typeId"] = typeId
        params["limit"] = 10
        // only non-null values go into the query
        val query = mutableMapOf<String, Any>()
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/db/disease/pageList", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Clears the container after the base detach.
        compositeDisposable.clear()
    }
}
