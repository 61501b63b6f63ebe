/*
 * MVP contract for the about/help screen: the view receives the list of help entries.
 */
package com.draneria.medical.doctor.mine.contract

import com.draneria.medical.doctor.mine.entity.HelpEntity
import com.draneria.mvp.base.IBaseModel
import com.draneria.mvp.base.IBaseView

interface AboutContract {
    interface View : IBaseView {
        fun success(list: List<HelpEntity>)
    }

    interface Model : IBaseModel
}
