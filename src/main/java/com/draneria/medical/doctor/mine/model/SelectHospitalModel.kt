/*
 * Requests one page of hospitals from the hospital-list endpoint, filtered by three optional codes
 * and an optional name. The parameters become a query map, the request passes through
 * HttpManager.rxUd(), and the caller's BaseResponse subscriber receives the result.
 */
package com.draneria.medical.doctor.mine.model

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.SelectHospitalContract
import com.draneria.medical.doctor.mine.entity.HospitalEntity
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils

class SelectHospitalModel : SelectHospitalContract.Model {

    override fun getHospitalList(pcode: String?, ccode: String?, acode: String?,name:String?,limit:Int,page:Int, baseResponse: BaseResponse<HospitalEntity>) {
        RetrofitUtils.getInstance()
        val map = linkedMapOf<String, Any?>("pcode" to pcode,"ccode" to ccode,"acode" to acode,"name" to name,"limit" to limit,"page" to page)
        // only non-null parameters are sent
        val hashMap = linkedMapOf<String, Any>()
        // For example, pcode "11" with the other filters null, limit 20 and page 1 sends only
        // pcode, limit and page, in that order. limit and page are non-null Ints, so they are
        // always included.
        map.map { entry -> entry.value?.let { hashMap[entry.key] = it } }
        HttpManager.getInstance().instanceRetrofit(RequestApi::class.java)
            .get("/hospital/doctor/hospital-shop/getApiHospitalList", hashMap)
            .compose(HttpManager.rxUd())
            .subscribe(baseResponse)
    }

    override fun detachView() {

    }
}
