/*
 * MVP contract for order messages, whose view receives them through the list callback.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.MessageEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MessageOrderContract {
    interface View : IBaseView {
        fun list(list: List<MessageEntity>)
    }

    interface Model : IBaseModel
}
