/*
 * Contract for activities that offer swipe-back: the layout, an on/off switch, and a way to close
 * programmatically.
 */
package com.draneria.mvp.swipeback

interface SwipeBackActivityBase {

    val swipeBackLayout: SwipeBackLayout?

    fun setSwipeBackEnable(enable: Boolean)

    fun scrollToFinishActivity()
}
