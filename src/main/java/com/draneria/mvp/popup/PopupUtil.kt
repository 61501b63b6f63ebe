/*
 * Stateless helpers for razerdp popups: getAnimation turns an integer type and a show flag into an
 * Animation, and extension functions on BasePopupWindow set blur, size limits, anchor-size
 * matching and the mask background.
 */
package com.draneria.mvp.popup

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.blur.PopupBlurOption
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.util.animation.TranslationConfig

object PopupUtil {

    /**
     * 默认动画
     * */
    val defaultAnimation = 1

    /**
     * 透明动画
     * */
    val alphaAnimation = 1

    /**
     * 滑动动画
     * */
    val translationAnimation = 1 shl 1

    /**
     * 缩放动画
     * */
    val scaleAnimation = 1 shl 2

    /**
     * 获取动画
     * */
    fun getAnimation(animationType: Int, isShow: Boolean): Animation {
        //构建动画
        val animationBuilder = AnimationHelper.asAnimation()
        // Matches exact values, not bits: 2 gives translation, 4 gives scale, and anything else,
        // including 1 or a combined value such as 6, gives alpha.
        when (animationType) {
            //滑动动画
            translationAnimation -> {
                animationBuilder.withTranslation(TranslationConfig.FROM_BOTTOM)
            }
            //缩放动画
            scaleAnimation -> {
                animationBuilder.withScale(ScaleConfig.CENTER)
            }
            //透明动画
            else -> {
                animationBuilder.withAlpha(AlphaConfig.IN)
            }
        }
        // The same configured builder is finished as an enter animation when isShow is true,
        // otherwise as an exit animation.
        return if (isShow) {
            animationBuilder.toShow()
        } else {
            animationBuilder.toDismiss()
        }
    }

    /**
     * 高斯模糊参数设置
     */
    fun BasePopupWindow.setBlurOption(
        blurView: View,
        blurRadius: Float = 10f,
        blurPreScaleRatio: Float = 0.125f,
        blurInDuration: Long = 500,
        blurOutDuration: Long = 500,
        isBlurAsync: Boolean = true
    ) {
        // Inside run, this is the new PopupBlurOption, so each setter fills the option.
        PopupBlurOption().run {
            setBlurView(blurView)
            setBlurRadius(blurRadius)
            setBlurPreScaleRatio(blurPreScaleRatio)
            setBlurInDuration(blurInDuration)
            setBlurOutDuration(blurOutDuration)
            setBlurAsync(isBlurAsync)
            // The label reaches the receiving window, whose own setBlurOption overload receives
            // the finished option.
            this@setBlurOption.setBlurOption(this)
        }
    }

    /**
     * pixel为单位
     */
    fun BasePopupWindow.setMinSize(minWidth: Int = -1, minHeight: Int = -1) {
        // A value of -1 is the "leave unchanged" default, so either size can be set alone.
        if (minWidth != -1) {
            this.setMinWidth(minWidth)
        }
        if (minHeight != -1) {
            this.setMinHeight(minHeight)
        }
    }

    /**
     * Same -1 rule as setMinSize, in pixels.
     */
    fun BasePopupWindow.setMaxSize(maxWidth: Int = -1, maxHeight: Int = -1) {
        if (maxWidth != -1) {
            this.setMaxWidth(maxWidth)
        }
        if (maxHeight != -1) {
            this.setMaxHeight(maxHeight)
        }
    }

    /**
     * 设置页面大小和绑定view一致
     * **/
    fun BasePopupWindow.setAnchorSize(width: Boolean = true, height: Boolean) {
        // Height has no default, so callers must always say whether it follows the anchor.
        this.setWidthAsAnchorView(width)
        this.setHeightAsAnchorView(height)
    }

    /**
     * 背景透明或者半透明支持动画
     * */
    fun BasePopupWindow.isBackgroundTransparent(isTransparent: Boolean) {
        if (isTransparent) {//透明
            this.setBackgroundColor(Color.TRANSPARENT)
        } else {//半透明
            // ARGB alpha 0x7F (127 of 255) gives half-transparent black; only this branch sets
            // mask fade animations.
            this.setBackgroundColor(Color.parseColor("#7F000000"))
            this.setMaskViewShowAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow())
            this.setMaskViewDismissAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toShow())
        }
    }

}
