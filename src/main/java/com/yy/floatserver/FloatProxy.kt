/*
 * Implements the business-facing handler by forwarding each call unchanged to a FloatManager built
 * from the given FloatClient.Builder.
 */
package com.yy.floatserver

/**
 * 用于代理悬浮窗
 */
class FloatProxy(builder: FloatClient.Builder) : IFloatWindowHandler {
    /**
     * Created once per proxy, so all four calls act on the same manager.
     */
    private val manager = FloatManager(builder)
    override fun requestPermission() = manager.requestPermission()

    override fun showFloat() = manager.showFloat()

    override fun dismissFloat() = manager.dismissFloat()

    override fun releaseResource() = manager.releaseResource()
}
