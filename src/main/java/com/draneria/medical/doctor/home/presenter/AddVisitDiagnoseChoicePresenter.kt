/*
 * Supplies the AddVisitDiagnoseChoiceContract model and clears a CompositeDisposable when the view
 * detaches. The class makes no requests itself, and nothing in it adds to that container.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.home.contract.AddVisitDiagnoseChoiceContract
import com.draneria.medical.doctor.home.model.AddVisitDiagnoseChoiceModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddVisitDiagnoseChoicePresenter :
    BaseMVPPresenter<AddVisitDiagnoseChoiceContract.View, AddVisitDiagnoseChoiceContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddVisitDiagnoseChoiceContract.Model {
       return AddVisitDiagnoseChoiceModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
