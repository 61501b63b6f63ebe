/*
 * Loads the doctor's quick-entry categories and posts a new quick entry. getCateList goes through
 * a BaseResponse callback that delivers the parsed list, while addQuick uses a raw Observer and
 * parses the body itself. Both requests share one CompositeDisposable, which detachView clears.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.mine.contract.QuickContract
import com.draneria.medical.doctor.mine.entity.QuickCateEntity
import com.draneria.medical.doctor.mine.entity.QuickListEntity
import com.draneria.medical.doctor.mine.model.QuickModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class QuickPresenter : BaseMVPPresenter<QuickContract.View, QuickContract.Model>() {

    private val compositeDisposable = CompositeDisposable()

    override fun createModel(): QuickContract.Model {
        return QuickModel()
    }

    fun getCateList() {
        RetrofitUtils.getInstance().get(object : BaseResponse<QuickCateEntity>(QuickCateEntity::class.java, view, compositeDisposable) {
            // Only this list overload updates the view; the other callbacks are empty, so a failed
            // fetch shows nothing.
            override fun onSuccess(entity: MutableList<QuickCateEntity>) {
                view.cateListSuccess(entity)
            }

            override fun onFailure(message: String) {

            }

            override fun onFinishNetwork() {

            }

            override fun onStartNetwork(disposable: Disposable) {

            }

            override fun onSuccess(entity: QuickCateEntity) {

            }

        }, "/user/doctor/quick/cateList")
    }

    fun addQuick(entity: QuickListEntity) {
        RetrofitUtils.getInstance().post("/user/doctor/quick/add", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                // Registering the subscription here lets detachView dispose a post that is still
                // in flight.
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // OkHttp's string() consumes the body, so it can be read only once.
                val baseEntity = JSONObject.parseObject(t.string(), BaseEntity::class.java)
                // Only code 200 shows the server message and notifies the view; any other code
                // gets no view callback.
                if(baseEntity.code==200) {
                    baseEntity.message?.let { show(it) }
                    view.addQuickSuccess()
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed("添加失败")
            }

            override fun onComplete() {

            }
        }, isJson = true) {
            // The entity's fields, turned into a map, become the request parameters.
            putAll(entity.dataToMap())
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() keeps the container usable if the presenter is attached again.
        compositeDisposable.clear()
    }
}
