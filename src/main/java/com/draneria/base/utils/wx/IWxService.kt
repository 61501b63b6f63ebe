/*
 * Retrofit declarations for two WeChat OAuth calls; the full URLs in @GET replace any base URL,
 * and each map entry becomes a query parameter.
 */
package com.draneria.base.utils.wx

import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface IWxService {

    /**
     * 获取微信AccessToken部分接口信息
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun getAccessToken(@QueryMap param: Map<String, String>): Observable<AccessTokenInfo>

    /**
     * 获取微信用户信息接口
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    fun getWeChatUserInfo(@QueryMap param: Map<String, String>): Observable<WeChatUserInfo>
}
