/*
 * Presenter for a patient prescription screen: it checks and submits new or edited prescriptions,
 * loads an existing prescription, the patient case, the prescription id for an order, a template
 * URL, dictionary lists and shop SKUs, and hands each result to the view. Requests go either
 * through a Retrofit service from HttpManager composed with rxUd(), or through RetrofitUtils.post
 * with a parameter map. The anonymous observers add their subscriptions to compositeDisposable,
 * and detachView clears it. Some calls show the loading state with beforeNetwork/afterNetwork;
 * others report nothing until a result or an error arrives.
 */
package com.draneria.medical.doctor.home.patient.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.draneria.base.activity.impl.IBaseService
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseEntity2
import com.draneria.base.entity.DictionaryEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.dictionaryData
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.entity.HerbalDetailEntity
import com.draneria.medical.doctor.home.entity.PatientCaseEntity
import com.draneria.medical.doctor.home.entity.RecipeEntity
import com.draneria.medical.doctor.home.entity.SelectSkuByShopEntity
import com.draneria.medical.doctor.home.entity.TemplateUpdateEntity
import com.draneria.medical.doctor.home.entity.params.ParamRecipe
import com.draneria.medical.doctor.home.model.PrIdByOrderId
import com.draneria.medical.doctor.home.patient.contract.HomePatientRecipeContract
import com.draneria.medical.doctor.home.patient.model.HomePatientRecipeModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.dataToMap
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody

class HomePatientRecipePresenter : BaseMVPPresenter<HomePatientRecipeContract.View, HomePatientRecipeContract.Model>() {
    override fun createModel(): HomePatientRecipeContract.Model = HomePatientRecipeModel()

    var signNum = 1
    /**
     * Shows loading at once, then waits two seconds on Observable.timer before asking for the sign
     * status of id; HomePatientRecipePresenterIsSignClosure1x1, which receives this presenter and
     * id, handles the response.
     */
    fun isSign(id: String) {
        view.beforeNetwork()
        Observable.timer(2, TimeUnit.SECONDS).subscribe {
            HttpManager.getInstance().instanceRetrofit(IBaseService::class.java).isSign(id).compose(HttpManager.rxUd())
                .subscribe(HomePatientRecipePresenterIsSignClosure1x1(this, id))
        }
    }

    /**
     * Asks for the template URL of id. A non-200 code or null data sends nothing to the view, but
     * afterNetwork still runs in onComplete. On error only onFailed is called.
     */
    fun templateUpload(id: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).templateUpload(id).compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<TemplateUpdateEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<TemplateUpdateEntity>) {
                    if (t.code != 200 || t.data == null) return

                    // A null templateUrl reaches the view as an empty string.
                    view.templateUpdate(id, t.data?.templateUrl ?: "")
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }
            })
    }

    fun addRecipe(recipe: ParamRecipe) {
        // Only a non-null empty list is rejected: a null child gives null == true, which is false,
        // so the request goes ahead.
        if (recipe.child?.isEmpty() == true) {
            show("请填写药品")
            return
        }
        if (TextUtils.isEmpty(recipe.diagnosis)) {
            show("请输入诊断结果")
            return
        }
        // The trailing lambda fills the request parameters from the recipe's fields through
        // dataToMap.
        RetrofitUtils.getInstance().post("/hospital/doctor/pres/add", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                // The body can be read only once, so it is turned into a string here and parsed
                // with fastjson into BaseEntity.
                val baseEntity = JSONObject.parseObject(t.string(), BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    // On success the new prescription id from data goes to the view, or "" if the
                    // server sent none.
                    view.addSuccess(baseEntity.data ?: "")
                } else {
                    view.onFailed(baseEntity.message)
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
            }

        }, false, true) {
            putAll(dataToMap(recipe))
        }
    }

    /**
     * Edits an existing prescription with the same checks as addRecipe, sending prId with the
     * recipe fields.
     */
    fun changeRecipe(recipe: ParamRecipe, prId: String) {
        if (recipe.child?.isEmpty() == true) {
            show("请填写药品")
            return
        }
        if (TextUtils.isEmpty(recipe.diagnosis)) {
            show("请输入诊断结果")
            return
        }

        RetrofitUtils.getInstance().post("/hospital/doctor/pres/update", object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onNext(t: ResponseBody) {
                val baseEntity = JSONObject.parseObject(t.string(), BaseEntity::class.java)
                if (baseEntity.code == 200) {
                    // On success this passes the caller's prId, not response data, so the view
                    // handles add and update the same way.
                    view.addSuccess(prId)
                } else {
                    view.onFailed(baseEntity.message)
                }
            }

            override fun onError(e: Throwable) {
                view.onFailed(e.message)
            }

            override fun onComplete() {
            }
        }, false, true) {
            putAll(dataToMap(recipe))
            // This is set after putAll, so it replaces any prId key that dataToMap produced.
            this["prId"] = prId
        }
    }

    /**
     * Looks up the prescription belonging to an order. No loading state is shown, and errors are
     * ignored.
     */
    fun getRecipeId(orderId: String) {
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).getPrIdByOrderId(orderId).compose(HttpManager.rxUd())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onNext(t: ResponseBody) {
                    val entity: BaseEntity2<PrIdByOrderId> =
                        GsonUtils.fromJson(t.string(), HomePatientRecipePresenterGetRecipeIdOnNextEntityClosure1x1().type)
                    if (entity.code == 200) {
                        // With null data the view still gets a call, with prId "" and medicineType
                        // 1.
                        view.recipeSuccess(entity.data?.prId ?: "", entity.data?.medicineType ?: 1)
                        // The drug list is sent only when it holds items, so a null or empty child
                        // list leaves the view's list untouched.
                        if (!entity.data?.child.isNullOrEmpty()) {
                            view.recipeDrugListSuccess(entity.data?.child ?: listOf())
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    // 获取处方信息
    fun getRecipeInfo(recipeId: String) {
        // An empty id returns before any request, so the view never sees beforeNetwork for it.
        if (recipeId.isEmpty()) return
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).getRecipeInfo(recipeId).compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<RecipeEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<RecipeEntity>) {
                    if (t.code == 200) {
                        // A 200 response with null data is dropped without telling the view.
                        t.data?.apply {
                            view.recipeInfoSuccess(this)
                        }
                    } else {
                        t.message?.let { show(it) }
                    }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }

            })
    }


    // 获取字典
    fun getDict() {
        // Starts three independent dictionary requests, so their results may arrive in any order.
        // Only the list callbacks forward data, and an empty list is ignored.
        dictionaryData("pd", object : BaseResponse<DictionaryEntity>(DictionaryEntity::class.java, view, compositeDisposable) {
            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: DictionaryEntity) {
            }

            override fun onSuccess(entity: List<DictionaryEntity>) {
                if (entity.isEmpty()) return
                view.frequency(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }

        })
        dictionaryData("jf", object : BaseResponse<DictionaryEntity>(DictionaryEntity::class.java, view, compositeDisposable) {
            override fun onStartNetwork(disposable: Disposable) {
            }

            override fun onSuccess(entity: DictionaryEntity) {

            }

            override fun onSuccess(entity: List<DictionaryEntity>) {
                if (entity.isEmpty()) return
                view.jianfa(entity)
            }

            override fun onFailure(message: String) {
            }

            override fun onFinishNetwork() {
            }
        })
        // The third dictionary request uses a named closure that also receives this presenter.
        dictionaryData(
            "ff",
            HomePatientRecipePresenterGetDictClosure3(this, DictionaryEntity::class.java, view, compositeDisposable)
        )
    }

    /**
     * The same oldList reference goes both to the parameter builder (with shopId and type) and to
     * the response handler.
     */
    fun selectSkuByShop(oldList: MutableList<HerbalDetailEntity>, shopId: String, type: Int) {
        val url = "/shopstore/api/doctor/drugs/selectSkuByShop"
        RetrofitUtils.getInstance().post(
            url,
            HomePatientRecipePresenterSelectSkuByShopClosure(
                this,
                oldList,
                SelectSkuByShopEntity::class.java,
                view,
                compositeDisposable
            ),
            false,
            true,
            params = HomePatientRecipePresenterSelectSkuByShopClosure2(shopId, type, oldList)
        )
    }

    // 获取患者信息
    fun getPatientCaseInfo(orderId: String) {
        if (orderId.isEmpty()) return
        // orderId is passed as both arguments of getPatientCaseInfo.
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java).getPatientCaseInfo(orderId, orderId).compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity2<PatientCaseEntity>> {
                override fun onSubscribe(d: Disposable) {
                    view.beforeNetwork()
                    compositeDisposable.add(d)
                }

                override fun onNext(t: BaseEntity2<PatientCaseEntity>) {
                    if (t.code == 200) {
                        // As in getRecipeInfo, a 200 response with null data is dropped without
                        // telling the view.
                        t.data?.apply {
                            view.getCaseInfoSuccess(this)
                        }
                    } else {
                        t.message?.let { show(it) }
                    }
                }

                override fun onError(e: Throwable) {
                    view.onFailed(e.message)
                }

                override fun onComplete() {
                    view.afterNetwork()
                }

            })
    }

    /**
     * Collects the request subscriptions so that detaching the view can cancel them together.
     */
    val compositeDisposable = CompositeDisposable()

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // clear() disposes every held subscription but keeps the container usable, so the
        // presenter can start new requests if a view attaches again.
        compositeDisposable.clear()
    }
}
