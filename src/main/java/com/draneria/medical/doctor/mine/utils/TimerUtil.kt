/*
 * Runs one CountDownTimer, reporting each tick as whole intervals remaining and finishing with
 * zero and over set to true.
 */
package com.draneria.medical.doctor.mine.utils

import android.os.CountDownTimer

class TimerUtil {
    private var timer: CountDownTimer? = null
    fun timerClick(millisInFuture: Long, countDownInterval: Long, listener: (value: Long, millisInFuture: Long, over: Boolean) -> Unit) {
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // With 60000 ms total and a 1000 ms interval, a tick at 59500 ms remaining reports
                // 59.
                listener(millisUntilFinished / countDownInterval, millisInFuture, false)
            }

            override fun onFinish() {
                cancel()
                listener(0, 0L,true)
            }
        }
        timer?.start()
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

}
