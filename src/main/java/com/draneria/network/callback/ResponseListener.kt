package com.draneria.network.callback

import io.reactivex.rxjava3.disposables.Disposable
import java.text.ParseException

/**
 *   @Desc : http返回值监听接口
 */
interface ResponseListener<T> : OnListSuccess<T> {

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
    fun onFailure(message: String)

    /**
     * request成功
     * 请交给各个项目的实现来完成
     */
    fun onSuccess(entity: T)
    // onSuccess(entity: List<T>) 见 OnListSuccess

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
