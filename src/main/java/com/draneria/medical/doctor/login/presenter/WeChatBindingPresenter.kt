/*
 * Connects the WeChat binding view to WeChatBindingModel. It has no request methods of its own,
 * and on detach it clears a disposable container that nothing in this class fills.
 */
package com.draneria.medical.doctor.login.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.login.contract.WeChatBindingContract
import com.draneria.medical.doctor.login.model.WeChatBindingModel
import com.draneria.mvp.BaseMVPPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable

class WeChatBindingPresenter : BaseMVPPresenter<WeChatBindingContract.View, WeChatBindingContract.Model>(){

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): WeChatBindingContract.Model = WeChatBindingModel()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
