/*
 * Manages a doctor's patient groups for the view: adding, listing, deleting and reordering them
 * through requests sent by the shared RetrofitUtils instance. Each request passes an anonymous
 * BaseResponse whose callbacks wrap it in view.beforeNetwork and view.afterNetwork, send failures
 * to view.onFailed and send success to one view method. The Disposable of each started request
 * goes into one CompositeDisposable, and detachView clears it so callbacks stop reaching a
 * detached view.
 */
package com.draneria.medical.doctor.patient.presenter

import androidx.lifecycle.LifecycleOwner

import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.patient.contract.GroupManageContract
import com.draneria.medical.doctor.patient.entity.GroupListEntity
import com.draneria.medical.doctor.patient.model.GroupManageModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class GroupManagePresenter : BaseMVPPresenter<GroupManageContract.View, GroupManageContract.Model>() {

    /**
     * Holds the Disposable of every request started here; it is filled in onStartNetwork and
     * emptied only in detachView.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): GroupManageContract.Model = GroupManageModel()

    /**
     *  添加分组
     */
    fun addGroup(groupName: String) {
        // Posts groupName as the only parameter; a success carrying a single BaseEntity becomes
        // view.addSuccess, and the list form of onSuccess does nothing.
        RetrofitUtils.getInstance()
            .post("/hospital/doctor/group/addGroup",
                object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                    override fun onFailure(message: String) {
                        view.onFailed(message)
                    }

                    override fun onFinishNetwork() {
                        view.afterNetwork()
                    }

                    // Runs when the request starts: the view shows its busy state, and the
                    // Disposable is stored so detachView can cancel the call.
                    override fun onStartNetwork(disposable: Disposable) {
                        view.beforeNetwork()
                        compositeDisposable.add(disposable)
                    }

                    override fun onSuccess(entity: BaseEntity) {
                        view.addSuccess()
                    }

                    override fun onSuccess(entity: MutableList<BaseEntity>) {

                    }
                }, false) { put("groupName", groupName) }
    }


    /**
     *  获取分组List
     */
    fun getGroupList(peopleFlag:String) {
        // Uses GET with peopleFlag as the parameter; unlike the other calls here, no trailing
        // false argument is passed.
        RetrofitUtils.getInstance()
            .get("/hospital/doctor/group/getDoctorGroupList",
                object : BaseResponse<GroupListEntity>(GroupListEntity::class.java) {
                    override fun onFailure(message: String) {
                        view.onFailed(message)
                    }

                    override fun onFinishNetwork() {
                        view.afterNetwork()
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                        view.beforeNetwork()
                        compositeDisposable.add(disposable)
                    }

                    override fun onSuccess(entity: GroupListEntity) {
                    }

                    // The group list arrives through this list overload and is passed to
                    // view.success unchanged; the single-entity overload above does nothing.
                    override fun onSuccess(entity: MutableList<GroupListEntity>) {
                        view.success(entity)
                    }
                }) { put("peopleFlag", peopleFlag) }
    }

    /**
     *  删除分组
     */
    fun deleteGroup(groupId: String) {
        // Posts only groupId; on success the view gets deleteSuccess, and no reload of the group
        // list is made here.
        RetrofitUtils.getInstance()
            .post("/hospital/doctor/group/delGroup",
                object : BaseResponse<BaseEntity>(BaseEntity::class.java){
                    override fun onFailure(message: String) {
                        view.onFailed(message)
                    }

                    override fun onFinishNetwork() {
                        view.afterNetwork()
                    }

                    override fun onStartNetwork(disposable: Disposable) {
                        view.beforeNetwork()
                        compositeDisposable.add(disposable)
                    }

                    override fun onSuccess(entity : BaseEntity) {
                        view.deleteSuccess()
                    }

                    override fun onSuccess(entity: MutableList<BaseEntity>) {

                    }
                }, false) { put("groupId", groupId) }
    }

    /**
     *  更改组顺序
     */
    fun changeGroup(nextId:String,preId:String){
        // Sends nextId and preId together in one post; on success the view gets changeSuccess.
        RetrofitUtils.getInstance()
            .post("/hospital/doctor/group/updateGroupSort",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java){
                override fun onSuccess(entity: BaseEntity) {
                    view.changeSuccess()
                }

                override fun onSuccess(entity: MutableList<BaseEntity>) {

                }

                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onStartNetwork(disposable: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(disposable)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

            }, false) {
                put("nextId", nextId)
                put("preId", preId)
            }
    }

    /**
     * Calls super first and then clears the container. Clear disposes every pending request so no
     * callback reaches the view after detaching, and the container still accepts new requests if
     * the presenter is used again.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
