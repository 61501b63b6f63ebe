/*
 * Runs the network calls behind a doctor survey screen: loading the question list, submitting
 * answers, loading the doctor's earlier chosen options for one survey, and checking whether the
 * survey is already finished. Every request goes through HttpManager's Retrofit instance and
 * compose(HttpManager.rxUd()), and its result is passed to the attached SurveyContract.View.
 * getData and add put their subscriptions into one shared CompositeDisposable, which detachView
 * clears.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.draneria.base.entity.BaseEntity
import com.draneria.base.http.BaseResponse
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.SurveyContract
import com.draneria.medical.doctor.home.entity.QuestionDetailEntity
import com.draneria.medical.doctor.home.entity.QuestionEntity
import com.draneria.medical.doctor.home.model.SurveyModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class SurveyPresenter : BaseMVPPresenter<SurveyContract.View, SurveyContract.Model>() {
    /**
     * Holds the subscriptions from getData (passed into BaseResponse) and add (added in
     * onSubscribe). clear() disposes them but leaves the container usable, so a later request on
     * the same presenter can still add to it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()


    fun getData() {
        RetrofitUtils.getInstance()
        HttpManager.getInstance()
            .instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/survey/listQuestion", linkedMapOf<String, Any>())
            .compose(HttpManager.rxUd())
            .subscribe(object :
                BaseResponse<QuestionEntity>(
                    QuestionEntity::class.java,
                    view,
                    compositeDisposable
                ) {
                override fun onStartNetwork(d: Disposable) {
                }

                override fun onSuccess(entity: QuestionEntity) {
                }

                // Only this list callback updates the view. The single-object, start, finish and
                // failure callbacks are empty, so the view gets nothing unless a list arrives.
                override fun onSuccess(entity: List<QuestionEntity>) {
                    (view as SurveyContract.View).success(entity)
                }

                override fun onFinishNetwork() {
                }

                override fun onFailure(message: String) {
                }
            })
    }


    fun add(list : QuestionDetailEntity) {

        HttpManager.getInstance()
            .instanceRetrofit(ApiHome::class.java)
            .addQuestion(list)
            .compose(HttpManager.rxUd())
            .subscribe(object : Observer<BaseEntity> {
                // Registering the disposable first lets detachView cancel this upload. The
                // progress message appears before the request is sent.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    view.beforeNetwork("正在提交")
                }

                override fun onNext(t: BaseEntity) {
                    // A 200 code counts as success. Any other code passes the server's own message
                    // on, so a response with code 500 and message "x" calls onFailed("x") and
                    // shows no toast.
                    if (t.code == 200) {
                        view.addSuccess()
                        "提交成功".show()
                    } else view.onFailed(t.message)
                }

                // Errors from the transport or from parsing do not carry their own message. They
                // always show the same fixed failure text.
                override fun onError(e: Throwable) {
                    view.onFailed("提交失败")
                }

                override fun onComplete() {
                    view.afterNetwork()
                }

            })
    }


    /**
     * The base detach runs first, then pending requests are cancelled, so later callbacks from
     * getData or add no longer reach this presenter.
     */
    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        compositeDisposable.clear()
    }

    override fun createModel(): SurveyContract.Model {
        return SurveyModel()
    }

    /**
     * The surveyId is sent as the query parameter "surveyId". Only a list result reaches the view,
     * through historySuccess.
     */
    fun questionOption(surveyId : String) {
        RetrofitUtils.getInstance()
        HttpManager.getInstance()
            .instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/survey/listMyOption", linkedMapOf<String, Any>("surveyId" to surveyId))
            .compose(HttpManager.rxUd())
            .subscribe(object :
                BaseResponse<QuestionDetailEntity.Option>(QuestionDetailEntity.Option::class.java) {
                override fun onStartNetwork(d: Disposable) {
                }

                override fun onSuccess(entity: QuestionDetailEntity.Option) {
                }

                override fun onSuccess(entity: List<QuestionDetailEntity.Option>) {
                    (view as SurveyContract.View).historySuccess(entity)
                }


                override fun onFinishNetwork() {
                }
                override fun onFailure(message: String) {
                }
            })
    }

    fun isAdd(){
        RetrofitUtils.getInstance()
        HttpManager.getInstance()
            .instanceRetrofit(RequestApi::class.java)
            .get("/cms/doctor/survey/isFinished", linkedMapOf<String, Any>())
            .compose(HttpManager.rxUd())
            .subscribe(object :
                BaseResponse<QuestionDetailEntity>(QuestionDetailEntity::class.java) {


                override fun onSuccess(entity: QuestionDetailEntity) {

                }

                override fun onSuccess(entity: List<QuestionDetailEntity>) {

                }


                // Reads the raw JSON body instead of a typed entity, because the answer is a plain
                // flag in BaseEntity.data.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    val baseEntity = JSONObject.parseObject(json,BaseEntity::class.java)
                    if(baseEntity.code == 200) {
                        // Kotlin's toBoolean is true only for "true", ignoring case. So data
                        // "TRUE" gives true, "yes" gives false, and a null data falls back to
                        // "false" and gives false. When the code is not 200, isAddSuccess is never
                        // called.
                        view.isAddSuccess((baseEntity.data ?: "false").toBoolean())
                    }

                }

                override fun onStartNetwork(d: Disposable) {
                }


                override fun onFinishNetwork() {
                }
                override fun onFailure(message: String) {
                }
            })
    }
}
