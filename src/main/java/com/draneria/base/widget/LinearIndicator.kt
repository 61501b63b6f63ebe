/*
 * Builds a rounded-rectangle drawable and installs it as a TabLayout's selected-tab indicator.
 * buildIndicator creates an indicator by reflection and binds the TabLayout. Callers then set the
 * size and angle and call bind(). bind() defers its work with post, so the measured TabLayout
 * height and tab widths are available. When no width is set, the indicator's layer width follows
 * the width of the selected tab's view.
 */
package com.draneria.base.widget

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.Gravity
import com.google.android.material.tabs.TabLayout
import com.draneria.utils.ScreenUtils

inline fun <reified T : BaseIndicator> TabLayout.buildIndicator(): T {
    return T::class.java.newInstance().apply {
        bindTabLayout(this@buildIndicator)
    }
}

/**
 * 胶囊形指示者
 */
open class LinearIndicator : BaseIndicator() {
    /**
     * Corner radius in pixels. Zero or less means bind() derives it from the height.
     */
    private var angle = 0

    /**
     * 设置胶囊角度，默认根据高度计算
     */
    fun setAngle(angle: Int): LinearIndicator {
        this.angle = angle
        return this
    }

    override fun bind() {
        tabLayout?.post {
            val shapeDrawable = ShapeDrawable()
            // MATCH (-1) takes the laid-out TabLayout height and overwrites the field, so a later
            // bind() keeps that pixel value.
            if (height == MATCH) {
                height = tabLayout?.height!!
            }
            if (angle <= 0) {
                // Example: height 40 gives radius 20, and height 0 falls back to 100.
                angle = if (height == 0) 100 else height / 2
            }
            shapeDrawable.setShape(RoundRectShape(floatArrayOf(angle.toFloat(), angle.toFloat(), angle.toFloat(), angle.toFloat(),
                angle.toFloat(), angle.toFloat(), angle.toFloat(), angle.toFloat()), null, null))
            shapeDrawable.paint.style = Paint.Style.FILL
            val drawable = LayerDrawable(arrayOf<Drawable>(shapeDrawable))
            // Layer height, width and gravity are set only on API 23 and above; older versions
            // skip these calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                drawable.setLayerHeight(0, height)
                drawable.setLayerWidth(0, width)
                drawable.setLayerGravity(0, Gravity.CENTER)
            }
            // With no size requested, the bare shape is installed instead of the layered drawable.
            if (width == 0 && height == 0) {
                tabLayout?.setSelectedTabIndicator(shapeDrawable)
            } else {
                tabLayout?.setSelectedTabIndicator(drawable)
            }
            // With no height given, the indicator height falls back to 3dp.
            if (height == 0) {
                tabLayout?.setSelectedTabIndicatorHeight(ScreenUtils.dp2px(3f))
            } else {
                tabLayout?.setSelectedTabIndicatorHeight(height)
            }
            // A positive width stays fixed. Otherwise the code below makes the width follow the
            // tabs.
            if (width > 0) {
                return@post
            }
            // If the installed indicator is a LayerDrawable, its layer starts at the first tab's
            // view width.
            if (tabLayout?.tabSelectedIndicator is LayerDrawable) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    (tabLayout?.tabSelectedIndicator as LayerDrawable).setLayerWidth(0, tabLayout?.getTabAt(0)!!.view.width)
                }
                // 设置适配滑块宽度
                tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    // Each selection resizes the layer to that tab's view width. Every bind() call
                    // adds another listener.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                (tabLayout?.tabSelectedIndicator as LayerDrawable).setLayerWidth(0, tab.view.width)
                            }
                        }
                    }
                })
            }
        }
    }
}
