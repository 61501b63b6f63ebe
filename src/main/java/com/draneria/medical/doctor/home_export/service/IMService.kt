package com.draneria.medical.doctor.home_export.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * IM服务
 */
interface IMService : IProvider {

    /**
     * 初始化SDK
     *
     * @param imKickedOfflineListener 登出
     */
    fun initImSDK(imKickedOfflineListener: IMKickedOfflineListener?): Boolean

    /**
     * 登录
     *
     * @param userId 用户ID
     * @param imLoginCallback 回调
     */
    fun loginIm(userId: String, imLoginCallback: IMLoginCallback?)

    /**
     * 登录
     *
     * @param userId 用户ID
     * @param imLoginCallback 回调
     * @param imKickedOfflineListener 登出
     */
    fun initSDKLogin(userId: String, imLoginCallback: IMLoginCallback?, imKickedOfflineListener: IMKickedOfflineListener?)

    /**
     * 退出
     */
    fun logoutIm()

    /**
     * IM回调
     */
    interface IMLoginCallback {

        /**
         * 成功
         */
        fun onSuccess()

        /**
         * 失败
         *
         * @param errorCode 编码
         * @param errorMsg 内容
         */
        fun onError(errorCode: Int, errorMsg: String?)

    }

    /**
     * IM登出
     */
    interface IMKickedOfflineListener {

        /**
         * 退出
         */
        fun logout() = onKickedOffline()

        /**
         * 重新登录
         */
        fun logBackIn() {}

        /** 被踢下线 */
        fun onKickedOffline() {}

    }

}
