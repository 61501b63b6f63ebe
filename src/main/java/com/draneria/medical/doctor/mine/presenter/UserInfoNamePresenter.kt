/*
 * Checks a name and ID card number with the server and moves the view through loading, then
 * success or failure. The view shows a progress message in onStartNetwork and hides it in
 * onFinishNetwork. onFailure passes the message on, and the single-entity onSuccess reports
 * success. The CompositeDisposable given to BaseResponse is cleared in detachView.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.UserInfoNameContract
import com.draneria.medical.doctor.mine.model.UserInfoNameModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class UserInfoNamePresenter : BaseMVPPresenter<UserInfoNameContract.View, UserInfoNameContract.Model>() {

    //记录rxjava的订阅关系，用与退出界面时 取消订阅释放内存
    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): UserInfoNameContract.Model = UserInfoNameModel()

    fun verify(name: String, idCard: String) {
        RetrofitUtils.getInstance().post(
            "/system/i/tencent/idcard/verify", object : BaseResponse<BaseEntity>
                (BaseEntity::class.java, null, compositeDisposable) {
                override fun onFailure(message: String) {
                    view.onFailed(message)
                }

                override fun onFinishNetwork() {
                    view.afterNetwork()
                }

                override fun onStartNetwork(d: Disposable) {
                    view.beforeNetwork("身份认证中")
                }

                // No code check happens on this path. Any call with a parsed entity is treated as
                // a passed check.
                override fun onSuccess(data: BaseEntity) {
                    view.success()
                }

                override fun onSuccess(data: List<BaseEntity>) {
                }
            }) { val map = this
            map["name"] = name
            map["idCard"] = idCard
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
