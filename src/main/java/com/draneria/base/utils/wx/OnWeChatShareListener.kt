/*
 * Callbacks for one WeChat share: a start signal, then success, send failure, denial, cancellation
 * or error, each receiving the SDK's possibly null response.
 */
package com.draneria.base.utils.wx

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

interface OnWeChatShareListener {

    fun onWeChatShareStart()

    fun onWeChatShareSuccess(resp: SendMessageToWX.Resp?)

    fun onWeChatShareSentFailed(resp: SendMessageToWX.Resp?)

    fun onWeChatShareAuthDenied(resp: SendMessageToWX.Resp?)

    fun onWeChatShareCancel(resp: SendMessageToWX.Resp?)

    fun onWeChatShareError(resp: SendMessageToWX.Resp?)

}
