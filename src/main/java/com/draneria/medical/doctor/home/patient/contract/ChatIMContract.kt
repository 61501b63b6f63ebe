/*
 * Declares the callbacks a chat view receives: card info, an integer order status, order ending, a
 * sent tip, recipe id, name and diagnosis, and a template URL.
 */
package com.draneria.medical.doctor.home.patient.contract

import com.draneria.medical.doctor.home.entity.ChatCardInfoEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface ChatIMContract {
    interface Model : IBaseModel
    interface View : IBaseView {
        fun success(entity: ChatCardInfoEntity)
        fun checkConOrderSuccess(status: Int)
        fun endOrderSuccess()
        fun sendRecipeTipSuccess()
        fun chatRecipeSuccess(recipeId: String, name: String, diagnosis: String)

        fun templateUpdate(url: String)
    }
}
