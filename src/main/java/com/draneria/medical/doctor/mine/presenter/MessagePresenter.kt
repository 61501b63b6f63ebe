/*
 * Fetches a doctor's message list one page at a time and updates a message's status. The list uses
 * a suspending Get request scoped to the given LifecycleOwner. The status call uses a Retrofit and
 * RxJava request whose subscription is kept here. Both hand successful results to the view, and
 * detaching disposes pending status subscriptions.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Get
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.mine.api.ApiService
import com.draneria.medical.doctor.mine.contract.MessageContract
import com.draneria.medical.doctor.mine.entity.MessageEntity
import com.draneria.medical.doctor.mine.model.MessageModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class MessagePresenter : BaseMVPPresenter<MessageContract.View, MessageContract.Model>() {

    /**
     * Collects subscriptions that isStatus adds in onStartNetwork, so detachView can dispose them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): MessageContract.Model {
        return MessageModel()
    }

    fun getOrderMessageList(page: Int, moduleType: Int, owner: LifecycleOwner) {
        loadNetwork(owner) {
            val result = Get<BaseNetListEntity<MessageEntity>>("/user/doctor/message/list") {
                // The page size is fixed at 20, and the caller supplies each page number.
                setQuery("limit", 20)
                setQuery("page", page)
                setQuery("moduleType", moduleType)
            }.await()

            // If data or its list is null, the view receives an empty list instead.
            view.success(result.data?.list ?: emptyList())
        }
    }

    fun isStatus(id: String) {
        // Only a single-entity success reaches the view; list results, failures and completion are
        // ignored.
        HttpManager.instance.instanceRetrofit(ApiService::class.java).messageStatus(id).compose(HttpManager.rxUd()).subscribe(object :
            BaseResponse<MessageEntity>(MessageEntity::class.java) {
            override fun onSuccess(entity: MessageEntity) {
                view.statusSuccess()
            }

            override fun onSuccess(entity: List<MessageEntity>) {

            }

            override fun onFailure(message: String) {
            }

            override fun onStartNetwork(disposable: Disposable) {
                compositeDisposable.add(disposable)
            }

            override fun onFinishNetwork() {
            }
        })
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Clearing disposes pending status requests but leaves the container usable for later
        // calls.
        compositeDisposable.clear()
    }
}
