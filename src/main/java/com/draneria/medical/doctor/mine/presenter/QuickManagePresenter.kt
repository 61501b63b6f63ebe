/*
 * Lists, adds, renames, reorders and deletes the doctor's quick-list categories, forwarding each
 * result to the view. Category listing uses RetrofitUtils.request. Add, edit and reorder post form
 * parameters via RetrofitUtils.post and parse the raw reply with fastjson. Delete goes through
 * ApiService with HttpManager.rxUd. Every subscription is tracked in one CompositeDisposable,
 * which detachView clears. A code of 200 is the sole success signal, and each success shows the
 * server message before calling the matching view method.
 */
package com.draneria.medical.doctor.mine.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.medical.doctor.mine.api.ApiService
import com.draneria.medical.doctor.mine.contract.QuickManageContract
import com.draneria.medical.doctor.mine.entity.IdAndNameEntity
import com.draneria.medical.doctor.mine.entity.QuickCateEntity
import com.draneria.medical.doctor.mine.model.QuickManageModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody

class QuickManagePresenter: BaseMVPPresenter<QuickManageContract.View, QuickManageContract.Model>() {

    private val compositeDisposable = CompositeDisposable()
    override fun createModel(): QuickManageContract.Model {
        return QuickManageModel()
    }

    /**
     * No parameters are sent; the QuickCateEntity list is handed to listSuccess, and the !! throws
     * if request delivers null.
     */
    fun cateList() {
        RetrofitUtils.getInstance().request(
            QuickCateEntity::class.java, getView(), compositeDisposable, url = "/user/doctor/quick/cateList",
            isList = true,
            onSuccess = {
                getView().listSuccess(it!!)
            }
        )
    }

    fun addCate(name: String) {
        // The length check runs before any network call. A 21-character name shows a message and
        // returns with no request and no view callback, while a 20-character name goes on to the
        // post.
        if (name.length > 20) {
            "分类名称不能超过20个字".show()
            return
        }
        RetrofitUtils.getInstance().post("/user/doctor/quick/addCate", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(responseBody: ResponseBody) {
                val baseEntity = JSONObject.parseObject(responseBody.string(), BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    baseEntity.message?.show()
                    getView().addSuccess()
                }
            }

            override fun onError(e: Throwable) {
                getView().onFailed("添加失败")
            }

            override fun onComplete() {

            }
        }, isFields = true) {
            // The name is sent as given, with no trimming or empty-string check.
            put("name", name)
        }
    }

    fun editCate(idAndNameEntity: IdAndNameEntity) {
        // The id and name reach the server through dataToMap, so the field names in
        // IdAndNameEntity become the parameter keys.
        RetrofitUtils.getInstance().post("/user/doctor/quick/editCate", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(responseBody: ResponseBody) {
                // Non-200 replies end here without notifying the view, unlike deleteCate.
                val baseEntity = JSONObject.parseObject(responseBody.string(), BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    baseEntity.message?.show()
                    getView().editSuccess()
                }
            }

            override fun onError(e: Throwable) {
                getView().onFailed("编辑失败")
            }

            override fun onComplete() {

            }
        }, isFields = true) {
            putAll(idAndNameEntity.dataToMap())
        }
    }

    fun editSort(nextId: String, preId: String) {
        // Both ids are posted under the keys nextId and preId; success calls sortSuccess. The view
        // must supply the two category ids as the server expects, since nothing here checks them.
        RetrofitUtils.getInstance().post("/user/doctor/quick/updateCateSort", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(responseBody: ResponseBody) {
                val baseEntity = JSONObject.parseObject(responseBody.string(), BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    baseEntity.message?.show()
                    getView().sortSuccess()
                }
            }

            override fun onError(e: Throwable) {
                getView().onFailed("修改失败")
            }

            override fun onComplete() {

            }
        }, isFields = true) {
            // Parameter order in the map follows these two puts; nextId goes first.
            put("nextId", nextId)
            put("preId", preId)
        }
    }

    fun deleteCate(id: String) {
        // Unlike deleteQuick, this observer adds its Disposable to compositeDisposable, so
        // detaching the view disposes a pending delete.
        HttpManager.getInstance().instanceRetrofit(ApiService::class.java)
            .deleteCate(id)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity) {
                    if (t.code == 200) {
                        t.message?.show()
                        getView().deleteSuccess()
                    } else {
                        // A non-200 reply passes the server's own message to onFailed, where the
                        // other methods in this class stay silent.
                        getView().onFailed(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    // Network or conversion errors fall back to a fixed failure text.
                    getView().onFailed("删除失败")
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * super.detachView runs first, then clear() disposes any outstanding list, add, edit, sort or
     * delete subscription.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }
}
