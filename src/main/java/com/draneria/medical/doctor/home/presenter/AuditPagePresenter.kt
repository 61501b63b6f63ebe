/*
 * Binds the audit-page view to an AuditPageModel and owns a CompositeDisposable that detachView
 * clears. The presenter starts no requests itself, so nothing is added to that container here.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.home.contract.AuditPageContract
import com.draneria.medical.doctor.home.model.AuditPageModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AuditPagePresenter : BaseMVPPresenter<AuditPageContract.View, AuditPageContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AuditPageContract.Model?{
        return AuditPageModel()
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
