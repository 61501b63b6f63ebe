/*
 * Presenter for the quick edit screen: it only builds its model and, when the view detaches,
 * clears its own disposable container, because it starts no requests itself.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.medical.doctor.mine.contract.EditQuickActivityContract
import com.draneria.medical.doctor.mine.model.EditQuickActivityModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class EditQuickActivityPresenter : BaseMVPPresenter<EditQuickActivityContract.View, EditQuickActivityContract.Model>() {

    /**
     * clear() disposes whatever this holds but leaves the container able to accept later
     * additions.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): EditQuickActivityContract.Model = EditQuickActivityModel()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        //停止请求，内存回收
        compositeDisposable.clear()
    }
}
