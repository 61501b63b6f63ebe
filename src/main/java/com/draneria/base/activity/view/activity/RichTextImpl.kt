/*
 * A singleton sends network requests through a Retrofit service built by HttpManager. It covers a
 * fire-and-forget counter increment, a system-info lookup by type and a help-entry lookup by id.
 * Each request is composed with HttpManager.rxUd() before subscribing. Both lookups call addCount
 * from their success handlers. Their failure handlers pass empty values to the caller's callback.
 */
package com.draneria.base.activity.view.activity

import com.alibaba.fastjson.JSONObject
import com.draneria.base.activity.impl.IBaseService
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.SystemInfoEntity
import com.draneria.base.http.BaseResponse
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.disposables.Disposable

object RichTextImpl {

    /**
     * Nothing is done with the response; the empty subscriber just consumes the emission.
     */
    fun addCount(id: String) {
        HttpManager.instance.instanceRetrofit(
            IBaseService::class.java
        )
            .addCount(id)
            .compose(HttpManager.rxUd())
            .subscribe { }
    }

    fun systemInfo(type: Int, systemInfoEntity: (SystemInfoEntity) -> Unit) {
        HttpManager.instance.instanceRetrofit(
            IBaseService::class.java
        )
            .systemInfo(type)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<SystemInfoEntity>(SystemInfoEntity::class.java) {
                override fun onSuccess(entity: SystemInfoEntity) {
                    systemInfoEntity(entity)
                    // A null id becomes "", so the counter request is still sent, with an empty
                    // id.
                    addCount(entity.id ?: "")
                }

                override fun onSuccess(entity: List<SystemInfoEntity>) {

                }

                override fun onFailure(message: String) {
                    // On failure the caller gets a default-constructed entity, so the callback
                    // runs on both the success and failure paths.
                    systemInfoEntity(SystemInfoEntity())
                }

                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onFinishNetwork() {
                }
            })
    }

    fun helpInfo(id: String, info: (String, String) -> Unit) {
        HttpManager.instance.instanceRetrofit(
            IBaseService::class.java
        )
            .helpInfo(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onSuccess(entity: BaseEntity) {
                }

                override fun onSuccess(entity: List<BaseEntity>) {
                }

                // addCount runs before the code check, so a response whose code is not 200 is
                // still counted, but info is never called for it.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    addCount(id)
                    val jsonObject = JSONObject.parseObject(json)
                    // For {"code":200,"data":{"name":"A"}} this calls info("A", ""), because the
                    // missing content maps to "".
                    if (jsonObject.getIntValue("code") == 200) {
                        info(
                            jsonObject.getJSONObject("data").getString("name") ?: "",
                            jsonObject.getJSONObject("data").getString("content") ?: ""
                        )
                    }
                }

                override fun onFailure(message: String) {
                    // On failure the caller receives two empty strings.
                    info("", "")
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }
            })
    }

}
