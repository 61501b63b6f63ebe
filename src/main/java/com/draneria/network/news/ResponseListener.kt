package com.draneria.network.news

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Unlike the callback variant, failures pass the Throwable itself rather than a message string.
 */
interface ResponseListener<T> {

    /**
     * 开始请求
     * 弹出加载特效
     * 请交给各个项目的实现来完成.
     */
    fun onStartNetwork(disposable: Disposable)

    /**
     * request失败
     * 显示具体的错误.
     * 请交给各个项目的实现来完成
     */
    fun onFailure(error: Throwable)

    /**
     * request成功
     * 请交给各个项目的实现来完成
     */
    fun onSuccess(data: T)

    /**
     * request成功 获取json
     * 请交给各个项目的实现来完成
     */
    fun onSuccess(json: String) {  }
    /**
     * request完成
     * 请交给各个项目的实现来完成
     */
    fun onFinishNetwork()

}
