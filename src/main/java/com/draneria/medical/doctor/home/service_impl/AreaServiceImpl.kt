/*
 * Serves province, city and area lists over Retrofit. Each method builds the ApiHome client
 * through HttpManager and applies the rxUd transformer. It then subscribes with a BaseResponse
 * that forwards the parsed list to callback.success, or the failure message to callback.error.
 * getCity and getArea pass their code parameter straight to the matching API call. Only the
 * province list has its first entry marked checked. The start, finish and single-entity hooks do
 * nothing in all three.
 */
package com.draneria.medical.doctor.home.service_impl

import android.content.Context
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home_export.entity.ProvinceEntity
import com.draneria.medical.doctor.home_export.service.AreaService
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.disposables.Disposable

class AreaServiceImpl : AreaService {
    override fun getProvince(callback: AreaService.AreaCallback) {
        HttpManager.instance
            .instanceRetrofit(ApiHome::class.java)
            .getProvinceAll()
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<ProvinceEntity>(ProvinceEntity::class.java) {
                // Results arrive through this list overload; the single-entity onSuccess below is
                // empty, so a single-object response reaches no callback.
                override fun onSuccess(entity: List<ProvinceEntity>) {
                    // preselect the first province
                    if (entity.size > 0) entity.get(0).isChecked = true
                    callback.success(entity)
                }

                override fun onFailure(message: String) {
                    callback.error(message)
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

                override fun onSuccess(entity: ProvinceEntity) {

                }
            })
    }

    /**
     * Same pipeline as getProvince without the preselection; code goes to ApiHome.getCity
     * unchanged.
     */
    override fun getCity(code: String, callback: AreaService.AreaCallback) {
        HttpManager.instance
            .instanceRetrofit(ApiHome::class.java)
            .getCity(code)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<ProvinceEntity>(ProvinceEntity::class.java) {
                override fun onSuccess(entity: List<ProvinceEntity>) {
                    callback.success(entity)
                }

                override fun onFailure(message: String) {
                    callback.error(message)
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

                override fun onSuccess(entity: ProvinceEntity) {

                }
            })
    }

    /**
     * Mirrors getCity, passing code to ApiHome.getArea and forwarding the returned list as is.
     */
    override fun getArea(code: String, callback: AreaService.AreaCallback) {
        HttpManager.instance
            .instanceRetrofit(ApiHome::class.java)
            .getArea(code)
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<ProvinceEntity>(ProvinceEntity::class.java) {
                override fun onSuccess(entity: List<ProvinceEntity>) {
                    callback.success(entity)
                }

                override fun onFailure(message: String) {
                    callback.error(message)
                }

                override fun onStartNetwork(disposable: Disposable) {
                }

                override fun onFinishNetwork() {
                }

                override fun onSuccess(entity: ProvinceEntity) {
                }
            })
    }


    /**
     * Nothing to set up here; every request builds its client through HttpManager when the method
     * is called.
     */
    override fun init(context: Context) {
    }
}
