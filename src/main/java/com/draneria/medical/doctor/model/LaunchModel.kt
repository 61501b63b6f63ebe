/*
 * Splash-screen model for LaunchContract; it holds no state, and detachView does nothing.
 */
package com.draneria.medical.doctor.model

import com.draneria.medical.doctor.contract.LaunchContract

/**
 * 闪屏model
 */
class LaunchModel : LaunchContract.Model {
    override fun detachView() {

    }
}
