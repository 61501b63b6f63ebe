/*
 * Loads a hospital's departments and serves their sub-departments by position. The hospitalId
 * overload fetches the top-level list, marks the first entry checked, caches it and sends it to
 * the view's left side. The position overload reads children from that cache for the right side,
 * so it shows nothing until a fetch succeeds. This BaseResponse takes no view or disposable, so
 * the callbacks here drive the loading state and disposal themselves.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.medical.doctor.mine.contract.SelectDepartmentContract
import com.draneria.medical.doctor.mine.entity.DepartmentEntity
import com.draneria.medical.doctor.mine.model.SelectDepartmentModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.response.BaseResponse
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SelectDepartmentPresenter : BaseMVPPresenter<SelectDepartmentContract.View, SelectDepartmentContract.Model>() {

    /**
     * Cache of the last fetched top-level departments; the position overload indexes into it.
     */
    private var entityList= mutableListOf<DepartmentEntity>()
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): SelectDepartmentContract.Model {
        return SelectDepartmentModel()
    }

    fun getDeptList(hospitalId: String) {
        RetrofitUtils.getInstance().get(object : BaseResponse<DepartmentEntity>(DepartmentEntity::class.java){
            override fun onFailure(message: String) {
                view.onFailed(message)
            }

            override fun onFinishNetwork() {
                view.afterNetwork()
            }

            override fun onStartNetwork(disposable: Disposable) {
                // Clearing at request start keeps a repeated fetch from appending to the previous
                // hospital's list.
                this@SelectDepartmentPresenter.entityList.clear()
                compositeDisposable.add(disposable)
                view.beforeNetwork()
            }

            override fun onSuccess(entity: DepartmentEntity) {

            }

            override fun onSuccess(entity: MutableList<DepartmentEntity>) {
                // With an empty list nothing is marked checked; otherwise the first department
                // starts selected.
                if(entity.size>0){
                    entity[0].isChecked=true
                }
                this@SelectDepartmentPresenter.entityList.addAll(entity)
                view.leftSuccess(entity)
            }

        }, "/hospital/doctor/org/dept/list") {
            put("hospitalId", hospitalId)
        }
    }

    // Shows the sub-departments of the department at the given position
    fun getDeptList(position: Int) {
        // With 3 cached departments, position 3 fails this check and the view is not called; a
        // department whose children are null is skipped the same way.
        if (entityList.size > position) {
            val children = entityList[position].children
            if (children != null) {
                view.rightSuccess(children)
            }
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
