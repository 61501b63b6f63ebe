/*
 * Gives the view three callbacks: sendSuccess with an id and a name, visitInfoSuccess with a
 * VisitChatEntity, and a payload-free success; the model declares nothing.
 */
package com.draneria.medical.doctor.home.contract

import com.draneria.medical.doctor.home_export.entity.VisitChatEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface VisitChatContract {
    interface View : IBaseView {
        fun sendSuccess(id:String,name:String)
        fun visitInfoSuccess(entity: VisitChatEntity)
        fun success()
    }

    interface Model : IBaseModel{

    }
}
