/*
 * Presenter for adding, editing, viewing and deleting consultation diagnoses. Each action runs its
 * request inside loadNetwork, passing the lifecycle owner, a progress message and true. Add/edit
 * and delete post to fixed endpoints and then call view.success(). Detail loading hands its
 * arguments to AddVisitDiagnosePresenterGetDetailClosure, which serves as the request. detachView
 * clears compositeDisposable after the base detach.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.drake.net.Post
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.AddVisitDiagnoseContract
import com.draneria.medical.doctor.home.entity.DocConsultationInfoVo
import com.draneria.medical.doctor.home.model.AddVisitDiagnoseModel
import com.draneria.mvp.BaseMVPPresenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddVisitDiagnosePresenter : BaseMVPPresenter<AddVisitDiagnoseContract.View, AddVisitDiagnoseContract.Model>() {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun createModel(): AddVisitDiagnoseContract.Model= AddVisitDiagnoseModel()

    /**
     * 问诊诊断  添加或者编辑
     */
    fun editOrAdd(entity: DocConsultationInfoVo?, owner: LifecycleOwner) {
        loadNetwork(owner, "正在提交...", true) {
            // The whole entity, including a null entity, is serialized with fastjson and sent as
            // the JSON body of the post.
            val res = Post<String>("/interview/doctor/itv/consultation/edit") {
                /*添加或者对患者 诊断结果*/
                json(JSONObject.toJSONString(entity))
            }.await()
            // Runs only after await returns, so success is reported only when the post finishes
            // without throwing.
            view.success()
        }
    }

    /*
    * 查看结果详情  queryType 查询方式
    * */
    fun getDetail(queryType: Int =0,id :String? =null,entity: DocConsultationInfoVo? =null,owner: LifecycleOwner) {
        // queryType defaults to 0, and id and entity default to null; all are forwarded unchanged
        // to the closure.
        loadNetwork(owner, "正在加载...", true, request = AddVisitDiagnosePresenterGetDetailClosure(entity,this,id,queryType))

    }

    /**
     * 删除诊断
     */
    fun delete(id: String?, owner: LifecycleOwner) {
        loadNetwork(owner, "正在删除...", true) {
            // The id is placed in the path by a string template, so a null id becomes the literal
            // text "null".
            val res = Post<String>("/interview/doctor/itv/consultation/delete/$id").await()
            view.success()
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes everything that was added but keeps the container usable afterwards.
        compositeDisposable.clear()
    }
}
