/*
 * MVP contract for choosing a hospital. The view receives id/name pairs, and the model is the one
 * contract here that declares a query.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.entity.HospitalEntity
import com.draneria.medical.doctor.mine.entity.IdAndNameEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectHospitalContract {
    interface View : IBaseView {
        fun success(list: List<IdAndNameEntity>)
    }

    interface Model : IBaseModel {
        /**
         * The filter codes and the name may each be null; limit and page select one page. Results
         * come back through baseResponse rather than a return value.
         */
        fun getHospitalList(pcode: String?, ccode: String?, acode: String?, name: String?, limit: Int, page: Int, baseResponse: BaseResponse<HospitalEntity>)
    }
}
