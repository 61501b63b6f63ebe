/*
 * Loads drug categories for a two-column view. getDrugList fetches the first-level list for the
 * left side, and getDrugDetail fetches one category's entries for the right side. Both requests
 * pass the view and one shared CompositeDisposable to a BaseResponse callback, and only the list
 * form of onSuccess does any work. detachView clears that container after detaching the view.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.AddCommonDrugsContract
import com.draneria.medical.doctor.home.entity.DrugTypeEntity
import com.draneria.medical.doctor.home.model.AddCommonDrugsModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class AddCommonDrugsPresenter :
    BaseMVPPresenter<AddCommonDrugsContract.View, AddCommonDrugsContract.Model>() {

    /**
     * Shared by both requests so that detachView can drop every pending call at once.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): AddCommonDrugsContract.Model {
        return AddCommonDrugsModel()
    }

    fun getDrugList() {
        RetrofitUtils.instance.get("/shopstore/doctor/drugs/category/firstList",
            object : BaseResponse<DrugTypeEntity>(
                DrugTypeEntity::class.java,
                this.view,
                compositeDisposable
            ) {
                override fun onSuccess(entity: List<DrugTypeEntity>) {
                    entity.let {
                        // Marks the first category as checked so the left column starts with a
                        // selection. An empty list skips this step and still reaches leftSuccess.
                        if (it.size > 0) {
                            it[0].isChecked = true
                        }
                        this@AddCommonDrugsPresenter.view.leftSuccess(entity)
                    }
                }

                // In both requests, the single-entity success, failure and network start and
                // finish overrides are empty.
                override fun onSuccess(entity: DrugTypeEntity) {}

                override fun onFailure(message: String) {}

                override fun onStartNetwork(disposable: Disposable) {}

                override fun onFinishNetwork() {}
            } as Observer<ResponseBody>)
    }

    fun getDrugDetail(id: String) {
        // Uses the ApiHome interface rather than a raw path, and applies rxUd before subscribing.
        HttpManager.instance.instanceRetrofit(ApiHome::class.java)
            .drugTypeDetail(id)
            .compose(HttpManager.rxUd())
            .subscribe(
                object : BaseResponse<DrugTypeEntity>(
                    DrugTypeEntity::class.java,
                    this.view,
                    compositeDisposable
                ) {
                    override fun onSuccess(entity: List<DrugTypeEntity>) {
                        // The list is passed on unchanged, unlike the left list, whose first item
                        // is pre-checked.
                        this@AddCommonDrugsPresenter.view.rightSuccess(entity)
                    }

                    override fun onSuccess(entity: DrugTypeEntity) {}

                    override fun onFailure(message: String) {}

                    override fun onStartNetwork(disposable: Disposable) {}

                    override fun onFinishNetwork() {}
                }
            )
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear disposes the tracked subscriptions but, unlike dispose, leaves the container able
        // to accept new ones if the presenter is attached again.
        compositeDisposable.clear()
    }
}
