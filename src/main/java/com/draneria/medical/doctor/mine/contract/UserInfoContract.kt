/*
 * Declares the MVP view callbacks for user info results; implementers must override success(url),
 * while the area, edit and doctor-info callbacks default to doing nothing.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.AreaListEntity
import com.draneria.medical.doctor.mine.entity.DocInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface UserInfoContract {
    interface View : IBaseView {
        fun success(url: String)
        fun areaSuccess(list: List<AreaListEntity>){}
        fun editInfoSuccess(){}
        fun doctorInfoSuccess(entity: DocInfoEntity){}
    }

    interface Model : IBaseModel
}
