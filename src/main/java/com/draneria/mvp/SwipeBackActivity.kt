/*
 * Adds swipe-to-close on top of BaseDialogActivity. When isSwipeBack() returns true, onCreate
 * creates a helper, enables edge tracking with flag 1, and registers a listener that converts the
 * activity back from translucent. onPostCreate then forwards to that helper.
 * scrollToFinishActivity makes the activity translucent before scrolling it away. When
 * isSwipeBack() is false, mHelper stays null, so swipeBackLayout is null and every swipe call does
 * nothing.
 */
package com.draneria.mvp

import android.os.Bundle
import com.draneria.mvp.swipeback.SwipeBackActivityBase
import com.draneria.mvp.swipeback.SwipeBackActivityHelper
import com.draneria.mvp.swipeback.SwipeBackLayout
import com.draneria.mvp.swipeback.Utils

abstract class SwipeBackActivity : BaseDialogActivity(), SwipeBackActivityBase {

    private var mHelper: SwipeBackActivityHelper? = null

    /**
     * Checked only once, in onCreate, so changing its result later has no effect.
     */
    open fun isSwipeBack(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isSwipeBack()) {
            mHelper = SwipeBackActivityHelper(this)
            mHelper?.onActivityCreate()
            swipeBackLayout?.setEdgeTrackingEnabled(1)
            swipeBackLayout?.addSwipeListener(object : SwipeBackLayout.SwipeListener {
                override fun onScrollStateChange(state: Int, scrollPercent: Float) {
                    // Only state 0 together with a scroll percent of exactly 0f converts the
                    // activity back. Any other state or non-zero percent leaves it as it is.
                    if (state == 0) {
                        if (scrollPercent == 0f) {
                            Utils.convertActivityFromTranslucent(this@SwipeBackActivity)
                        }
                    }
                }

                override fun onEdgeTouch(edgeFlag: Int) {}
                override fun onScrollOverThreshold() {}
            })
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Does nothing when swipe-back was disabled in onCreate.
        mHelper?.onPostCreate()
    }

    override val swipeBackLayout: SwipeBackLayout?
        get() = mHelper?.swipeBackLayout

    /**
     * @param enable Boolean
     * 更方便的调用
     */
    override fun setSwipeBackEnable(enable: Boolean) {
        swipeBackLayout?.setEnableGesture(enable)
    }

    override fun scrollToFinishActivity() {
        // Translucency is set first, then the layout is told to scroll the activity out and finish
        // it.
        Utils.convertActivityToTranslucent(this)
        swipeBackLayout?.scrollToFinishActivity()
    }
}
