/*
 * Wraps one Android CountDownTimer. timerClick builds and starts a timer that reports the
 * remaining whole intervals on each tick, then makes a final (0, 0, true) call. cancelTimer stops
 * the timer and clears it.
 */
package com.draneria.medical.doctor.login.utils

import android.os.CountDownTimer

/**
 * 倒计时工具类
 */

class TimerUtil {
    private var timer: CountDownTimer? = null

    /**
     * 倒计时
     * [millisInFuture] 倒计时的长度，单位是毫秒
     * [countDownInterval]为接收回调的间隔时间，单位是毫秒
     */
    fun timerClick(
        millisInFuture: Long,
        countDownInterval: Long,
        listener: (seconds: Long, millis: Long, finish: Boolean) -> Unit
    ) {
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division of the time left by the interval. For example, 59999 ms left at
                // a 1000 ms interval reports 59. The second argument is always the full length,
                // not the time left.
                listener(millisUntilFinished / countDownInterval, millisInFuture, false)
            }

            override fun onFinish() {
                cancel()
                listener(0, 0, true)
            }
        }
        timer?.start()
    }

    /**
     * 取消定时器
     */
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

}
