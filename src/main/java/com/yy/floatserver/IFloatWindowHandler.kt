/*
 * Contract the business layer uses to request permission for a floating window, show it, hide it
 * and release it.
 */
package com.yy.floatserver

/**
 * 暴露给业务层使用的接口
 */
interface IFloatWindowHandler {

    fun requestPermission()

    fun showFloat()

    fun dismissFloat()

    fun releaseResource()
}
