/*
 * Stateless model for SzxxInfoItemContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SzxxInfoItemContract

/**
 *  师资详情
 */
class SzxxInfoItemModel : SzxxInfoItemContract.Model {
    override fun detachView() {}
}
