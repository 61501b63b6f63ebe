/*
 * Sends a specialist's consultation-order requests for the view and reports the results back to
 * it. Each method runs its request inside loadNetwork tied to a LifecycleOwner, waits for the
 * response, then calls the matching view callback. The string-returning calls are parsed as a
 * BaseEntity, where code 200 means success and any other code sends the server message to show().
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.drake.net.Get
import com.drake.net.Post
import com.tencent.qcloud.tuicore.DoctorAddRoom
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.contract.SpecialistChatContract
import com.draneria.medical.doctor.home.entity.SpecialistDetailDto
import com.draneria.medical.doctor.home.entity.SpecialistSummaryDto
import com.draneria.medical.doctor.home.model.SpecialistChatModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.utils.show
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * 专家
 */
class SpecialistChatPresenter : BaseMVPPresenter<SpecialistChatContract.View, SpecialistChatContract.Model>() {

    override fun createModel(): SpecialistChatContract.Model = SpecialistChatModel()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()


    // 获取专家订单详情
    fun getSpecialistDetail(owner: LifecycleOwner, id: String) {
        loadNetwork(owner, isShowLoading = true) {
            // The response is typed as SpecialistDetailDto, so the view receives the converted
            // object only after await returns.
            val entity = Get<SpecialistDetailDto>("/hospital/doctor/expert/order/info") {
                setQuery("id", id)
            }.await()
            getView().onSpecialistDetail(entity)
        }
    }


    // 结束专家会话
    fun endSpecialistConsultation(owner: LifecycleOwner, id: String) {
        loadNetwork(owner, isShowLoading = true) {
            val result = Get<String>("/hospital/doctor/expert/order/endEcOrder") {
                setQuery("id", id)
            }.await()
            // The body is fetched as a raw string and parsed here so that code, data and message
            // can be checked before the view is told anything.
            val entity = JSONObject.parseObject(result, BaseEntity::class.java)
            if (entity.code == 200) {
                // Null data becomes an empty string, so the callback never receives null.
                getView().onEndSpecialistConsultation(entity.data ?: "")
            } else {
                // On failure the view is not called; if message is null, nothing is shown.
                entity.message?.show()
            }
        }
    }

    // 专家填写问诊单
    fun specialistWriteEcForm(owner: LifecycleOwner, dto: SpecialistSummaryDto) {
        loadNetwork(owner, isShowLoading = true) {
            val result = Post<String>("/hospital/doctor/expert/order/writeEcForm") {
                // The DTO is serialized with fastjson and sent as the JSON body.
                json(JSONObject.toJSONString(dto))
            }.await()
            val entity = JSONObject.parseObject(result, BaseEntity::class.java)
            if (entity.code == 200) {
                getView().onSpecialistWriteEcFormSuccess(entity.data ?: "")
            } else {
                entity.message?.show()
            }
        }
    }

    // 校验签名
    fun verifySignature(id: String, type: Int) {
        // The owner comes from getOwner() rather than a parameter, so this call depends on the
        // presenter's attached owner.
        loadNetwork(getOwner(), isShowLoading = true) {
            val entity = Get<SpecialistDetailDto>("/hospital/doctor/expert/order/info") {
                setQuery("id", id)
            }.await()
            // type is never sent to the server; it is only passed back to the view with the order
            // details.
            getView().onVerifySignature(entity, type)
        }
    }

    // 上传会话信息
    fun addRoom(owner: LifecycleOwner, id: String, roomId: String, onUploadRoomIdSuccessListener: DoctorAddRoom.OnUploadRoomIdSuccessListener) {
        // The request block is passed as the success argument, and no loading flag is set.
        loadNetwork(owner, success = {
            val result = Post<String>("/hospital/doctor/expert/order/addRoom") {
                // Both id and roomId travel as query parameters even though this is a POST.
                setQuery("id", id)
                setQuery("roomId", roomId)
            }.await()
            val entity = JSONObject.parseObject(result, BaseEntity::class.java)
            if (entity.code == 200) {
                // The listener fires only on code 200.
                onUploadRoomIdSuccessListener.onUploadRoomIdSuccess()
            } else {
                entity.message?.show()
            }
        })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // The disposable container is cleared after the base detach.
        compositeDisposable.clear()
    }


}
