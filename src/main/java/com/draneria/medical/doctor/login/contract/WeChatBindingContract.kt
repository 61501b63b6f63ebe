package com.draneria.medical.doctor.login.contract

import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

/**
 * 微信绑定
 */
interface WeChatBindingContract {

    /**
     * IMOdel层
     */
    interface Model : IBaseModel {


    }

    /**
     * IMVIew层
     */
    interface View : IBaseView {


    }


}
