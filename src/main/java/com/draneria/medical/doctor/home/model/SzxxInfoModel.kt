/*
 * Stateless model for SzxxInfoContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SzxxInfoContract

/**
 *  师资信息
 */
class SzxxInfoModel : SzxxInfoContract.Model {
    override fun detachView() {}
}
