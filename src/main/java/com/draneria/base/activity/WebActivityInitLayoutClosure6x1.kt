/*
 * Wires the two share buttons of WebActivity's share dialog. Each click passes activity.url,
 * activity.shareTitle, a fixed description and the captured bitmap to WxUtil.shareWebPage, then
 * dismisses activity.shareDialog. The two handlers differ only in the integer they pass: 0 for
 * weChat and 1 for weChatPyq. Of the listener callbacks, only success gives feedback, a message
 * through show. Every other outcome is ignored.
 */
package com.draneria.base.activity

import android.graphics.Bitmap
import androidx.appcompat.widget.LinearLayoutCompat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.draneria.base.utils.wx.OnWeChatShareListener
import com.draneria.base.utils.wx.WxUtil
import com.draneria.utils.show

/**
 * Implements Function2 so WebActivity can pass it wherever a (LinearLayoutCompat,
 * LinearLayoutCompat) -> Unit lambda is expected. The one bitmap is shared by both buttons.
 */
internal class WebActivityInitLayoutClosure6x1(
    private val activity: WebActivity,
    private val bitmap: Bitmap
) : Function2<LinearLayoutCompat, LinearLayoutCompat, Unit> {

    override fun invoke(weChat: LinearLayoutCompat, weChatPyq: LinearLayoutCompat) {
        weChat.setOnClickListener {
            WxUtil.shareWebPage(
                activity,
                bitmap,
                0,
                activity.url,
                activity.shareTitle,
                "医生攻略",
                object : OnWeChatShareListener {
                    // Denied, cancel, error, failed-send and start all do nothing here.
                    override fun onWeChatShareAuthDenied(baseResp: SendMessageToWX.Resp?) {
                    }

                    override fun onWeChatShareCancel(baseResp: SendMessageToWX.Resp?) {
                    }

                    override fun onWeChatShareError(baseResp: SendMessageToWX.Resp?) {
                    }

                    override fun onWeChatShareSentFailed(baseResp: SendMessageToWX.Resp?) {
                    }

                    override fun onWeChatShareStart() {
                    }

                    override fun onWeChatShareSuccess(baseResp: SendMessageToWX.Resp?) {
                        show("分享成功")
                    }
                })
            // Called right after shareWebPage without waiting for the listener, so the dialog
            // closes whatever the share outcome.
            activity.shareDialog.dismiss()
        }

        weChatPyq.setOnClickListener {
            // Same as the weChat handler except that the integer argument is 1.
            WxUtil.shareWebPage(
                activity,
                bitmap,
                1,
                activity.url,
                activity.shareTitle,
                "医生攻略",
                object : OnWeChatShareListener {
                    override fun onWeChatShareAuthDenied(baseResp: SendMessageToWX.Resp?) {
                    }

                    override fun onWeChatShareCancel(baseResp: SendMessageToWX.Resp?) {
                    }

                    override fun onWeChatShareError(baseResp: SendMessageToWX.Resp?) {
                    }

                    override fun onWeChatShareSentFailed(baseResp: SendMessageToWX.Resp?) {
                    }

                    override fun onWeChatShareStart() {
                    }

                    override fun onWeChatShareSuccess(baseResp: SendMessageToWX.Resp?) {
                        show("分享成功")
                    }
                })
            activity.shareDialog.dismiss()
        }
    }
}
