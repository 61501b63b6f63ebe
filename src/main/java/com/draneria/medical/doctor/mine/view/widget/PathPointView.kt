/*
 * Records a finger's trail on this view and draws it as smoothed strokes. Touch-down starts a new
 * subpath at the contact point, and each later move of 3 pixels or more on either axis adds a
 * quadratic curve. Every touch event redraws the whole path, which builds up across gestures until
 * reset clears it.
 */
package com.draneria.medical.doctor.mine.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class PathPointView(context: Context?, attributeSet: AttributeSet?) : View(context, attributeSet) {
    var mGesturePaint: Paint = Paint() //画轨迹所用paint
    var mPath: Path =
        Path() //用户path  登记点在ACTION_DOWN时会在这里设点  滑动过程中 在ACTION_MOVE会有连贯性的设定轨迹
    var mX: Float = 0f
    var mY: Float = 0f

    init {
        mGesturePaint.isAntiAlias = true//抗锯齿

        mGesturePaint.style = Paint.Style.STROKE //空心
        mGesturePaint.strokeWidth = 5f
        mGesturePaint.color = Color.BLACK //颜色
    }

    /**
     * Returning true for every event keeps the move events of a gesture coming after the down.
     * Other actions such as ACTION_UP leave the path unchanged but still trigger a redraw.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //利用当前坐标在mPath中设置当前path 不同事件不一样
        when (event?.action) {
            MotionEvent.ACTION_DOWN ->touchDown(event)

            MotionEvent.ACTION_MOVE -> touchMove(event)

        }
        invalidate()//刷新View 重绘
        return true//消耗事件
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //画出记录在mPath中的轨迹
        canvas?.drawPath(mPath, mGesturePaint)
    }

    fun touchDown(event: MotionEvent) {
        //获取当前ACTION_DOWN事件发生的坐标点
        val x: Float = event.getX()
        val y: Float = event.getY()
        mX = x
        mY = y
        //设置touch点初始位置
        mPath.moveTo(x, y)
    }


    fun touchMove(event: MotionEvent) {
        //获取滑动过程中 重重的点坐标
        val x = event.getX()
        val y = event.getY()
        //获取临近的两个记录循环的点坐标
        val preX = mX
        val preY = mY
        //判断与上个登记点 是不是运动超过了最小分辨值  如果是 就设定
        val dx = Math.abs(x - preX)
        val dy = Math.abs(y - preY)
        // A move under 3 pixels on both axes is dropped without updating mX and mY, so the next
        // move is measured from the same anchor.
        if (dx >= 3 || dy >= 3) {
            //下面两个都是为了设定曲线 更平滑和没有那么多折线段做的
            //贝塞尔曲线---> 设置概念点
            val cX = (x + preX) / 2
            val cY = (y + preY) / 2

            //设定开始点是 旧的上个点记录的位置 终点是新的 概念点在中间 达到曲线效果
            mPath.quadTo(preX, preY, cX, cY)
            //刷新上个点的记录
            mX = x
            mY = y
        }
    }

    //重绘清空 新的template
    public fun reset() {
        mPath.reset()
        invalidate()//刷新View
    }

}
