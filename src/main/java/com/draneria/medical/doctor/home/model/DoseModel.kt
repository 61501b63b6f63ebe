/*
 * Implements DoseContract.Model with no state; detachView does nothing.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.DoseContract

/**
 * 剂量
 */
class DoseModel : DoseContract.Model {
    override fun detachView() {}
}
