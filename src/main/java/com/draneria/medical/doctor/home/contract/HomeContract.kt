/*
 * Groups the home view and model interfaces inside a class rather than an interface. The view
 * receives home list data as a String and auth and Fdd auth results, with URLs on the isAuth and
 * fail paths. It also receives doctor messages, DocOrderListVo visits, intros and version info.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home.entity.CheckVersionEntity
import com.draneria.medical.doctor.home.entity.DoctorMsgEntity
import com.draneria.medical.doctor.home.entity.FddAuthEntity
import com.draneria.medical.doctor.home.entity.IntroEntity
import com.draneria.medical.doctor.home_export.entity.DocOrderListVo
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

class HomeContract {

    interface IHomeView : IBaseView {
        fun homeListSuccess(data: String)
        fun isAuth(url: String)
        fun isAuthSuccess()
        fun doctorMsgList(list: List<DoctorMsgEntity>)
        fun visitList(list: List<DocOrderListVo>)
        fun listIntro(list: List<IntroEntity>)
        fun checkVersion(entity: CheckVersionEntity)
        fun fddAuthSuccess()
        fun fddAuthFail(url: String)
        fun fddAuthDataSuccess(entity: FddAuthEntity)
    }

    interface IHomeModel : IBaseModel {
        /**
         * Takes params as a String and returns the result as a String directly, with no callback.
         */
        fun getHomeList(params: String): String
    }
}
