/*
 * Fetches a template list by page and limit and deletes templates, reporting each outcome to the
 * attached view. Each request's Observer adds its Disposable to one shared CompositeDisposable,
 * and detachView clears it so pending calls stop once the view leaves. Both flows call
 * afterNetwork on completion and onFailed on error.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseListEntity
import com.draneria.base.http.onError
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.TemplateListContract
import com.draneria.medical.doctor.home.entity.TemplateListEntity
import com.draneria.medical.doctor.home.model.TemplateListModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.ResponseBody

class TemplateListPresenter : BaseMVPPresenter<TemplateListContract.View, TemplateListContract.Model>() {
    /**
     * Shared by both requests, so detachView can cancel every active subscription at once.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    override fun createModel(): TemplateListContract.Model? {
        return TemplateListModel()
    }

    /**
     * 获取模板列表数据
     */
    fun templateList(limit: Int,
                     page: Int,
                     name: String? = null,
                     prTemplateType: Int = 1,
                     type: Int = 0) {
        RetrofitUtils.instance
        val observer: Observer<ResponseBody> = object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // The body string can be read only once; fastjson parses it with the TypeToken's
                // generic type so items arrive as TemplateListEntity. If data or its list is null,
                // success is skipped and only onComplete reaches the view.
                val entity = JSONObject.parseObject(t.string(), TemplateListTypeToken().type) as BaseListEntity<TemplateListEntity>
                entity.data?.list?.let { view!!.success(it) }
            }

            override fun onError(e: Throwable) {
                view!!.onFailed(e.onError())
            }

            override fun onComplete() {
                view!!.afterNetwork()
            }
        }
        // Example: templateList(10, 1) sends limit=10, page=1, type=0 and prTemplateType=1, while
        // the null name is dropped by the filter below and never becomes a query key.
        val map = mutableMapOf(
                "limit" to limit,
                "page" to page,
                "name" to name,
                "type" to type,
                "prTemplateType" to prTemplateType
        )
        // Filtering out null values is what lets the cast to Map<String, Any> hold.
        HttpManager.instance
                .instanceRetrofit(RequestApi::class.java)
                .get("/hospital/doctor/pres/template/list", map.filterValues { it != null } as Map<String, Any>)
                .compose(HttpManager.rxUd())
                .subscribe(observer)
    }

    /**
     * 删除模板
     * @param id 模板id
     */
    fun deleteTemplate(id: String) {
        HttpManager.instance.instanceRetrofit(ApiHome::class.java).deleteTemplate(id)
                .compose(HttpManager.rxUd()).subscribe(object : Observer<BaseEntity> {
                    override fun onSubscribe(d: Disposable) {
                        // The loading hint appears before the request runs and is paired with
                        // afterNetwork on completion.
                        view!!.beforeNetwork("正在删除")
                        mCompositeDisposable.add(d)
                    }

                    override fun onNext(t: BaseEntity) {
                        t.let {
                            // Only code 200 counts as a successful delete, but the server message
                            // is shown whatever the code.
                            if (it.code == 200) {
                                view!!.deleteSuccess()
                            }
                            t.message?.show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        view!!.onFailed(e.message)
                    }

                    override fun onComplete() {
                        view!!.afterNetwork()
                    }

                })
    }


    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // The container is cleared rather than disposed, so it still accepts new subscriptions if
        // the presenter is attached again.
        mCompositeDisposable.clear()
    }
}
