/*
 * Fades views and text in and out with AlphaAnimation, and slides views open or shut by animating
 * their layout height. The TextView helpers chain a private fade-out into a fade-in. The
 * fade-out's end callback swaps the content and starts the fade-in, and the fade-in's start
 * callback makes the view visible again. expand and collapse measure the view once, then rewrite
 * layoutParams.height on every frame and request a layout.
 */
package com.draneria.base.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutLinearInInterpolator

object AnimationUtil {

    /**
     * Fades the hint to 30% alpha over 250 ms, hides the view, sets the new hint, then fades back
     * to full alpha over 250 ms, so the change takes about 500 ms.
     */
    fun TextView.showHintAlphaAnimation(content: String, isGone: Boolean = false) {
        val showAlpha = AlphaAnimation(0.3f, 1.0f)
        showAlpha.duration = 250
        showAlpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                // Undoes the GONE or INVISIBLE set when the fade-out ended; without it the new
                // content would animate on a hidden view.
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
        })

        hideAlphaAnimation(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                //显示渐变动画
                visibility = if (isGone) View.GONE else View.INVISIBLE
                setHint(content)
                startAnimation(showAlpha)
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Runs the same fade-out, swap and fade-in sequence as showHintAlphaAnimation, but replaces
     * the text instead of the hint.
     */
    fun TextView.showAlphaAnimation(content: String, isGone: Boolean = false) {
        val showAlpha = AlphaAnimation(0.3f, 1.0f)
        showAlpha.duration = 250
        showAlpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
        })

        hideAlphaAnimation(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                //显示渐变动画
                visibility = if (isGone) View.GONE else View.INVISIBLE
                setText(content)
                startAnimation(showAlpha)
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * Shared fade-out for both TextView helpers; the caller's listener decides what happens once
     * alpha reaches 0.3. It takes a listener, which keeps it apart from the public
     * View.hideAlphaAnimation.
     */
    private fun TextView.hideAlphaAnimation(listener: Animation.AnimationListener) {
        val hideAlpha = AlphaAnimation(1.0f, 0.3f)
        hideAlpha.duration = 250
        hideAlpha.setAnimationListener(listener)
        startAnimation(hideAlpha)
    }

    fun View.showHintAlphaAnimation() {
        val showAlpha = AlphaAnimation(0f, 1.0f)
        showAlpha.duration = 500
        showAlpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
        })
        //显示渐变动画
        startAnimation(showAlpha)
    }

    fun View.hideAlphaAnimation() {
        val hideAlpha = AlphaAnimation(1.0f, 0f)
        hideAlpha.duration = 500
        hideAlpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The view only goes GONE after the 500 ms fade, so it keeps its place in the
                // layout while fading.
                visibility = View.GONE
            }
        })
        startAnimation(hideAlpha)
    }

    /**
     * Crossfades the two views: hideView fades out and then goes GONE while this view fades in.
     * Both animations start together and last 500 ms.
     */
    fun View.alphaAnimation(hideView: View) {
        hideView.hideAlphaAnimation()
        this.showHintAlphaAnimation()
    }

    fun expand(view: View) {
        // Measures the full height first, because the height is forced to 0 before the animation
        // begins.
        view.measure(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE

        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // Height grows with the animation fraction: a 200 px target at fraction 0.5 gives
                // 100 px. On the last frame WRAP_CONTENT replaces the fixed value, so the view can
                // still resize to later content.
                view.layoutParams.height = if (interpolatedTime == 1f) RelativeLayout.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }
        }
        a.duration = 300
        a.interpolator = FastOutLinearInInterpolator()
        view.startAnimation(a)
    }

    fun collapse(view: View) {
        view.measure(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val targetHeight = view.measuredHeight

        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // The last frame hides the view instead of setting height 0. layoutParams.height
                // keeps its last shrunk value, and expand overwrites it with 0 before it runs.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // With a 200 px start, fraction 0.25 gives 200 - 50 = 150 px.
                    view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }
        }
        a.duration = 300
        a.interpolator = FastOutLinearInInterpolator()
        view.startAnimation(a)
    }
}
