/*
 * Schedules a delayed background task that renews the login tokens while the user stays logged in.
 * After the delay, the task sends the stored refresh token and saves the returned access and
 * refresh tokens. When the task finishes and the user is still logged in, refreshTokenTask
 * schedules itself again, so it repeats until logout.
 */
package com.draneria.medical.doctor.task

import com.draneria.base.http.BaseResponse
import com.draneria.base.task.ExecutorManager
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.login.api.UrlService
import com.draneria.medical.doctor.login.entity.LoginEntity
import com.draneria.network.HttpManager
import com.draneria.utils.LogUtil
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 功    能：刷新Token的线程
 */
fun refreshTokenTask() {
    ExecutorManager.newBuilder(2).setName("refreshToken").setPriority(5).build()
        .onStart { threadName: String -> LogUtil.d("RefreshTokenThread", "$threadName 线程已启动") }
        .onSuccess { threadName: String ->
            LogUtil.d(
                "RefreshTokenThread",
                "$threadName 线程已执行完毕"
            )
            if (SPUtil.Login.isLogin()) {
                // Each successful run schedules a new task rather than looping, and a logged-out
                // check here ends the cycle.
                refreshTokenTask()
            }
        }
        .onError { threadName: String, e: Throwable ->
            LogUtil.e(
                "RefreshTokenThread",
                "发生线程错误：$threadName ==== " + e.localizedMessage
            )
        }
        .setDelay(20 * 60 * 1000.toLong()).execute {
            // Login is checked again at run time because the user may have logged out during the
            // delay.
            if (!SPUtil.Login.isLogin()) {
                return@execute
            }
            // A missing refresh token becomes an empty string, and the request is still sent.
            HttpManager.getInstance()
                .instanceRetrofit(UrlService::class.java)
                .refreshToken(SPUtil.getRefreshToken() ?: "")
                .compose(HttpManager.rxUd())
                .subscribe(object : BaseResponse<LoginEntity>(LoginEntity::class.java) {
                    override fun onStartNetwork(disposable: Disposable) {

                    }

                    override fun onSuccess(entity: LoginEntity) {
                        // Both tokens are replaced together from the same response.
                        SPUtil.setToken(entity.access_token)
                        SPUtil.setRefreshToken(entity.refresh_token)
                    }

                    override fun onSuccess(entity: List<LoginEntity>) {}
                    // A failed refresh leaves the old tokens in place, and the next scheduled run
                    // tries again.
                    override fun onFailure(message: String) {}
                    override fun onFinishNetwork() {}
                })
        }
}
