/*
 * Loads the data a screen for adding herbal drugs needs and hands each result to the view: paged
 * herbal drug lists, drug categories, the mutually exclusive drug names for a chosen drug, and the
 * usage dictionary. Each method builds an anonymous BaseResponse callback and sends a GET or POST,
 * and the results come back through the view's success, cateSuccess, successDrugsMutual and
 * successUsage. Most callbacks receive the view and the shared compositeDisposable, so detachView
 * can clear their subscriptions.
 */
package com.draneria.medical.doctor.home.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.google.gson.reflect.TypeToken
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.medical.doctor.home.entity.IdAndNameEntity
import com.draneria.medical.doctor.home.model.DrugsSkuPresDoctorHerbalListVo
import com.draneria.medical.doctor.home.patient.contract.AddDrugsChineseContract
import com.draneria.medical.doctor.home.patient.model.AddDrugsChineseModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class AddDrugsChinesePresenter : BaseMVPPresenter<AddDrugsChineseContract.View, AddDrugsChineseContract.Model>() {
    override fun createModel(): AddDrugsChineseContract.Model {
        return AddDrugsChineseModel()
    }
    /**
     * Shared by the callbacks built with it and cleared in detachView; the paged list request in
     * getDrugsSkuPresDoctorHerbalList is built without it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Requests one page of herbal SKUs with a fixed limit of 25. The default empty strings are
     * still sent as drugClassId and skuName, so a call with only page sends both filters blank.
     */
    fun getDrugsSkuPresDoctorHerbalList(
        page: Int,
        drugClassId:String="",
        skuName:String=""
    ) {
        object :
            BaseResponse<DrugsSkuPresDoctorHerbalListVo>(
                DrugsSkuPresDoctorHerbalListVo::class.java
            ) {
            override fun onSuccess(entity: List<DrugsSkuPresDoctorHerbalListVo>) {

            }

            override fun onSuccess(entity: DrugsSkuPresDoctorHerbalListVo) {

            }

            /**
             * The list overload is not used for this endpoint: the raw JSON is parsed here into a
             * BaseListEntity, using a Gson TypeToken to give fastjson the generic type.
             */
            override fun onSuccess(json: String) {
                super.onSuccess(json)
                val baseListEntity: BaseListEntity<DrugsSkuPresDoctorHerbalListVo> =
                    JSONObject.parseObject<BaseListEntity<DrugsSkuPresDoctorHerbalListVo>>(
                        json,
                        object :
                            TypeToken<BaseListEntity<DrugsSkuPresDoctorHerbalListVo>?>() {}.type
                    )
                val data = baseListEntity.data
                // A missing data object or list becomes an empty list, so the view always receives
                // a list, even on an empty page.
                view.success(data?.list ?: arrayListOf())
            }

            override fun onFailure(message: String) {

            }

            override fun onStartNetwork(disposable: Disposable) {
                
            }

            override fun onFinishNetwork() {
                
            }
        }.nullParams<DrugsSkuPresDoctorHerbalListVo>()
            .put("page", page)
            .put("limit", 25)
            .put("drugClassId", drugClassId)
            .put("skuName", skuName)
            .apiGet("/shopstore/api/doctor/drugs/pres/sku-list-herbal")
    }
    /**
     * Loads the categories for one shop, with shopId placed directly in the URL path. The result
     * goes to the same cateSuccess as the overload without arguments.
     */
    fun getDrugCategory(shopId:String) {
        object :
            BaseResponse<IdAndNameEntity>(IdAndNameEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<IdAndNameEntity>) {
                view.cateSuccess(entity)
            }

            override fun onSuccess(entity: IdAndNameEntity) {
                
            }

            override fun onFailure(message: String) {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {
            }
        }.nullParams<IdAndNameEntity>().apiGet("""/shopstore/doctor/drugs/category/selectCategoryByShopId/$shopId""")
    }

    /**
     * Loads the platform-wide categories from a fixed path. It shares cateSuccess with the
     * per-shop overload, so the view cannot tell which one answered.
     */
    fun getDrugCategory() {
        object :
            BaseResponse<IdAndNameEntity>(IdAndNameEntity::class.java, view, compositeDisposable) {
            override fun onSuccess(entity: List<IdAndNameEntity>) {
                view.cateSuccess(entity)
            }

            override fun onSuccess(entity: IdAndNameEntity) {
                
            }

            override fun onFailure(message: String) {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {
            }
        }.nullParams<IdAndNameEntity>().apiGet("""/shopstore/doctor/drugs/category/selectCategoryByPlf""")
    }

    fun queryDrugsChinese(shopId: String,drugClassId: String="",name: String="") {
        // An empty shopId only shows a prompt to pick a pharmacy first, and no request is sent.
        if (shopId.isEmpty()){
            show("请先选择药店")
        }else{
            // The trailing lambda fills the request parameter map, so the POST carries shopId,
            // drugClassId and name. Empty filter defaults are sent as empty strings.
            RetrofitUtils.getInstance().post("/shopstore/api/doctor/drugs/selectHerbalByShopId",object :
                BaseResponse<DrugsSkuPresDoctorHerbalListVo>(DrugsSkuPresDoctorHerbalListVo::class.java,view,compositeDisposable){
                override fun onSuccess(entity: List<DrugsSkuPresDoctorHerbalListVo>) {
                    view.success(entity)
                }

                override fun onSuccess(entity: DrugsSkuPresDoctorHerbalListVo) {
                    
                }

                override fun onFailure(message: String) {
                    
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }
            }, false) {
                this["shopId"] = shopId
                this["drugClassId"] = drugClassId
                this["name"] = name
            }
        }
    }
    /**
     * Posts the drug's name as skuName. On success the view gets the same entity back, paired with
     * the names found, so it knows which drug the result belongs to.
     */
    fun queryDrugsMutual(entity: DrugsSkuPresDoctorHerbalListVo) {
        RetrofitUtils.getInstance().post("/hospital/doctor/mutex-setting/selectMutexSettingBySkuName",object :
            BaseResponse<BaseEntity>(BaseEntity::class.java,view,compositeDisposable){

            override fun onSuccess(entity: List<BaseEntity>) {
            }

            override fun onSuccess(entity: BaseEntity) {
            }

            override fun onFailure(message: String) {
            }

            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onFinishNetwork() {
            }

            override fun onSuccess(json: String) {
                super.onSuccess(json)
                // afterNetwork is called before the response is parsed.
                view.afterNetwork()
                // Reads the top-level data array as plain strings. Inside this callback, entity
                // refers to the method's parameter, because onSuccess(json) has no entity
                // argument.
                val list = JSONObject.parseObject(json).getJSONArray("data").toJavaList(String::class.java)
                view.successDrugsMutual(entity,list)
            }

        }, false) {
            this["skuName"] = entity.name
        }
    }

    fun usage(){
        // Fetches the dictionary entries under the key "yf" through the shared dictionaryData
        // helper.
        dictionaryData("yf",object :
        BaseResponse<DictionaryEntity>(DictionaryEntity::class.java,view,compositeDisposable){
        override fun onSuccess(entity: List<DictionaryEntity>) {
            // An empty dictionary leaves the view untouched instead of passing it an empty list.
            if (entity.isEmpty()){
                return
            }
            view.successUsage(entity)
        }

        override fun onSuccess(entity: DictionaryEntity) {
            
        }

        override fun onFailure(message: String) {
            
        }

        override fun onStartNetwork(disposable: Disposable) {
        }

        override fun onFinishNetwork() {
        }

    })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes every pending subscription but keeps the composite usable, so callbacks
        // built after the view reattaches can still be added to it.
        compositeDisposable.clear()
    }
}
