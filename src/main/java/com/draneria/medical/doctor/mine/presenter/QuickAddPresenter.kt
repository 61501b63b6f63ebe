/*
 * Presenter for the QuickAdd screen that adds no requests of its own and only supplies
 * QuickAddModel as its model.
 */
package com.draneria.medical.doctor.mine.presenter

import com.draneria.medical.doctor.mine.contract.QuickAddContract
import com.draneria.medical.doctor.mine.model.QuickAddModel
import com.draneria.mvp.BaseMVPPresenter

class QuickAddPresenter : BaseMVPPresenter<QuickAddContract.View, QuickAddContract.Model>() {
    override fun createModel(): QuickAddContract.Model = QuickAddModel()
}
