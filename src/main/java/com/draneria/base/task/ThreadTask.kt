/*
 * Runs a login-gated request for the current user's profile on an executor built by
 * ExecutorManager, logging thread start, completion and errors. A successful response is stored in
 * SPUtil before the optional callback runs. With isDelay set, the request waits 60 seconds, and
 * once that thread finishes it starts one more immediate, undelayed run without the callback.
 */
package com.draneria.base.task

import com.draneria.base.entity.UserInfoEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.utils.SPUtil
import com.draneria.network.HttpManager
import com.draneria.utils.LogUtil
import io.reactivex.rxjava3.disposables.Disposable

fun userInfoTask(isDelay:Boolean = false,callback: Callback? = null) {
    val manager =ExecutorManager.newBuilder(3)
        .setName("userInfoTask")
        .setPriority(5)
        .build()
        .onStart {tName->
            LogUtil.d("userInfoThread","$tName 线程已启动")
        }.onSuccess{tName->
            LogUtil.d("userInfoThread","$tName 线程已执行完毕")
            // The repeat call uses the default isDelay of false, so it runs at once and does not
            // schedule any further runs.
            if(isDelay) userInfoTask()
        }.onError{tName,throwable ->
            LogUtil.e("userInfoThread", "发生线程错误：$tName ==== ${throwable.localizedMessage}")
        }
    // 60 * 1000L gives a 60,000 ms delay.
    if (isDelay) manager.setDelay(60 * 1000L)
    manager.execute {
        // When not logged in, no request is sent and the callback is never invoked.
        if (!SPUtil.Login.isLogin)return@execute
        HttpManager.instance.instanceRetrofit(UrlService::class.java).userInfo()
            .compose(HttpManager.rxUd())
            .subscribe(object :
                BaseResponse<UserInfoEntity>(UserInfoEntity::class.java) {
                override fun onSuccess(entity: UserInfoEntity) {
                    // The entity is saved first, so the callback can read the fresh profile from
                    // SPUtil.
                    SPUtil.userInfoEntity = entity
                    callback?.success()
                }

                override fun onFailure(message: String) {
                }

                override fun onStartNetwork(disposable: Disposable) {

                }

                override fun onFinishNetwork() {
                }

                override fun onSuccess(entity: MutableList<UserInfoEntity>) {
                }

            })
    }
}
/**
 * Shorthand for an immediate run that reports success to the given callback.
 */
fun userInfoTask(callback: Callback) = userInfoTask(false, callback)
