package com.draneria.base.utils.wx

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.draneria.base.R
import com.draneria.network.HttpManager
import com.draneria.utils.show
import io.reactivex.rxjava3.core.Observer
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * @Description: 微信工具类
 */
object WxUtil {

    //微信好友场景
    const val WECHAT_FRIEND = 0
    //微信朋友圈场景
    const val WECHAT_MOMENT = 1

    //微信API对象
    private var iwxapi: IWXAPI? = null
    //微信授权登录监听
    var mOnWeChatAuthLoginListener: OnWeChatAuthLoginListener? = null
    //微信分享监听
    var mOnWeChatShareListener: OnWeChatShareListener? = null

    /**
     * 创建并获取微信API对象
     * @param context 上下文对象
     * @return 微信API对象
     */
    private fun getWXAPI(context: Context): IWXAPI? {
        //如果微信API对象为null，则创建并注册
        if (iwxapi == null) {
            // Created and registered only on the first call; later calls reuse this object
            // whatever context they pass, and always with the same app id.
            iwxapi = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id), false)
            iwxapi?.registerApp(context.getString(R.string.wechat_app_id))
        }
        return iwxapi
    }

    /**
     * 微信文本分享
     * @param context 上下文对象
     * @param content 分享内容
     * @param scene 分享场景
     * @param listener 微信分享监听
     * @return 分享是否发送成功
     */
    fun shareText(context: Context, content: String, scene: Int, listener: OnWeChatShareListener): Boolean {
        if (!judgeCanGo(context)) {
            return false
        }
        // Set only after the install check passes, and it replaces any earlier share listener, so
        // only the latest share's listener is kept.
        mOnWeChatShareListener = listener
        val wxTextObject = WXTextObject()
        wxTextObject.text = content
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = wxTextObject
        wxMediaMessage.description = content

        val req = SendMessageToWX.Req()
        // Text shares use the bare millisecond time with no prefix.
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        req.scene = scene
        // The start callback fires before the request is sent, so it still runs when sendReq
        // returns false.
        mOnWeChatShareListener?.onWeChatShareStart()
        // With no API object this returns false instead of throwing.
        return iwxapi?.sendReq(req) ?: false
    }

    /**
     * 微信图片分享
     * @param context 上下文对象
     * @param bmp 图片Bitmap位图对象
     * @param scene 分享场景
     * @param listener 微信分享监听
     * @param thumbWidth 分享内容缩略图宽度
     * @param thumbHeight 分享内容缩略图高度
     * @return 分享是否发送成功
     */
    fun shareImage(
        context: Context, bmp: Bitmap, scene: Int, listener: OnWeChatShareListener,
        thumbWidth: Int = 150, thumbHeight: Int = 150
    ): Boolean {
        if (!judgeCanGo(context)) {
            return false
        }
        mOnWeChatShareListener = listener

        val wxImageObject = WXImageObject(bmp)
        // createScaledBitmap can hand back the source bitmap itself (for example a 150x150 source
        // at the default size), so the identity check keeps the caller's bitmap from being
        // recycled.
        val thumbBmp = Bitmap.createScaledBitmap(bmp, thumbWidth, thumbHeight, true)
        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = wxImageObject
        //缩略图为新建对象时回收内存
        wxMediaMessage.thumbData = bmpToByteArray(thumbBmp, thumbBmp !== bmp)

        val req = SendMessageToWX.Req()
        // The prefix tells the share kinds apart, giving values like "img" followed by the
        // millisecond time; two image shares in the same millisecond get the same value.
        req.transaction = "img%s".format(System.currentTimeMillis())
        req.message = wxMediaMessage
        req.scene = scene
        mOnWeChatShareListener?.onWeChatShareStart()
        return iwxapi?.sendReq(req) ?: false
    }

    /**
     * 微信音乐分享
     * @param context 上下文对象
     * @param bitmap 缩略图Bitmap位图对象
     * @param scene 分享场景
     * @param musicUrl 音乐链接
     * @param title 标题
     * @param description 描述
     * @param listener 微信分享监听
     * @param thumbWidth 分享内容缩略图宽度
     * @param thumbHeight 分享内容缩略图高度
     * @return 分享是否发送成功
     */
    fun shareMusic(
        context: Context, bitmap: Bitmap, scene: Int, musicUrl: String, title: String, description: String,
        listener: OnWeChatShareListener, thumbWidth: Int = 150, thumbHeight: Int = 150
    ): Boolean {
        if (!judgeCanGo(context)) {
            return false
        }
        mOnWeChatShareListener = listener

        val wxMusicObject = WXMusicObject()
        wxMusicObject.musicUrl = musicUrl
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true)

        val wxMediaMessage = WXMediaMessage(wxMusicObject)
        wxMediaMessage.title = title
        wxMediaMessage.description = description
        wxMediaMessage.thumbData = bmpToByteArray(thumbBmp, thumbBmp !== bitmap)

        val req = SendMessageToWX.Req()
        req.transaction = "music%s".format(System.currentTimeMillis())
        req.message = wxMediaMessage
        req.scene = scene
        mOnWeChatShareListener?.onWeChatShareStart()
        return iwxapi?.sendReq(req) ?: false
    }

    /**
     * 微信视频分享
     * @param context 上下文对象
     * @param bitmap 缩略图Bitmap位图对象
     * @param scene 分享场景
     * @param videoUrl 视频链接
     * @param title 标题
     * @param description 描述
     * @param listener 微信分享监听
     * @param thumbWidth 分享内容缩略图宽度
     * @param thumbHeight 分享内容缩略图高度
     * @return 分享是否发送成功
     */
    fun shareVideo(
        context: Context, bitmap: Bitmap, scene: Int, videoUrl: String, title: String, description: String,
        listener: OnWeChatShareListener, thumbWidth: Int = 150, thumbHeight: Int = 150
    ): Boolean {
        if (!judgeCanGo(context)) {
            return false
        }
        mOnWeChatShareListener = listener

        val wxVideoObject = WXVideoObject()
        wxVideoObject.videoUrl = videoUrl
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true)

        val wxMediaMessage = WXMediaMessage(wxVideoObject)
        wxMediaMessage.title = title
        wxMediaMessage.description = description
        wxMediaMessage.thumbData = bmpToByteArray(thumbBmp, thumbBmp !== bitmap)

        val req = SendMessageToWX.Req()
        req.transaction = "video%s".format(System.currentTimeMillis())
        req.message = wxMediaMessage
        req.scene = scene
        mOnWeChatShareListener?.onWeChatShareStart()
        return iwxapi?.sendReq(req) ?: false
    }

    /**
     * 微信网页分享
     * @param context 上下文对象
     * @param bitmap 缩略图Bitmap位图对象
     * @param scene 分享场景
     * @param webPageUrl 网页链接
     * @param title 标题
     * @param description 描述
     * @param listener 微信分享监听
     * @param thumbWidth 分享内容缩略图宽度
     * @param thumbHeight 分享内容缩略图高度
     * @return 分享是否发送成功
     */
    fun shareWebPage(
        context: Context, bitmap: Bitmap, scene: Int, webPageUrl: String, title: String, description: String,
        listener: OnWeChatShareListener, thumbWidth: Int = 150, thumbHeight: Int = 150
    ): Boolean {
        if (!judgeCanGo(context)) {
            return false
        }
        mOnWeChatShareListener = listener

        val wxWebPageObject = WXWebpageObject()
        wxWebPageObject.webpageUrl = webPageUrl
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, true)

        val wxMediaMessage = WXMediaMessage(wxWebPageObject)
        wxMediaMessage.title = title
        wxMediaMessage.description = description
        wxMediaMessage.thumbData = bmpToByteArray(thumbBmp, thumbBmp !== bitmap)

        val req = SendMessageToWX.Req()
        req.transaction = "webpage%s".format(System.currentTimeMillis())
        req.message = wxMediaMessage
        req.scene = scene
        mOnWeChatShareListener?.onWeChatShareStart()
        return iwxapi?.sendReq(req) ?: false
    }

    /**
     * 判断是否可以进行微信分享动作
     * @param context 上下文对象
     * @return 是否可以进行微信分享动作
     */
    private fun judgeCanGo(context: Context): Boolean {
        getWXAPI(context)
        // A null API object compares unequal to false, so this check only fails when the API
        // reports the app is not installed; a null object passes, and the later sendReq calls then
        // return false.
        if (iwxapi?.isWXAppInstalled == false) {
            show("请先安装微信")
            return false
        }
        return true
    }

    /**
     * 转换缩略图位图对象到二进制数组
     * @param bmp 缩略图Bitmap位图对象
     * @param needRecycle 是否需要回收内存
     * @return 缩略图位图对象的二进制数组
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect; the thumbnail's byte size
        // depends only on its pixels.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        //是否需要回收内存
        if (needRecycle) {
            // Recycling happens after compress has written every byte to the stream, so the
            // returned array stays valid.
            bmp.recycle()
        }
        val result = output.toByteArray()
        return result
    }

    /**
     * 微信授权登录
     * @param context 上下文对象
     * @param listener 微信授权登录监听
     */
    fun authLogin(context: Context, listener: OnWeChatAuthLoginListener) {
        if (!judgeCanGo(context)) {
            return
        }
        // This is stored after the install check, so a failed check leaves the previous login
        // listener in place.
        mOnWeChatAuthLoginListener = listener
        val authLoginReq = SendAuth.Req()
        authLoginReq.scope = "snsapi_userinfo"
        // A random int that may be negative, joined to a fixed suffix, so a state looks like
        // "-42_ylhnhlwyy" or "17_ylhnhlwyy".
        authLoginReq.state = "${SecureRandom().nextInt()}_ylhnhlwyy"
        mOnWeChatAuthLoginListener?.onWeChatAuthLoginStart()
        iwxapi?.sendReq(authLoginReq)
    }

    /**
     * 获取微信授权信息
     * @param appId 应用id
     * @param secret 密钥
     * @param code code
     * @param observer 用于订阅 Observable 的发射流
     */
    fun getAccessToken(appId: String?, secret: String?, code: String?, observer: Observer<AccessTokenInfo>) {
        val params: MutableMap<String, String> = HashMap()
        // Null inputs are sent as empty strings rather than left out of the query.
        params["appid"] = appId ?: ""
        params["secret"] = secret ?: ""
        params["code"] = code ?: ""
        // A fixed OAuth 2.0 grant type for trading the login code for a token.
        params["grant_type"] = "authorization_code"
        // Each call builds a new interceptor list holding the host override.
        HttpManager.getInstance().instanceRetrofit(IWxService::class.java, wxHost())
            .getAccessToken(params).compose(HttpManager.rxUd()).subscribe(observer)
    }

    /**
     * 获取微信用户信息
     * @param accessToken 微信授权信息
     * @param openId OpenId
     * @param observer 用于订阅 Observable 的发射流
     */
    fun getWeChatUserInfo(accessToken: String?, openId: String?, observer: Observer<WeChatUserInfo>) {
        val params: MutableMap<String, String> = HashMap()
        params["access_token"] = accessToken ?: ""
        params["openid"] = openId ?: ""
        HttpManager.getInstance().instanceRetrofit(IWxService::class.java, wxHost())
            .getWeChatUserInfo(params).compose(HttpManager.rxUd()).subscribe(observer)
    }

    /** WeChat's host, changeable through the system property `wechat.url` (default https://api.weixin.qq.com) */
    private fun wxHost(): MutableList<okhttp3.Interceptor> = mutableListOf(okhttp3.Interceptor { chain ->
        val host = System.getProperty("wechat.url")?.toHttpUrlOrNull() ?: return@Interceptor chain.proceed(chain.request())
        // Only the scheme, host and port are swapped, so path and query stay as given. The
        // property is read on every request, and an unset or unparseable value leaves the request
        // unchanged.
        val url = chain.request().url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    })
}
