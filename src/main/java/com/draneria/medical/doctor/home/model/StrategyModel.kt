/*
 * Stateless model for StrategyContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.StrategyContract

/**
 *  攻略模块
 */
class StrategyModel : StrategyContract.Model {
    override fun detachView() {}
}
