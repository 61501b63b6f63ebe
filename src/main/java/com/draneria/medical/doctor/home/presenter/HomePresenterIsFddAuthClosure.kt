/*
 * Posts the doctor's customer id and transaction number to an authorization-status endpoint and
 * reports the Boolean result to the presenter's view.
 */
package com.draneria.medical.doctor.home.presenter

import com.drake.net.Post
import com.draneria.base.entity.BaseNetEntity
import kotlinx.coroutines.CoroutineScope

/**
 * 医生授权状态查询
 *
 * @param customerId 医生客户id
 * @param fddTransactionNo 医生流程id
 */
internal class HomePresenterIsFddAuthClosure(
    private val customerId: String,
    private val fddTransactionNo: String,
    private val presenter: HomePresenter,
    private val fddTransactionUrl: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = "/hospital/fdd/auth/doctorAuthCertApply/$customerId/$fddTransactionNo"
        val netDeferred = scope.Post<BaseNetEntity<Boolean>>(url).await()
        // A code other than 200 triggers no view callback. A null data field counts as not
        // authorized, and fddTransactionUrl is passed to the failure callback.
        if (netDeferred.code == 200) {
            val isAuth = netDeferred.data
            if (isAuth == true) {
                presenter.view.fddAuthSuccess()
            } else {
                presenter.view.fddAuthFail(fddTransactionUrl)
            }
        }
    }
}
