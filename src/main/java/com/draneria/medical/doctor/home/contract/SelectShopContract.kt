/*
 * Declares an MVP pair whose view receives ShopListEntity lists, imported from the model package
 * rather than entity.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.model.ShopListEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface SelectShopContract {

    interface View : IBaseView {
        fun onSuccess(list: List<ShopListEntity>)
    }

    interface Model : IBaseModel {
    }

}
