package com.draneria.medical.doctor.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.draneria.base.R
import com.draneria.base.utils.wx.AccessTokenInfo
import com.draneria.base.utils.wx.WeChatUserInfo
import com.draneria.base.utils.wx.WxUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 微信回调页：授权登录（SendAuth）换取 access_token 与用户信息后交给 [WxUtil] 的监听；分享结果交给分享监听
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        val appId = getString(R.string.wechat_app_id)
        if (WXAPIFactory.createWXAPI(this, appId, false).handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        when (resp) {
            is SendAuth.Resp -> onAuthResp(resp)
            is SendMessageToWX.Resp -> onShareResp(resp)
        }
        finish()
    }

    private fun onAuthResp(resp: SendAuth.Resp) {
        val listener = WxUtil.mOnWeChatAuthLoginListener ?: return
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> WxUtil.getAccessToken(
                getString(R.string.wechat_app_id), getString(R.string.wechat_app_secret), resp.code,
                object : WxObserver<AccessTokenInfo>() {
                    override fun onNext(t: AccessTokenInfo) {
                        if (!t.isSuccess()) {
                            listener.onWeChatAuthLoginError(t.errcode, t.errmsg)
                            return
                        }
                        WxUtil.getWeChatUserInfo(t.access_token, t.openid, object : WxObserver<WeChatUserInfo>() {
                            override fun onNext(user: WeChatUserInfo) {
                                if (user.errcode != null && user.errcode != 0) listener.onWeChatAuthLoginError(user.errcode, user.errmsg)
                                else listener.onWeChatAuthLoginSuccess(t, user)
                            }
                        })
                    }
                })
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener.onWeChatAuthLoginCancel()
            BaseResp.ErrCode.ERR_AUTH_DENIED -> listener.onWeChatAuthLoginAuthDenied()
            else -> listener.onWeChatAuthLoginError(resp.errCode, resp.errStr)
        }
    }

    private fun onShareResp(resp: SendMessageToWX.Resp) {
        val listener = WxUtil.mOnWeChatShareListener ?: return
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> listener.onWeChatShareSuccess(resp)
            BaseResp.ErrCode.ERR_SENT_FAILED -> listener.onWeChatShareSentFailed(resp)
            BaseResp.ErrCode.ERR_AUTH_DENIED -> listener.onWeChatShareAuthDenied(resp)
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener.onWeChatShareCancel(resp)
            else -> listener.onWeChatShareError(resp)
        }
    }

    /**
     * 微信接口请求的回调：出错交给授权监听
     */
    private abstract class WxObserver<T : Any> : Observer<T> {
        override fun onSubscribe(d: Disposable) {}
        override fun onError(e: Throwable) {
            WxUtil.mOnWeChatAuthLoginListener?.onWeChatAuthLoginError(null, e.message)
        }

        override fun onComplete() {}
    }
}
