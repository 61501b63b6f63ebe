/*
 * Implements CommonDrugsContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.CommonDrugsContract

/**
 * 常用药品
 */
class CommonDrugsModel : CommonDrugsContract.Model {
    override fun detachView() {}
}
