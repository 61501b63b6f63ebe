/*
 * Stateless model for SelectJbDetailContract; detachView has nothing to release.
 */
package com.draneria.medical.doctor.home.model

import com.draneria.medical.doctor.home.contract.SelectJbDetailContract

class SelectJbDetailModel : SelectJbDetailContract.Model {
    override fun detachView() {}
}
