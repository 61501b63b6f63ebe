/*
 * MVP contract for the message list: the view receives messages and is told when a read-status
 * change succeeds.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.MessageEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface MessageContract {
    interface View : IBaseView {
        fun success(list: List<MessageEntity>)
        fun statusSuccess()
    }

    interface Model : IBaseModel
}
