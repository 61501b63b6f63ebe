/*
 * Fetches the field list for a department through ApiService, parses the raw response body with
 * fastjson and hands the view a mutable list of FieldEntity. HttpManager.instance builds the
 * request, and the stream is composed with HttpManager.rxUd() before an anonymous Observer
 * subscribes; only onNext does any work.
 */
package com.draneria.medical.doctor.mine.presenter

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.medical.doctor.mine.api.ApiService
import com.draneria.medical.doctor.mine.contract.SelectFieldContract
import com.draneria.medical.doctor.mine.entity.FieldEntity
import com.draneria.medical.doctor.mine.model.SelectFieldModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class SelectFieldPresenter : BaseMVPPresenter<SelectFieldContract.View, SelectFieldContract.Model>() {
    override fun createModel(): SelectFieldContract.Model {
        return SelectFieldModel()
    }

    private val compositeDisposable = CompositeDisposable()

    @SuppressLint("CheckResult")
    fun getField(deptId: String) {
        HttpManager.instance
            .instanceRetrofit(ApiService::class.java)
            .fieldList(deptId)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {

                    // string() reads the whole body at once. getIntValue yields 0 when code is
                    // absent, so such a body fails the check below and the view gets no call.
                    val json = JSONObject.parseObject(t.string())
                    val code = json.getIntValue("code")
                    if (code == 200) {

                        // Each string in data becomes a FieldEntity with false as its first
                        // argument, in the same order; for example ["A","B"] gives two entries, A
                        // then B.
                        val list =
                            JSONObject.parseArray(json.getJSONArray("data").toJSONString(), String::class.java)
                        val model = list.map {
                            FieldEntity(false, it)
                        }.toMutableList()

                        view.success(model)

                    }
                }

                override fun onError(e: Throwable) {


                }

                override fun onComplete() {

                }

            })

    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

}
