/*
 * Asks the ApiHome service whether the doctor has signed a given recipe and returns a plain
 * Boolean through a callback.
 */
package com.draneria.medical.doctor.home.utils

import com.draneria.base.entity.BaseEntity
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

object RecipeImpl {


    /**
     * 健康中心处方医生是否签过字
     */
    fun isSignName(recipeId: String, listener: (Boolean) -> Unit) {
        // The request passes through HttpManager.rxUd(); the listener is called for each emitted
        // entity and on error, but not on completion alone.
        HttpManager.instance.instanceRetrofit(
            ApiHome::class.java
        )
            .isSignName(recipeId)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseEntity) {
                    // Any code other than 200, and any error, yields false, so false does not tell
                    // an unsigned recipe apart from a failed call.
                    if (t.code == 200) {
                        listener.invoke(t.data.toBoolean())
                    } else {
                        listener.invoke(false)
                    }
                }

                override fun onError(e: Throwable) {
                    listener.invoke(false)
                }

                override fun onComplete() {
                }

            })
    }



}
