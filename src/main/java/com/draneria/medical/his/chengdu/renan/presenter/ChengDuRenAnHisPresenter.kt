/*
 * Loads a patient's HIS records over HTTP and hands each result to the contract View: the patient
 * visit list and detail, plus list, detail and original-text data for Jybg and Jcbg reports. Every
 * public method starts a loadNetwork block tied to owner, awaits one or two requests, then calls
 * the matching view callback. The three list methods share pageNum, pageSize and cardId. A refresh
 * resets paging, and a load-more moves it forward only after a full page. The two report lists
 * first fill cardId from the patient-info endpoint if it is still empty.
 */
package com.draneria.medical.his.chengdu.renan.presenter

import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.NullObjectModel
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.http.loadNetwork
import com.draneria.base.http.onError
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgDetailEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJcbgListEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgDetailEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnJybgListEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxDetailEntity
import com.draneria.medical.his.chengdu.renan.bean.ChengDuRenAnSzxxListEntity
import com.draneria.medical.his.chengdu.renan.contract.ChengDuRenAnHisContract
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.mvp.base.IBaseModel

class ChengDuRenAnHisPresenter :
    BaseMVPPresenter<ChengDuRenAnHisContract.View, IBaseModel>() {

    // 分页大小
    val pageSize: Int = 100

    // 当前页数
    var pageNum: Int = 1

    /**
     * Empty until a report-list call reads it from the first patient-info record. Once it is
     * non-empty, both report lists reuse it and skip that lookup.
     */
    var cardId: String = ""

    override fun createModel(): IBaseModel {
        // There is no model layer; every request is issued directly from this presenter through
        // the network helpers.
        return NullObjectModel() as IBaseModel
    }

    fun getSzxxList(patientId: String, isRefresh: Boolean) {
        // On any failure the view gets the error message first and then the list-failed callback
        // with the same isRefresh flag.
        loadNetwork(owner, error = {
            view.onFailed(onError(it))
            view.getSzxxListFailed(isRefresh)
        }) {
            // 获取病人基础信息
            val datas = Get<MutableList<ChengDuRenAnSzxxListEntity>>(
                "/hospital/doctor/offline/his/clinic/patient/info",
                block = ChengDuRenAnHisPresenterGetSzxxListResponseClosure2x1(isRefresh, this@ChengDuRenAnHisPresenter, patientId)
            ).await()

            // A full page means more may follow. With pageSize 100, 100 rows give hasMore true and
            // 37 rows give false.
            val hasMore = datas.size >= pageSize

            if(isRefresh){
                // A refresh has just loaded the first page, so the next load-more should ask for
                // page 2.
                pageNum = 2
            }else{
                // A short page leaves pageNum unchanged, so a repeated load-more asks for the same
                // page again. A full page on page 3 moves pageNum to 4.
                if (datas.size >= pageSize) {
                    //如果相等,则说明可能还有更多页
                    pageNum++
                }
            }

            view.getSzxxListSuccess(datas,isRefresh,hasMore)
        }
    }

    fun getSzxxDetail(crdId: String, visitId: String) {
        // Detail calls show a loading state and pass no error block, so failures fall to
        // loadNetwork's default handling and no view callback runs.
        loadNetwork(owner, isLoading = true) {
            // 获取病人基础信息详情
            val datas = Get<MutableList<ChengDuRenAnSzxxDetailEntity>>(
                "/hospital/doctor/offline/his/out/record/info",
                block = ChengDuRenAnHisPresenterGetSzxxDetailResponseClosure1x1(crdId, visitId)
            ).await()

            view.getSzxxDetailSuccess(datas)
        }
    }

    fun getJybgList(patientId: String, isRefresh: Boolean) {
        loadNetwork(owner, error = {
            view.onFailed(onError(it))
            view.getJybgListFailed(isRefresh)
        }) {
            // The report request block gets only this presenter and isRefresh, not patientId, so
            // cardId has to be resolved here before the list request.
            if (cardId.isEmpty()) {
                // 先获取病人信息以取得cardId
                val datas = Get<List<ChengDuRenAnSzxxListEntity>>(
                    "/hospital/doctor/offline/his/clinic/patient/info",
                    block = ChengDuRenAnHisPresenterGetJybgListResponseClosure2x1(this@ChengDuRenAnHisPresenter, patientId)
                ).await()

                if (datas.isNotEmpty()) {
                    // If the first record's cardId is null, cardId stays empty and the lookup runs
                    // again on the next list call. An empty result also leaves it empty.
                    cardId = datas[0].cardId ?: ""
                }
            }

            // 获取送检报告列表数据
            val datas = Post<MutableList<ChengDuRenAnJybgListEntity>>(
                "/hospital/doctor/offline/his/examine/report/list",
                block = ChengDuRenAnHisPresenterGetJybgListResponseClosure2x2(this@ChengDuRenAnHisPresenter, isRefresh)
            ).await()

            // Paging follows the same rule as getSzxxList. pageNum is shared by all three lists,
            // so a refresh of any list resets it for the others too.
            val hasMore = datas.size >= pageSize

            if(isRefresh){
                pageNum = 2
            }else{
                if (datas.size >= pageSize) {
                    //如果相等,则说明可能还有更多页
                    pageNum++
                }
            }
            view.getJybgListSuccess(datas,isRefresh,hasMore)
        }
    }

    fun getJybgDetail(reportId: String) {
        loadNetwork(owner, isLoading = true) {
            // 获取送检报告详情数据
            val datas = Get<MutableList<ChengDuRenAnJybgDetailEntity>>(
                "/hospital/doctor/offline/his/examine/report/details",
                block = ChengDuRenAnHisPresenterGetJybgDetailResponseClosure1x1(reportId)
            ).await()

            view.getJybgDetailSuccess(datas)
        }
    }

    fun getJybgOriginal(reportId: String) {
        loadNetwork(owner, isLoading = true) {
            // 获取送检报告原始报告数据
            val data = Get<BaseNetEntity<String>>(
                "/hospital/doctor/offline/his/examine/report/original",
                block = ChengDuRenAnHisPresenterGetJybgOriginalResponseClosure1x1(reportId)
            ).await()

            // A null or empty original body produces no view callback and no error, so the view
            // receives nothing.
            if (!data.data.isNullOrEmpty()) {
                view.getJybgOriginalSuccess(data.data!!)
            }
        }
    }

    fun getJcbgList(patientId: String, isRefresh: Boolean) {
        loadNetwork(owner, error = {
            view.onFailed(onError(it))
            view.getJcbgListFailed(isRefresh)
        }) {
            // This is the same cardId lookup as in getJybgList. A value already set by either
            // report list is reused here.
            if (cardId.isEmpty()) {
                // 先获取病人信息以取得cardId
                val datas = Get<List<ChengDuRenAnSzxxListEntity>>(
                    "/hospital/doctor/offline/his/clinic/patient/info",
                    block = ChengDuRenAnHisPresenterGetJcbgListResponseClosure2x1(this@ChengDuRenAnHisPresenter, patientId)
                ).await()

                if (datas.isNotEmpty()) {
                    cardId = datas[0].cardId ?: ""
                }
            }

            // 获取检查报告列表数据
            val datas = Post<MutableList<ChengDuRenAnJcbgListEntity>>(
                "/hospital/doctor/offline/his/inspect/report/list",
                block = ChengDuRenAnHisPresenterGetJcbgListResponseClosure2x2(this@ChengDuRenAnHisPresenter, isRefresh)
            ).await()

            // This uses the same full-page rule and the same shared pageNum as the other two list
            // methods.
            val hasMore = datas.size >= pageSize

            if(isRefresh){
                pageNum = 2
            }else{
                if (datas.size >= pageSize) {
                    //如果相等,则说明可能还有更多页
                    pageNum++
                }
            }

            view.getJcbgListSuccess(datas,isRefresh,hasMore)
        }
    }

    fun getJcbgDetail(reportId: String) {
        loadNetwork(owner, isLoading = true) {
            // 获取检查报告详情数据
            val datas = Get<MutableList<ChengDuRenAnJcbgDetailEntity>>(
                "/hospital/doctor/offline/his/inspect/report/details",
                block = ChengDuRenAnHisPresenterGetJcbgDetailResponseClosure1x1(reportId)
            ).await()

            view.getJcbgDetailSuccess(datas)
        }
    }

    fun getJcbgOriginal(reportId: String) {
        loadNetwork(owner, isLoading = true) {
            // 获取检查报告原始报告数据
            val datas = Get<BaseNetEntity<String>>(
                "/hospital/doctor/offline/his/inspect/report/original",
                block = ChengDuRenAnHisPresenterGetJcbgOriginalResponseClosure1x1(reportId)
            ).await()

            // As with the Jybg original, an empty or null body silently skips the success
            // callback.
            if (!datas.data.isNullOrEmpty()) {
                view.getJcbgOriginalSuccess(datas.data!!)
            }
        }
    }
}
