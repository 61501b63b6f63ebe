/*
 * Presenter for the doctor home screen that loads update info, intro articles, doctor messages and
 * pending home-visit orders, and drives the real-name authentication flow. It mixes three request
 * styles: an Rx call through HttpManager, callback requests through RetrofitUtils whose
 * disposables go into compositeDisposable, and loadNetwork blocks tied to a LifecycleOwner. In the
 * auth flow, isAuth succeeding sets isGoAuth, which then stops getFddAuthData; a 1001 reply routes
 * through isSignature instead. detachView clears the collected disposables.
 */
package com.draneria.medical.doctor.home.presenter

import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Get
import com.drake.net.Post
import com.draneria.base.entity.BaseEntity
import com.draneria.base.entity.BaseNetEntity
import com.draneria.base.entity.BaseNetListEntity
import com.draneria.base.http.BaseResponse
import com.draneria.base.http.loadNetwork
import com.draneria.medical.doctor.home.api.ApiHome
import com.draneria.medical.doctor.home.contract.HomeContract
import com.draneria.medical.doctor.home.entity.CheckVersionEntity
import com.draneria.medical.doctor.home.entity.DoctorMsgEntity
import com.draneria.medical.doctor.home.entity.FddAuthEntity
import com.draneria.medical.doctor.home.entity.IntroEntity
import com.draneria.medical.doctor.home.entity.VisitOrderEntity
import com.draneria.medical.doctor.home.model.HomeModel
import com.draneria.mvp.BaseMVPPresenter
import com.draneria.network.HttpManager
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.show

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class HomePresenter : BaseMVPPresenter<HomeContract.IHomeView, HomeContract.IHomeModel>() {

    /**
     * Only the RetrofitUtils callbacks add to this, from onStartNetwork; the checkVersion
     * subscription is not added here.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Set to true only when isAuth gets code 200, and never reset here; while true, getFddAuthData
     * returns without a request.
     */
    private var isGoAuth = false

    override fun createModel(): HomeContract.IHomeModel = HomeModel()

    /**
     * 是否签名
     */
    private fun isSignature() {

        // Runs under the presenter's own owner; a null or empty data string opens the signature
        // screen, otherwise the view is told authentication succeeded.
        loadNetwork(owner) {
            val isSignature = Get<BaseNetEntity<String>>("/hospital/doctor/autograph/newInfo").await()
            if (isSignature.data.isNullOrEmpty()) {
                ARouter.getInstance().build("/mine/signatureActivity").navigation()
            } else {
                view.isAuthSuccess()
            }
        }
    }

    /**
     * 界面是否需要更新判断
     */
    fun checkVersion() {
        // The version label and channel are fixed strings; the result reaches the view only
        // through onSuccess for a single entity.
        HttpManager.getInstance().instanceRetrofit(ApiHome::class.java)
            .checkVersion("医生端安卓", "prod")
            .compose(HttpManager.rxUd())
            .subscribe(object : BaseResponse<CheckVersionEntity>(CheckVersionEntity::class.java) {
                override fun onFailure(message: String) {
                    message.show()
                }

                override fun onSuccess(entity: CheckVersionEntity) {
                    // Dots are stripped and the digits read as one integer, so server "2.1.0"
                    // gives 210 against app "2.0.9" giving 209, and 210 > 209 means an update.
                    val version = entity.version
                    // 去掉版本号中的点后按整数比较
                    val isShowVersion = version?.replace(".", "")?.toInt()
                        ?.compareTo(AppUtils.getAppVersionName().replace(".", "").toInt()) ?: 0
                    // A null server version yields 0, and equal versions also give 0, so no update
                    // prompt is shown in either case.
                    if (isShowVersion > 0) {
                        view.checkVersion(entity)
                    }
                }

                override fun onFinishNetwork() {}

                override fun onStartNetwork(disposable: Disposable) {}

                override fun onSuccess(entity: List<CheckVersionEntity>) {}
            })
    }

    /**
     * 获取法大大认证所需要的数据
     */
    fun getFddAuthData(lifecycleOwner: LifecycleOwner) {
        // Skips the request after isAuth has already reported a successful authentication.
        if (isGoAuth) {
            return
        }
        loadNetwork(lifecycleOwner) {
            val data =
                Post<BaseNetEntity<FddAuthEntity>>("/hospital/fdd/auth/doctorRealNameAuth").await()
            // Any non-200 code or null data is dropped silently, so the view gets no callback.
            if (data.code == 200) {
                data.data?.let {
                    view.fddAuthDataSuccess(it)
                }
            }
        }
    }

    /**
     * 是否已通过法大大认证
     */
    fun isFddAuth(
        customerId: String,
        fddTransactionNo: String,
        fddTransactionUrl: String,
        lifecycleOwner: LifecycleOwner
    ) {
        // The request block is built from the three transaction values plus this presenter, so the
        // closure can report results back to the view.
        loadNetwork(
            lifecycleOwner,
            block = HomePresenterIsFddAuthClosure(customerId, fddTransactionNo, this, fddTransactionUrl)
        )
    }


    /**
     * 是否已通过法大大认证
     */
    fun isAuth() {
        RetrofitUtils.getInstance().post(
            "/hospital/fdd/auth/pharRealNameAuth",
            object : BaseResponse<BaseEntity>(BaseEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                // The raw JSON is parsed again into BaseEntity so the business code can be checked
                // directly.
                override fun onSuccess(json: String) {
                    super.onSuccess(json)
                    val jsonObject = JSONObject.parseObject(json, BaseEntity::class.java)
                    // 200 marks authentication as reached and passes data, or an empty string when
                    // it is null, to the view; 1002 shows the server message; 1001 checks the
                    // signature; other codes do nothing.
                    if (jsonObject.code == 200) {
                        isGoAuth = true
                        view.isAuth(jsonObject.data ?: "")
                    } else if (1002 == jsonObject.code) {
                        jsonObject.message?.show()
                    } else if (1001 == jsonObject.code) { //未填写签名
                        isSignature()
                    }
                }

                override fun onFailure(message: String) {}

                override fun onFinishNetwork() {}

                override fun onSuccess(entity: BaseEntity) {}

                override fun onSuccess(entity: List<BaseEntity>) {}
            })
    }

    /**
     * 医生介绍
     */
    fun getIntro() {
        RetrofitUtils.getInstance().get(
            "/cms/doctor/know/listIntro",
            object : BaseResponse<IntroEntity>(IntroEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                // The server returns a list, so only the list overload forwards data; the
                // single-entity overload stays empty.
                override fun onSuccess(entity: List<IntroEntity>) {
                    view.listIntro(entity)
                }

                override fun onFailure(message: String) {}

                override fun onFinishNetwork() {}

                override fun onSuccess(entity: IntroEntity) {}
            })
    }

    /**
     * 医生的消息
     */
    fun doctorMsgList(count: Int) {
        RetrofitUtils.getInstance().get("/hospital/doctor/con/order/getDocConIndexOrderList",
            object : BaseResponse<DoctorMsgEntity>(DoctorMsgEntity::class.java) {
                override fun onStartNetwork(disposable: Disposable) {
                    compositeDisposable.add(disposable)
                }

                // The message list is passed to the view unchanged; failures are ignored.
                override fun onSuccess(entity: List<DoctorMsgEntity>) {
                    view.doctorMsgList(entity)
                }

                override fun onFailure(message: String) {}

                override fun onFinishNetwork() {}

                override fun onSuccess(entity: DoctorMsgEntity) {}
            },
            {
                // The caller's count is sent as a request parameter.
                put("count", count)
            })
    }

    /**
     * 待上门订单
     */
    fun getVisitOrder(page: Int, lifecycleOwner: LifecycleOwner) {
        loadNetwork(lifecycleOwner) {
            val response = Get<BaseNetListEntity<VisitOrderEntity>>(
                "/interview/doctor/itv/order/page",
                block = HomePresenterGetVisitOrderResponseClosure1x1(page)
            ).await()
            if (response.code == 200) {
                // Null data becomes an empty list, so the view still receives a list on code 200.
                view.visitList(response.data?.list ?: emptyList())
            }
        }
    }

    override fun detachView(owner: LifecycleOwner) {
        super.detachView(owner)
        // Clearing after the base detach disposes every tracked RetrofitUtils request, so late
        // callbacks do not reach a detached view.
        compositeDisposable.clear()
    }

}
