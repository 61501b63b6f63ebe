/*
 * Connects the app to the Tencent IM SDK: it initializes the SDK, fetches a user signature from
 * the app's own server, logs the user in and syncs their IM profile with locally stored user info.
 * `init` must run first so that `initImSDK` can read the SDK app ID from a string resource.
 * `initSDKLogin` chains initialization and login. A kicked-offline callback shows one blocking
 * dialog and hands the user's choice back to the caller's listener.
 */
package com.draneria.medical.doctor.home.service_impl

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSONObject
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.draneria.base.BaseApplication
import com.draneria.base.R
import com.draneria.base.entity.LoginEvent
import com.draneria.base.utils.SPUtil
import com.draneria.medical.doctor.home_export.service.IMService
import com.draneria.mvp.manager.AppManager
import com.draneria.network.HttpManager
import com.draneria.network.api.RequestApi
import com.draneria.network.utils.RetrofitUtils
import com.draneria.utils.LogUtil
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus

class IMServiceImpl : IMService {

    /**
     * Set only by `init` with a non-null context, and read only to resolve the SDK app ID.
     */
    private var context: Context? = null

    /**
     * Returns the result of `TUILogin.init`, so `initSDKLogin` skips login when initialization
     * reports false.
     */
    override fun initImSDK(imKickedOfflineListener: IMService.IMKickedOfflineListener?): Boolean {
        val config = V2TIMSDKConfig()
        config.logLevel = 4
        val application = BaseApplication.getApplication()
        // Captured by the listener closure and shared by every kicked-offline event, so repeated
        // events reuse one flag.
        var isShow = false
        // The app ID comes from the `home_im_sdk` string parsed as an Int, or 0 when `init` has
        // not stored a context yet.
        return TUILogin.init(
            application,
            context?.getString(R.string.home_im_sdk)?.toInt() ?: 0,
            config,
            object : V2TIMSDKListener() {
                override fun onKickedOffline() {
                    super.onKickedOffline()
                    // The stored login flag is cleared before any UI runs, even if no activity is
                    // available to show the dialog.
                    SPUtil.Login.setLogin(false)
                    val activity = AppManager.getInstance().currentActivity()
                    // With no current activity, nothing is posted or shown.
                    activity?.runOnUiThread {
                        // While a dialog is already open, later events return here, so at most one
                        // dialog appears at a time.
                        if (isShow) return@runOnUiThread
                        isShow = true
                        EventBus.getDefault().post(
                            LoginEvent(2)
                        )
                        // The dialog cannot be cancelled, so the user must pick one of the two
                        // buttons.
                        MaterialDialog(activity).show {
                            cancelable(false)
                            title(text = "下线通知")
                            message(text = "您已经在其他端登录了当前账号，是否重新登录？")
                            // Each button resets the flag before dismissing, so a later kick can
                            // show a new dialog. Each button then posts its own `LoginEvent` value
                            // and calls the matching listener method.
                            negativeButton(text = "退出") { dialog ->
                                isShow = false
                                EventBus.getDefault().post(
                                    LoginEvent(1)
                                )
                                dialog.dismiss()
                                imKickedOfflineListener?.logout()
                            }
                            positiveButton(text = "重新登录") { dialog ->
                                isShow = false
                                EventBus.getDefault().post(
                                    LoginEvent(3)
                                )
                                dialog.dismiss()
                                imKickedOfflineListener?.logBackIn()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Asks the server for a user signature for `userId`, then logs in to IM with it. Every failure
     * path ends in `imLoginCallback.onError`.
     */
    override fun loginIm(userId: String, imLoginCallback: IMService.IMLoginCallback?) {
        val observer : Observer<ResponseBody> =  object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(data: ResponseBody) {
                    // An unreadable or non-JSON body becomes null and falls through to the else
                    // branch.
                    val json = try { JSONObject.parseObject(data.string()) } catch (e: Exception) { null }
                    if (json != null && json.getIntValue("code") == 200) {
                        val userSig = json.getString("data")//签名
                        TUILogin.login(userId, userSig, object : V2TIMCallback {
                            override fun onError(code: Int, desc: String?) {
                                LogUtil.e(
                                    "============> IM 登录失败：错误码->${code}，错误信息->${desc} <============"
                                )
                                imLoginCallback?.onError(code, desc)
                            }

                            // After login, the user's own profile is fetched so its avatar and
                            // nickname can be replaced with the locally stored values.
                            override fun onSuccess() {
                                LogUtil.d("============> IM 登录成功!!! <============")
                                val userIDList = arrayListOf(userId)
                                V2TIMManager.getInstance()
                                    .getUsersInfo(
                                        userIDList,
                                        object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                                            override fun onSuccess(infoList: List<V2TIMUserFullInfo>?) {
                                                val fullInfo = if (infoList == null) null else infoList[0]
                                                if (fullInfo != null) {
                                                    // An empty or missing stored avatar sets `faceUrl`
                                                    // to "" instead of null.
                                                    fullInfo.faceUrl = if (SPUtil.getUserInfoEntity()?.avatar.isNullOrEmpty()) "" else SPUtil.getUserInfoEntity()?.avatar
                                                }
                                                if (fullInfo != null) {
                                                    fullInfo.nickname = SPUtil.getUserInfoEntity()?.name
                                                }
                                                //修改IM用户资料
                                                V2TIMManager.getInstance()
                                                    .setSelfInfo(fullInfo, null)
                                            }

                                            // A failed profile fetch is ignored and does not
                                            // affect the login result.
                                            override fun onError(code: Int, desc: String?) {}
                                        })
                                // Success is reported as soon as login completes, without waiting
                                // for the profile fetch or update.
                                imLoginCallback?.onSuccess()
                            }
                        })
                    } else {
                        LogUtil.e(
                            "============> IM 登录失败：获取签名失败 <============"
                        )
                        // The server's code is forwarded, or -200 when the body could not be
                        // parsed, for example a non-JSON reply.
                        imLoginCallback?.onError(json?.getIntValue("code") ?: -200, null)
                    }
                }
                override fun onError(e: Throwable) {
                    LogUtil.e(
                        "============> IM 登录失败：错误码->-200，错误信息->${e.message} <============"
                    )
                    // Network or stream errors also use -200, with the exception message as the
                    // description.
                    imLoginCallback?.onError(-200, e.message)
                }

                override fun onComplete() {}
            }
        // Null values are filtered out before the request. Since `userId` is non-null, the query
        // always carries exactly one `identifier` entry.
        val b: MutableMap<String, Any?> = mutableMapOf()
        b["identifier"] = userId
        RetrofitUtils.getInstance()
        HttpManager.getInstance()
            .instanceRetrofit<RequestApi>(RequestApi::class.java)
            .get("/system/m/tim/getUsersig", b.filterValues { it != null }.mapValues { it.value!! })
            .compose(HttpManager.rxUd())
            .subscribe(observer)

    }

    /**
     * Login is attempted only when SDK initialization returns true.
     */
    override fun initSDKLogin(userId: String, imLoginCallback: IMService.IMLoginCallback?,imKickedOfflineListener: IMService.IMKickedOfflineListener?) {
        if(initImSDK(imKickedOfflineListener)){
            loginIm(userId,imLoginCallback)
        }
    }

    /**
     * Logout is skipped when no user is logged in.
     */
    override fun logoutIm() {
        if (TUILogin.isUserLogined()) {
            TUILogin.logout(null)
        }
    }

    /**
     * A null argument keeps any previously stored context.
     */
    override fun init(context: Context?) {
        if (context != null) {
            this.context = context
        }
    }

}
