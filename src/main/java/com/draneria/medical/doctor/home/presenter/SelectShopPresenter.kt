/*
 * Finds shops for the doctor and gives them to the view as a list of ShopListEntity. getShopList
 * looks shops up by user and name with a GET through HttpManager. getShopListByDrug posts a drug
 * list through RetrofitUtils and maps the ShopIdAndNameEntity items it gets back into
 * ShopListEntity, so view.onSuccess receives the same type from both paths. Both observers are
 * BaseResponse instances bound to the view and compositeDisposable, and only their list form of
 * onSuccess does any work. detachView clears compositeDisposable.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.contract.SelectShopContract
import com.draneria.medical.doctor.home.model.SelectShopEntity
import com.draneria.medical.doctor.home.model.SelectShopModel
import com.draneria.medical.doctor.home.model.ShopIdAndNameEntity
import com.draneria.medical.doctor.home.model.ShopListEntity
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SelectShopPresenter : BaseMVPPresenter<SelectShopContract.View, SelectShopContract.Model>() {

    /**
     * Shared by both lookups, so detachView cancels whichever request is still running.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectShopContract.Model {
        return SelectShopModel()
    }

    /**
     * Both arguments are non-null Strings, so userId and name are always sent, even when name is
     * blank.
     */
    fun getShopList(userId: String,name:String) {
        RetrofitUtils.instance
        val observer = object : BaseResponse<ShopListEntity>(
            ShopListEntity::class.java,
            view,
            compositeDisposable
        ) {
            override fun onSuccess(entity: ShopListEntity) {
            }

            override fun onSuccess(entity: List<ShopListEntity>) {
                // The shop list is passed to the view as received.
                view.onSuccess(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

        }
        val params = mutableMapOf<String, Any?>()
        params["userId"] = userId
        params["name"] = name
        // only non-null values go into the query
        val query = mutableMapOf<String, Any>()
        // With two non-null values, query ends up holding exactly userId and name.
        params.forEach { (key, value) -> value?.let { query[key] = it } }
        HttpManager.instance.instanceRetrofit(RequestApi::class.java)
            .get("/user/doctor/shop/list", query)
            .compose(HttpManager.rxUd())
            .subscribe(observer)
    }


    /**
     * 根据药品信息，获取配送药品商店地址
     */
    fun getShopListByDrug(
        userId: String,
        drugList: List<SelectShopEntity>,
        shopName:String,
        type: Int = 1
    ) {
        // The request is a POST with the observer, two boolean flags, and a trailing lambda that
        // fills the body fields.
        RetrofitUtils.instance
            .post(
                "/shopstore/api/doctor/drugs/selectShopBySku",
                object : BaseResponse<ShopIdAndNameEntity>(
                    ShopIdAndNameEntity::class.java, view,
                    compositeDisposable
                ) {
                    override fun onSuccess(entity: ShopIdAndNameEntity) {

                    }

                    override fun onSuccess(entity: List<ShopIdAndNameEntity>) {
                        // Each ShopIdAndNameEntity keeps only shopId, shopName and distance, and
                        // order is preserved; an empty reply gives the view an empty list.
                        view.onSuccess(entity.map {
                            ShopListEntity(it.shopId, it.shopName, it.distance)
                        })
                    }

                    override fun onFailure(message: String) {
                    }

                    override fun onFinishNetwork() {
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                    }

                }, false, true
            ) {
                // The lambda runs with the parameter map as this, adding userId, the drug list,
                // type (1 unless the caller passes another value) and shopName.
                this["userId"] = userId
                this["list"] = drugList
                this["type"] = type
                this["shopName"] = shopName
            }
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Clearing here drops both kinds of shop request if the view goes away while they are
        // pending.
        compositeDisposable.clear()
    }
}
