/*
 * Presenter for the QuickAddFM screen that adds no requests of its own and only supplies
 * QuickAddFMModel as its model.
 */
package com.draneria.medical.doctor.mine.presenter

import com.draneria.medical.doctor.mine.contract.QuickAddFMContract
import com.draneria.medical.doctor.mine.model.QuickAddFMModel
import com.draneria.mvp.BaseMVPPresenter

class QuickAddFMPresenter : BaseMVPPresenter<QuickAddFMContract.View, QuickAddFMContract.Model>() {
    override fun createModel(): QuickAddFMContract.Model = QuickAddFMModel()
}
